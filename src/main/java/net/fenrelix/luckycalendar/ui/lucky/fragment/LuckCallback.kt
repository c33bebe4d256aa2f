/*
 * Renders the lucky page of the held LuckyFragment from a LuckResponse delivered through
 * IDataBack. onSuccess fills the nav image, up to two floating buttons, a pop-up shown at most
 * once a day per url, the sign-in list, the task lists and the notice headline, then ends the
 * pull-to-refresh. onFailure resets the sign and task adapters to empty or header-only lists and
 * fills the headline with fixed entries. The click listeners get this callback and the same
 * response, so at tap time they read the fragment and the url of the item they were set on.
 */
package net.fenrelix.luckycalendar.ui.lucky.fragment

import android.view.View
import android.widget.ImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.app.DataHelper
import net.fenrelix.luckycalendar.ui.dialog.DialogHelper
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse
import net.fenrelix.luckycalendar.utils.GlideConfig
import net.fenrelix.luckycalendar.utils.TimeUtils
import net.fenrelix.luckycalendar.view.headline.LuckyHeadline
import net.fenrelix.tgwebview.utils.DateUtils

/**
 * checkSign decides whether a user who has already signed is still offered the sign dialog for a
 * double or plus reward.
 */
class LuckCallback(val fragment: LuckyFragment, val checkSign: Boolean) : IDataBack<LuckResponse> {

    override fun onSuccess(result: LuckResponse?) {
        // Any exception, such as a failed !! or requireView after the view is gone, is logged
        // and skips every later step; the refresh is still finished as failed.
        try {
            if (result?.nav != null) {
                // image!! throws when nav has no image; the catch then skips everything below,
                // including the adapters.
                GlideConfig.display(result.nav!!.image!!, fragment.requireView().findViewById(R.id.id_fragment_lucky_nav_img))
                fragment.requireView().findViewById<ImageView>(R.id.id_fragment_lucky_nav_img).setOnClickListener(LuckNavClickListener(this, result))
            }
            if (result?.flt != null) {
                // Button 2 needs at least two entries. For example, a list of size 1 hides button
                // 2 and shows button 1 with entry 0. A null flt leaves both buttons as they were.
                if (result.flt!!.size > 1) {
                    fragment.requireView().findViewById<ImageView>(R.id.img_float_btn_2).visibility = View.VISIBLE
                    GlideConfig.loadIntoUseFitWidth(fragment.mActivity, result.flt?.get(1)?.image!!, fragment.requireView().findViewById(R.id.img_float_btn_2))
                    fragment.requireView().findViewById<ImageView>(R.id.img_float_btn_2).setOnClickListener(LuckFloat2ClickListener(this, result))
                } else {
                    fragment.requireView().findViewById<ImageView>(R.id.img_float_btn_2).visibility = View.GONE
                }
                if (result.flt!!.size > 0) {
                    fragment.requireView().findViewById<ImageView>(R.id.img_float_btn_1)?.visibility = View.VISIBLE
                    GlideConfig.loadIntoUseFitWidth(fragment.mActivity, result.flt?.get(0)?.image!!, fragment.requireView().findViewById(R.id.img_float_btn_1))
                    fragment.requireView().findViewById<ImageView>(R.id.img_float_btn_1).setOnClickListener(LuckFloat1ClickListener(this, result))
                } else {
                    fragment.requireView().findViewById<ImageView>(R.id.img_float_btn_1).visibility = View.GONE
                }
            }

            if (result?.pop != null) {
                val popUpTime = DataHelper.spUtils.getLong("lucky_pop_time", 0)
                val popUpUrl = DataHelper.spUtils.getString("lucky_pop_url")

                // Show the pop-up again when its url changed or it was last shown before today
                if (popUpUrl != result.pop?.url || (popUpUrl == result.pop?.url && !TimeUtils.isToday(popUpTime))) {
                    // The time and url are stored right after showing, so a later response with
                    // the same url on the same day shows no pop-up.
                    DialogHelper.showCommonYunyinDialog(fragment.childFragmentManager, fragment.activity, result.pop?.image, result.pop?.url)
                    DataHelper.spUtils.put("lucky_pop_time", System.currentTimeMillis())
                    DataHelper.spUtils.put("lucky_pop_url", result.pop?.url)
                }
            }

            val signStatus = result?.sign_status
            val signList = result?.sign_config?.list
            // Receives null when there is no sign config.
            fragment.setSignDayText(signList?.size)
            fragment.mSignAdapter?.setSignStatus(signStatus)
            fragment.mSignAdapter?.replace(result?.sign_config?.list)
            // today_index indexes the sign list just loaded. A null sign status or an index
            // outside the list leaves no today entry.
            val todaySign = signStatus?.today_index?.let { signList?.getOrNull(it) }
            // Reads the status that setSignStatus stored just above, so that call must come first.
            // A status of 0 signs automatically instead of offering a dialog.
            if (fragment.mSignAdapter?.signStatus?.sign == 0) {
                fragment.sign()
            } else if (checkSign) {
                // The double offer needs today's entry to have a positive double_value that is not
                // yet taken. Otherwise a pending plus result is offered. A null double_value or
                // sign_plus throws and is caught below.
                if (todaySign != null && todaySign.double_value!! > 0 && signStatus?.sign_double == 0) {
                    fragment.showSignDialog()
                } else if (signStatus?.plus_result != null && signStatus?.sign_plus!! == 0) {
                    fragment.showSignDialog()
                }
            }

            fragment.mJgwAdapter?.replace(result?.jgw_tasks?.list)

            // Each group is a header entry (title, null list) followed by an untitled entry that
            // carries the list. For example, on the install day with both lists non-empty, this
            // gives four entries: newcomer header, newcomer list, daily header, daily list. Empty
            // groups are left out entirely.
            val all = mutableListOf<LuckResponse.Tasks>()
            // Newcomer tasks go first on the install day, after the daily tasks otherwise
            if (DateUtils.isToday(DataHelper.installTimeMs)) {
                if (result?.newer_tasks?.list?.isNotEmpty() == true) {
                    all.add(LuckResponse.Tasks("新人任务", null))
                    all.add(LuckResponse.Tasks("", result?.newer_tasks?.list))
                }
                if (result?.daily_tasks?.list?.isNotEmpty() == true) {
                    all.add(LuckResponse.Tasks("每日任务", null))
                    all.add(LuckResponse.Tasks("", result?.daily_tasks?.list))
                }
            } else {
                if (result?.daily_tasks?.list?.isNotEmpty() == true) {
                    all.add(LuckResponse.Tasks("每日任务", null))
                    all.add(LuckResponse.Tasks("", result?.daily_tasks?.list))
                }
                if (result?.newer_tasks?.list?.isNotEmpty() == true) {
                    all.add(LuckResponse.Tasks("新人任务", null))
                    all.add(LuckResponse.Tasks("", result?.newer_tasks?.list))
                }
            }

            fragment.mTaskAdapter?.replace(all)

            // An empty or null notices list hides the headline instead of showing stale data.
            if (result?.notices != null && result?.notices!!.isNotEmpty()) {
                fragment.requireView().findViewById<LuckyHeadline>(R.id.id_fragment_lucky_notify_headline)?.setData(result?.notices)
                fragment.requireView().findViewById<LuckyHeadline>(R.id.id_fragment_lucky_notify_headline).visibility = View.VISIBLE
            } else {
                fragment.requireView().findViewById<LuckyHeadline>(R.id.id_fragment_lucky_notify_headline).visibility = View.GONE
            }
            // The argument is a delay in milliseconds before the refresh header closes.
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh(500)
        } catch (e: Exception) {
            e.printStackTrace()
            // Uses view? rather than requireView, because the view may be gone, and that is what
            // led here.
            fragment.view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh(false)
        }
    }

    /**
     * Any exception in this method is swallowed without logging.
     */
    override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
        try {
            fragment.setSignDayText(0)
            fragment.mSignAdapter?.replace(mutableListOf())
            fragment.mJgwAdapter?.replace(mutableListOf())
            val items = mutableListOf<LuckResponse.Tasks>()
            // Header entries only, with no list entries under them.
            items.add(LuckResponse.Tasks("新人任务", null))
            items.add(LuckResponse.Tasks("每日任务", null))
            fragment.mTaskAdapter?.replace(items)
            // The headline is filled with four fixed text entries and keeps its current
            // visibility.
            fragment.requireView().findViewById<LuckyHeadline>(R.id.id_fragment_lucky_notify_headline)?.setData(
                arrayListOf(
                    "用户 张** 成功提现10元",
                    "用户 李** 成功提现0.5元",
                    "用户 王** 成功提现30元",
                    "用户 陈** 成功提现0.3元",
                )
            )
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh(500)
        } catch (e: Exception) {
        }
    }
}
