/*
 * Screen that shows a rewarded video ad on a button press. initView builds the ad and attaches a
 * listener that logs every callback. The button shows the ad when it is ready and otherwise asks
 * for a load. Closing an ad triggers the next load, so a later press can show again.
 */
package net.fenrelix.luckycalendar.ui

import android.view.View
import android.widget.Button
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.blankj.utilcode.util.LogUtils
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.common.BaseActivity

class LottieActivity : BaseActivity() {
    var mRewardVideoAd: ATRewardVideoAd? = null

    override fun initView() {
        initAds()
    }

    override fun initListener() {

        // If the layout has no bt_show_ads button, no listener is set; if the ad was never built,
        // a press does nothing.
        findViewById<Button>(R.id.bt_show_ads)?.setOnClickListener {
            if (mRewardVideoAd?.isAdReady() == true) {
                mRewardVideoAd?.show(this)
            } else {
                // A press while the ad is not ready only starts loading; the user must press again
                // after onRewardedVideoAdLoaded to see it.
                mRewardVideoAd?.load()
            }
        }
    }

    override fun initData() {

    }

    override fun layoutID(): Int {
        return R.layout.activity_lottie
    }

    override fun isStatusBarLightMode(): Boolean {
        return true
    }

    fun initAds() {
        mRewardVideoAd = ATRewardVideoAd(this, "YOUR_REWARD_AD_PLACEMENT_ID")
        mRewardVideoAd?.let { ad ->
            ad.setAdListener(object : ATRewardVideoListener {
                override fun onRewardedVideoAdLoaded() {
                    LogUtils.e("onRewardedVideoAdLoaded")
                }

                override fun onRewardedVideoAdFailed(adError: AdError?) {
                    LogUtils.e("onRewardedVideoAdFailed:" + adError?.fullErrorInfo)
                }

                override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
                    LogUtils.e("onRewardedVideoAdPlayStart")
                }

                override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {
                    LogUtils.e("onRewardedVideoAdPlayEnd")
                }

                override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {
                    LogUtils.e("onRewardedVideoAdPlayFailed:" + adError?.fullErrorInfo)
                }

                override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
                    LogUtils.e("onRewardedVideoAdClosed")
                    // Reloads right after closing so the ad is ready for the next press without an
                    // extra load click.
                    mRewardVideoAd?.load()
                }

                override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {
                    LogUtils.e("onRewardedVideoAdPlayClicked")
                }

                override fun onReward(atAdInfo: ATAdInfo?) {
                    LogUtils.e("onReward")
                }
            })
        }
    }
}
