/*
 * Shows one period's fortune scores and lucky hints, and hides them behind an unlock panel on
 * every page except the first. onCreate takes the page position and model from the arguments that
 * newInstance sets. init then reads the stored unlock time, wires the animated circle and the
 * rewarded-video unlock, fills the views through onFortuneData and sets panel visibility with
 * checkOpend. The opened flag and the progress field are shared between these steps, so progress
 * must be set before the circle animation reads it. Ads show at init only for position 0; the
 * parent pager calls showAds for the other pages.
 */
package net.fenrelix.luckycalendar.ui.home.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import com.anythink.core.api.ATAdInfo
import com.daimajia.numberprogressbar.NumberProgressBar

import java.text.DecimalFormat

import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.app.DataHelper
import net.fenrelix.luckycalendar.common.BaseFragment
import net.fenrelix.luckycalendar.topon.SimpleATRewardVideoListener
import net.fenrelix.luckycalendar.topon.ToponAdView
import net.fenrelix.luckycalendar.topon.ToponManager
import net.fenrelix.luckycalendar.ui.home.model.FortuneModel
import net.fenrelix.luckycalendar.utils.TimeUtils
import net.fenrelix.luckycalendar.view.CircleBarView

import org.joda.time.DateTimeUtils

class FortuneDetailsPageFragment : BaseFragment() {

    /**
     * Page index from 0 to 3, as set by the parent pager: 0 is today, 2 selects the weekly notice
     * in onFortuneData, and 1 to 3 can be locked.
     */
    var position: Int? = null
    var fortuneModel: FortuneModel? = null
    /**
     * Overall score from summary_star, read by the circle's text callback; it stays 0 when no
     * model is given.
     */
    var progress = 0
    /**
     * Starts true, so position 0 never shows the unlock panel; init recomputes it for the later
     * pages.
     */
    var opened = true

    override fun layoutID(): Int {
        return R.layout.fragment_fortune_details_page
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            position = arguments!!.getInt("position")
            fortuneModel = arguments!!.getSerializable("fortuneModel") as FortuneModel?
        }
    }


    override fun init(view: View) {
        // An unlock counts only on the day it was stored: with no stored time the default 0L is
        // read, and an unlock from an earlier day leaves the page locked again.
        if (position!! > 0) {
            opened = TimeUtils.isToday(DataHelper.spUtils.getLong("yunshi_open_time_$position", 0L))
        }

        requireView().findViewById<CircleBarView>(R.id.id_fragment_fortune_yunshi_bar_view)
            ?.setTextView(requireView().findViewById(R.id.text_progress))
        requireView().findViewById<CircleBarView>(R.id.id_fragment_fortune_yunshi_bar_view)
            .setOnAnimationListener(object : CircleBarView.OnAnimationListener {
                override fun howToChangeText(interpolatedTime: Float,
                    updateNum: Float,
                    maxNum: Float): String {
                    val df = DecimalFormat("0")
                    // The text is the animated fraction of progress against maxNum as a whole
                    // percentage; for example, interpolatedTime 0.5, progress 80 and maxNum 100
                    // give 40.
                    return df.format(interpolatedTime * progress / maxNum * 100)
                }

                override fun howTiChangeProgressColor(paint: Paint,
                    interpolatedTime: Float,
                    updateNum: Float,
                    maxNum: Float) {

                }
            })
        requireView().findViewById<LinearLayout>(R.id.id_fragment_fortune_yunshi_not_open)
            .setOnClickListener {
                // A rewarded video unlocks the page. Only the reward callback marks it opened,
                // stores the current time under the same per-position key that init reads, and
                // then refreshes the panels.
                ToponManager.showRv(mActivity,
                    ToponManager.UNIT_RV_DEFAULT,
                    object : SimpleATRewardVideoListener() {
                        override fun onReward(atAdInfo: ATAdInfo?) {
                            super.onReward(atAdInfo)
                            opened = true
                            DataHelper.spUtils.put("yunshi_open_time_$position", DateTimeUtils.currentTimeMillis())
                            checkOpend()
                        }

                    },
                    "video:yunshi")
            }
        // Only the pages that can be locked get an unlock label naming their period (tomorrow,
        // week or month); position 0 keeps the layout's text.
        when (position) {
            3 -> requireView().findViewById<TextView>(R.id.id_fragment_fortune_yunshi_not_open_txt).text =
                "解锁本月运势"
            2 -> requireView().findViewById<TextView>(R.id.id_fragment_fortune_yunshi_not_open_txt).text =
                "解锁本周运势"
            1 -> requireView().findViewById<TextView>(R.id.id_fragment_fortune_yunshi_not_open_txt).text =
                "解锁明日运势"
        }

        if (fortuneModel != null) {
            onFortuneData(fortuneModel)
        }
        // Runs on every init so that the panels match the opened flag computed above.
        checkOpend()
        if (position == 0) {
            showAds()
        }

    }

    /**
     * Shows either the locked panel or the opened panel, never both, and bounces the unlock button
     * while the page is locked.
     */
    fun checkOpend() {
        requireView().findViewById<LinearLayout>(R.id.id_fragment_fortune_yunshi_not_open).visibility =
            if (opened) View.GONE else View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.id_fragment_fortune_yunshi_opened).visibility =
            if (opened) View.VISIBLE else View.GONE
        if (!opened) {
            val animation = AnimationUtils.loadAnimation(mActivity, R.anim.task_action_bounce)
            requireView().findViewById<LinearLayout>(R.id.id_fragment_fortune_yunshi_not_open_btn)
                .startAnimation(animation)
        }
    }

    fun onFortuneData(result: FortuneModel?) {
        // Set before setProgressNum starts the animation, because the animation's text callback
        // reads it.
        progress = result?.summary_star ?: 0
        requireView().findViewById<TextView>(R.id.id_fragment_fortune_yunshi_title)?.text =
            if (position == 2) {
                result?.week_notice
            } else {
                result?.day_notice
            }
        requireView().findViewById<TextView>(R.id.id_fragment_fortune_yunshi_content)?.text =
            result?.general_txt
        requireView().findViewById<CircleBarView>(R.id.id_fragment_fortune_yunshi_bar_view)
            ?.setProgressNum((result?.summary_star ?: 0).toFloat(), 1000)
        requireView().findViewById<TextView>(R.id.id_fragment_fortune_zhishu_caifu_value)?.text =
            result?.money_txt
        requireView().findViewById<TextView>(R.id.id_fragment_fortune_zhishu_caifu_fen)?.text =
            result?.money_star.toString() + "分"
        requireView().findViewById<NumberProgressBar>(R.id.id_fragment_fortune_zhishu_caifu_progress_bar)
            ?.setProgress(result?.money_star ?: 0)
        requireView().findViewById<TextView>(R.id.id_fragment_fortune_zhishu_shiye_value)?.text =
            result?.work_txt
        requireView().findViewById<TextView>(R.id.id_fragment_fortune_zhishu_shiye_fen)?.text =
            result?.work_star.toString() + "分"
        requireView().findViewById<NumberProgressBar>(R.id.id_fragment_fortune_zhishu_shiye_progress_bar)
            ?.setProgress(result?.work_star ?: 0)
        requireView().findViewById<TextView>(R.id.id_fragment_fortune_zhishu_aiqing_value)?.text =
            result?.love_txt
        requireView().findViewById<TextView>(R.id.id_fragment_fortune_zhishu_aiqing_fen)?.text =
            result?.love_star.toString() + "分"
        requireView().findViewById<NumberProgressBar>(R.id.id_fragment_fortune_zhishu_aiqing_progress_bar)
            ?.setProgress(result?.love_star ?: 0)

        // Each lucky-hint block is hidden when its key value is null or empty; otherwise the label
        // joins a fixed prefix with the value, and the detail text fills the second view.
        if (TextUtils.isEmpty(result?.lucky_color)) {
            requireView().findViewById<LinearLayout>(R.id.id_fragment_fortune_gonglue_yanse_layout)
                ?.visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.id_fragment_fortune_gonglue_yanse_lable)?.text =
                "幸运颜色：" + result?.lucky_color
            requireView().findViewById<TextView>(R.id.id_fragment_fortune_gonglue_yanse_value)?.text =
                result?.lucky_color_txt
        }
        if (TextUtils.isEmpty(result?.lucky_num)) {
            requireView().findViewById<LinearLayout>(R.id.id_fragment_fortune_gonglue_number_layout)
                ?.visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.id_fragment_fortune_gonglue_number_lable)?.text =
                "幸运数字：" + result?.lucky_num
            requireView().findViewById<TextView>(R.id.id_fragment_fortune_gonglue_number_value)?.text =
                result?.lucky_num_txt
        }
        if (TextUtils.isEmpty(result?.lucky_direction)) {
            requireView().findViewById<LinearLayout>(R.id.id_fragment_fortune_gonglue_fangwei_layout)
                ?.visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.id_fragment_fortune_gonglue_fangwei_lable)?.text =
                "幸运方位：" + result?.lucky_direction
            requireView().findViewById<TextView>(R.id.id_fragment_fortune_gonglue_fangwei_value)?.text =
                result?.lucky_direction_txt
        }
    }

    /**
     * Loads both native ad slots; FortunePageFragment calls this when a page is selected.
     */
    fun showAds() {
        requireView().findViewById<ToponAdView>(R.id.d_ad)?.showNativeAd()
        requireView().findViewById<ToponAdView>(R.id.d_ad_2)?.showNativeAd()
    }


    companion object {
        /**
         * Packs the position and the Serializable model into arguments, which onCreate unpacks; a
         * null model leaves the views unfilled.
         */
        fun newInstance(position: Int,
            fortuneModel: FortuneModel?): FortuneDetailsPageFragment {
            val fragment = FortuneDetailsPageFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putSerializable("fortuneModel", fortuneModel)
            fragment.arguments = args
            return fragment
        }
    }
}
