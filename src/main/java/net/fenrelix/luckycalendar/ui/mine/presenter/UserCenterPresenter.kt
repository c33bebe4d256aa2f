/*
 * Drives the user center screen by loading the user profile and the page config from the API and
 * pushing the results into the View. At construction it subscribes to the "show_feedback_dialog"
 * RxBus topic and opens the feedback dialog on the main thread for each event. destroy unregisters
 * that same observable. getUserInfo saves a fresh profile through DataHelper and falls back to the
 * stored one on failure. getUserConfig shows or hides the banner, jgw, tool and menu sections one
 * at a time.
 */
package net.fenrelix.luckycalendar.ui.mine.presenter

import android.content.Context

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import net.fenrelix.luckycalendar.api.TGClient
import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.app.DataHelper
import net.fenrelix.luckycalendar.model.User
import net.fenrelix.luckycalendar.ui.mine.contract.UserCenterContract
import net.fenrelix.luckycalendar.ui.mine.model.UcConfig
import net.fenrelix.luckycalendar.ui.mine.model.UcEntity
import net.fenrelix.luckycalendar.utils.RxBus

class UserCenterPresenter(private val mView: UserCenterContract.View, private val context: Context?) : UserCenterContract.Presenter {
    private var user: User? = null

    override fun destroy() {
        RxBus.get().unregister("show_feedback_dialog", mFeedbackObservable!!)
    }

    /**
     * Kept so that destroy can unregister the exact observable that register returned.
     */
    var mFeedbackObservable: Observable<Boolean>? = null

    init {
        mFeedbackObservable = RxBus.get().register("show_feedback_dialog", Boolean::class.java)
        mFeedbackObservable?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Consumer<Boolean?> {
            override fun accept(t: Boolean?) {
                mView?.onShowFeedBackDialog()
            }
        })
    }

    /**
     * Pushes the stored user to the view only when one exists.
     */
    private fun updateUserInfo() {
        user = DataHelper.getUser()
        if (user != null) {
            mView?.updateUserView(user!!)
        }
    }


    override fun getUserInfo() {
        val api = TGClient.getLuckApi()
        val call = api.userProfile()
        call.enqueue(object : IDataBack<User?> {
            // The result is saved before the view is updated, so a later failed request can fall
            // back to this copy. A null result is saved and passed on unchanged.
            override fun onSuccess(result: User?) {
                DataHelper.saveUser(result)
                mView?.updateUserView(result)
            }

            // When nothing is stored, the view is not called and keeps whatever it showed before.
            override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
                val user = DataHelper.getUser()
                if (user != null) {
                    mView?.updateUserView(user)
                }
            }
        })
    }


    override fun getUserConfig() {
        val api = TGClient.getLuckApi()
        val call = api.configPageMe()
        call.enqueue(object : IDataBack<UcConfig?> {
            override fun onSuccess(result: UcConfig?) {
                // A section is shown only when is_show is exactly true and its list has at least
                // one item. A null is_show counts as off. For example, is_show true with an empty
                // list hides the banner.
                if (result?.banner?.is_show == true && result.banner?.list != null && (result.banner?.list?.size ?: 0) > 0) {
                    mView?.setBannerView(result.banner?.list ?: mutableListOf<UcEntity>())
                } else {
                    mView?.setBannerViewGone()
                }
                // jgw feeds the jgw view, tool feeds the apli view and menu feeds the setting
                // view. The account, flt and nav fields are not read here.
                if (result?.jgw?.is_show == true && result.jgw?.list != null && (result.jgw?.list?.size ?: 0) > 0) {
                    mView?.setJgwView(result.jgw?.list ?: mutableListOf<UcEntity>())
                } else {
                    mView?.setJgwApliViewGone()
                }
                if (result?.tool?.is_show == true && result.tool?.list != null && (result.tool?.list?.size ?: 0) > 0) {
                    mView?.setApliView(result.tool?.list ?: mutableListOf<UcEntity>())
                } else {
                    mView?.setApliViewGone()
                }
                if (result?.menu?.is_show == true && result.menu?.list != null && (result.menu?.list?.size ?: 0) > 0) {
                    mView?.setSettingView(result.menu?.list ?: mutableListOf<UcEntity>())
                } else {
                    mView?.setSettingViewGone()
                }
            }

            // On failure, only the banner is told, with a null list. The other sections keep their
            // previous state.
            override fun onFailure(e: Throwable?, code: Int, errorMsg: String?) {
                mView?.setBannerView(null)
            }
        })
    }
}
