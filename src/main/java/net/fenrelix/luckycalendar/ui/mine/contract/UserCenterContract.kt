/*
 * Defines how the user center presenter and screen work together. The presenter fetches the user
 * and the page config and has a destroy call. The view takes user info, the banner, apli, jgw and
 * setting lists with their hide calls, and a request to open the feedback dialog.
 */
package net.fenrelix.luckycalendar.ui.mine.contract

import net.fenrelix.luckycalendar.model.User
import net.fenrelix.luckycalendar.ui.mine.model.UcEntity

class UserCenterContract {
    interface Presenter {
        fun getUserInfo()
        fun getUserConfig()
        fun destroy()
    }

    interface View {
        fun setSettingView(entity: List<UcEntity>)
        fun setApliView(entity: List<UcEntity>)
        fun setJgwView(entity: List<UcEntity>)
        fun updateUserView(result: User?)
        fun setBannerView(result: List<UcEntity>?)
        fun setBannerViewGone()
        fun setApliViewGone()
        fun setJgwApliViewGone()
        fun setSettingViewGone()
        fun onShowFeedBackDialog()

    }
}
