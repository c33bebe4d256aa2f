/*
 * Builds the sign-in bottom dialog from the fragment's sign adapter and chooses what its enter
 * button does. bindView reads today's index and the sign, sign_plus and sign_double counters from
 * signStatus, then writes the reward title and the streak text. It attaches one of three click
 * listeners: extra reward, doubled reward or close. The class itself is handed to each listener
 * and runnable as the SignDialogCallback that leads back to the fragment. The ad view may be
 * hidden and handed to a delayed runnable on the fragment's handler.
 */
package net.fenrelix.luckycalendar.ui.lucky.fragment

import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.app.DataHelper
import net.fenrelix.luckycalendar.ui.dialog.BottomDialog
import net.fenrelix.luckycalendar.utils.RandomUtils

/**
 * 签到弹框
 */
internal class SignDialogViewListener(override val fragment: LuckyFragment) : BottomDialog.ViewListener, SignDialogCallback {
    override fun bindView(view: View) {
        val titleTv = view.findViewById<TextView>(R.id.id_dialog_sign_title)
        val descTv = view.findViewById<TextView>(R.id.id_dialog_sign_desc)
        val close = view.findViewById<ImageView>(R.id.id_dialog_sign_close)
        val dRecyclerview = view.findViewById<RecyclerView>(R.id.id_dialog_sign_recyclerview)
        val enterLayout = view.findViewById<RelativeLayout>(R.id.id_dialog_sign_enter_layout)
        val enterTv = view.findViewById<TextView>(R.id.id_dialog_sign_enter)
        val double = view.findViewById<TextView>(R.id.d_double_count)
        val dadView = view.findViewById<View>(R.id.d_ad)

        // The !! throws if the adapter, signStatus or today_index is null, so the dialog must only
        // be bound after sign status has loaded.
        val todayIndex = fragment.mSignAdapter?.signStatus?.today_index!!
        val todayItem = fragment.mSignAdapter?.getItem(todayIndex)
        // Today counts only once it is signed: todayIndex 2 gives 3 days when sign > 0, and 2
        // otherwise.
        var signDays: Int = if (fragment.mSignAdapter?.signStatus?.sign!! > 0) todayIndex + 1 else todayIndex
        // Wraps to the start of the cycle: with 7 items and todayIndex 6, tomorrow is index 0.
        val tomorrowIndex = (todayIndex + 1) % fragment.mSignAdapter?.itemCount!!

        titleTv?.text = "恭喜获得${todayItem?.point}金币"
        descTv?.text = "已签到${signDays}天 明天签到可得${fragment.mSignAdapter?.getItem(tomorrowIndex)?.point}金币"


        // Hidden by default so that only the doubling branch shows the multiplier badge.
        double.visibility = View.GONE
        // When sign is 0 or below, the enter button keeps its layout text and gets no listener
        // here.
        if (fragment.mSignAdapter?.signStatus?.sign!! > 0) {
            // The extra reward wins over doubling whenever plus_type is set and sign_plus shows it
            // has not been claimed yet.
            if (!TextUtils.isEmpty(todayItem?.plus_type) && fragment.mSignAdapter?.signStatus?.sign_plus!! <= 0) {
                if ("money" == todayItem?.plus_type) { // 现金领取
                    enterTv?.text = "领现金红包"
                } else {
                    enterTv?.text = "开宝箱"
                }

                if (DataHelper.getConfigs().showPopVideoIcon()) {
                    val icon = fragment.activity?.resources?.getDrawable(R.mipmap.icon_dialog_video)
                    enterTv.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                }

                enterLayout?.setOnClickListener(SignEnterClickListener(this))
            } else if (todayItem?.double_value!! > 0 && fragment.mSignAdapter?.signStatus?.sign_double!! <= 0) {
                double.visibility = View.VISIBLE
                // Shows the total multiplier, so a double_value of 1 is displayed as x2.
                double.text = "x${todayItem?.double_value!! + 1}倍"
                double.startAnimation(AnimationUtils.loadAnimation(LuckyApplication.getApplication(), R.anim.double_count_bounce))
                enterTv?.text = "奖励翻倍"
                if (DataHelper.getConfigs().showPopVideoIcon()) {
                    val icon = fragment.activity?.resources?.getDrawable(R.mipmap.icon_dialog_video)
                    enterTv.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                }
                enterLayout?.setOnClickListener(SignDoubleClickListener(this))
            } else {
                enterTv?.text = "关闭"
                enterLayout?.setOnClickListener(SignCloseEnterClickListener(this))
            }
        }


        // Posting runs the list work after the RecyclerView has been attached and laid out.
        dRecyclerview.post(SignRecyclerPostRunnable(this,dRecyclerview))

        close?.setOnClickListener(SignCloseClickListener(this))

        val ratio = DataHelper.getConfigs().aPopNativeDelayRatio

        // A draw below ratio hides the ad view and passes it to SignAdDelayRunnable after
        // aPopNativeDelayMs. A ratio of 0 or less always shows it at once.
        if (ratio > 0 && RandomUtils.randomInt(0, 100) < ratio) {
            dadView.visibility = View.GONE
            fragment.mHandler.postDelayed(SignAdDelayRunnable(dadView), DataHelper.getConfigs().aPopNativeDelayMs)
        } else {
            dadView.visibility = View.VISIBLE
        }

    }

}
