/*
 * Runs one scratch-card round and its reward flow. onCreate reads the card id and stops if it is
 * missing; otherwise loadGuaInfo asks the server for a card and fills the grid. When the helper
 * reports the card as fully scratched, the result is either settled on the server at once
 * (confirm) or shown first with a claim button. Result dialogs can lead to a rewarded video that
 * doubles the reward (confirmDouble), or to the next card. mInitShowed links the video listeners
 * to the dialog's close button, so an interstitial already scheduled after a video suppresses the
 * close-time ad.
 */
package net.fenrelix.luckycalendar.ui.gua.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.teaanddogdog.luckycardviewhelper.LuckyCardViewHelper

import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.api.TGClient
import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.app.DataHelper
import net.fenrelix.luckycalendar.topon.SimpleATInterstitialListener
import net.fenrelix.luckycalendar.topon.SimpleATRewardVideoListener
import net.fenrelix.luckycalendar.topon.ToponAdView
import net.fenrelix.luckycalendar.topon.ToponManager
import net.fenrelix.luckycalendar.ui.BaseActivity
import net.fenrelix.luckycalendar.ui.dialog.BottomDialog
import net.fenrelix.luckycalendar.ui.gua.GuaCardViewHelper
import net.fenrelix.luckycalendar.ui.gua.adapter.GuaKaPrizeAdapter
import net.fenrelix.luckycalendar.ui.gua.model.GuaKaDetailsResponse
import net.fenrelix.luckycalendar.ui.gua.model.GuaKaDoubleResponse
import net.fenrelix.luckycalendar.utils.RandomUtils
import net.fenrelix.luckycalendar.utils.RxBus
import net.fenrelix.luckycalendar.view.decoration.GridItemDecoration
import net.fenrelix.luckycalendar.view.decoration.divider.ColorDivider

class GuaActivity : BaseActivity() {

    /**
     * Card id from the "id" extra; 0 means no valid card and closes the screen in onCreate.
     */
    var guaId: Int = 0
    var mAdapter: GuaKaPrizeAdapter? = null
    /**
     * Owns the scratch overlay on the grid; its hasCompleted() gates the back button and its
     * completion callback drives settlement.
     */
    var guaKaHelper: GuaCardViewHelper? = null
    /**
     * Latest server response from loadGuaInfo; it stays null until a card loads, which
     * checkVideoComplete uses to leave the screen.
     */
    var guaDetail: GuaKaDetailsResponse? = null

    companion object {
        /**
         * The "unit" extra only seeds the type label; a successful load overwrites it with the
         * server's config unit.
         */
        fun start(context: Context, integer: Int?, icon: String?, unit: String?) {
            val starter = Intent(context, GuaActivity::class.java)
            starter.putExtra("id", integer)
            starter.putExtra("icon", icon)
            starter.putExtra("unit", unit)
            context.startActivity(starter)
        }

    }

    override fun getStatusBarColor(): Int {
        // Same yellow as the grid dividers, so the status bar blends with the card area.
        return Color.parseColor("#FED155")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gua)
        guaId = intent.getIntExtra("id", 0)
        // An absent extra reads as 0, so starting without an id finishes immediately; the
        // overridden finish() still posts the RxBus event.
        if (guaId == 0) {
            finish()
            return
        }
        initView()
        loadGuaInfo()
    }

    fun initView() {
        Glide.with(this).asGif()//设置成gif类型
            .load(R.drawable.gua_gesture) //加载的gif资源
            .into(findViewById<ImageView>(R.id.id_gua_guide))

        mAdapter = GuaKaPrizeAdapter()

        // Three columns, so the prize options from the server fill rows of three cells.
        findViewById<RecyclerView?>(R.id.id_activity_gua_recycler_view)?.layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView?>(R.id.id_activity_gua_recycler_view)?.addItemDecoration(
            GridItemDecoration.Builder(this)
                .drawInsideEachOfItem(true) //绘制每个item的内边缘
                .columnDivider(ColorDivider(Color.parseColor("#FED155"), SizeUtils.dp2px(5f)))
                .rowDivider(ColorDivider(Color.parseColor("#FED155"), SizeUtils.dp2px(5f))) //行分隔线
                .build()
        )

        findViewById<RecyclerView?>(R.id.id_activity_gua_recycler_view)?.adapter = mAdapter

        // The overlay covers the recycler view with the bg_item_guaka_view drawable; what the
        // argument 50 controls lives inside the helper.
        guaKaHelper = GuaCardViewHelper().also {
            it.init(
                findViewById(R.id.id_activity_gua_recycler_view), R.drawable.bg_item_guaka_view, 50,
                object : LuckyCardViewHelper.LuckyCardViewHelperListener {
                    override fun onHandUp(view: View?, scrapedPercent: Int) {
                    }

                    // Acts only when a play_result is loaded. If auto_settle > 0 the win is
                    // settled on the server right away; otherwise an unsettled dialog (doubleValue
                    // 0) is shown and its button calls confirm. In both cases the scratch counter
                    // in shared preferences goes up by one.
                    override fun onComplete(view: View?) {
                        if (guaDetail?.play_result != null) {
                            if (guaDetail?.play_result?.auto_settle != null && guaDetail?.play_result?.auto_settle!! > 0) {
                                confirm()
                            } else {
                                showResultDialog(
                                    guaDetail?.play_result?.typeInt!!,
                                    guaDetail?.play_result?.reward_amount,
                                    false,
                                    0
                                )
                            }
                            // This running total is compared with aGuaOpenIntStartCount in
                            // doubleListener to decide when interstitials may appear.
                            val i = DataHelper.spUtils.getInt(keyGuaCount, 0)
                            DataHelper.spUtils.put(keyGuaCount, i + 1)
                        }
                    }
                }
            )
        }

        findViewById<TextView?>(R.id.id_activity_gua_type_text)?.run {
            text = intent?.getStringExtra("unit")
        }

        findViewById<ImageView?>(R.id.id_activity_gua_close)?.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onBackPressed() //返回按钮实现退出功能
                }
            })
        }
    }

    /**
     * Leaving is blocked with a toast until the current card is fully scratched, so a loaded card
     * cannot be abandoned halfway.
     */
    override fun onBackPressed() {
        if (guaKaHelper != null && guaKaHelper!!.hasCompleted()) {
            super.onBackPressed()
        } else {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("卡片还没有刮完")
        }
    }

    /**
     * The overlay is reset before the request so a fresh card starts covered. The balance labels
     * below are filled at once from the cached user, not from the response.
     */
    fun loadGuaInfo() {
        guaKaHelper?.reset()
        TGClient.ggkPlay(guaId, object : IDataBack<GuaKaDetailsResponse> {
            override fun onSuccess(result: GuaKaDetailsResponse?) {
                guaDetail = result
                // Any reward_type other than "money" is treated as coins for the header icon.
                if ("money".equals(guaDetail?.config?.reward_type)) {
                    // 现金
                    findViewById<ImageView>(R.id.id_activity_gua_type_icon).setImageResource(R.mipmap.icon_jianghongbao)
                    findViewById<TextView>(R.id.id_activity_gua_type_text).text = guaDetail?.config?.unit.toString()
                } else {
                    // 金币
                    findViewById<ImageView>(R.id.id_activity_gua_type_icon).setImageResource(R.mipmap.icon_jinbi_nav)
                    findViewById<TextView>(R.id.id_activity_gua_type_text).text = guaDetail?.config?.unit.toString()
                }
                findViewById<TextView>(R.id.id_activity_gua_text).text =
                    "刮中" + guaDetail?.config?.reward_condition?.count + "个"

                // Caching is off in both memory and disk, so each card refetches its target icon;
                // the coin icon is the fallback on error.
                Glide.with(LuckyApplication.application).load(guaDetail?.config?.reward_condition?.icon).apply(
                    RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.icon_jinbi_nav)
                )
                    .into(findViewById<ImageView>(R.id.id_activity_gua_img))
                mAdapter?.replace(result?.play_result?.options)
            }

            override fun onFailure(e: Throwable?, code: Int, errorMsg: String?) {
                // For this failure code no card is given; a rewarded video with scene
                // "ggk_add_chance" is offered, and listener reloads the card once the reward is
                // uploaded.
                if (code == 420301) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("看完视频即可获得抽奖机会")
                    ToponManager.showRv(this@GuaActivity, ToponManager.UNIT_RV_GUA, listener, "ggk_add_chance")
                } else {
                    ToastUtils.showShort(errorMsg)
                }
            }
        })

        DataHelper.user?.run {
            findViewById<TextView?>(R.id.txt_coin)?.text = this.point.toString()
            findViewById<TextView?>(R.id.txt_money)?.text = this.moneyYuan + "元"
        }
    }

    /**
     * Settles the scratched card on the server. The dialog's doubleValue is double_value + 1 when
     * double_value > 0, so double_value 2 yields 3 and a "x3倍" offer; otherwise 0 and no offer.
     * The settled amount is then added to the cached user and saved.
     */
    fun confirm() {
        TGClient.ggkConfirm(guaId, object : IDataBack<GuaKaDetailsResponse.PlayResult> {
            override fun onSuccess(result: GuaKaDetailsResponse.PlayResult?) {
                val rewardType = result?.typeInt
                if (result?.double_value!! > 0) {
                    showResultDialog(rewardType!!, result?.reward_amount, true, result?.double_value?.toInt()!! + 1)
                } else {
                    showResultDialog(rewardType!!, result?.reward_amount, true, 0)
                }
                DataHelper.user!!.run {
                    // typeInt 1 means cash and goes to money; every other type is added to point.
                    if (rewardType == 1) this.money += result?.reward_amount!! else this.point += result?.reward_amount!!
                    DataHelper.saveUser(this)
                }
            }

            override fun onFailure(e: Throwable?, code: Int, errorMsg: String?) {
                ToastUtils.showLong(errorMsg)
            }
        })
    }

    /**
     * Called only after the "ggk_double" video reward; the follow-up dialog passes doubleValue 0
     * so no second doubling is offered, and the doubled amount is added to the cached balance.
     */
    fun confirmDouble() {
        TGClient.ggkDouble(guaId, object : IDataBack<GuaKaDoubleResponse> {
            override fun onSuccess(result: GuaKaDoubleResponse?) {
                val rewardType = result?.typeInt
                showResultDialog(rewardType!!, result?.reward_amount, true, 0)
                DataHelper.user!!.run {
                    if (rewardType == 1) this.money += result?.reward_amount!! else this.point += result?.reward_amount!!
                    DataHelper.saveUser(this)
                }
            }

            override fun onFailure(e: Throwable?, code: Int, errorMsg: String?) {
                ToastUtils.showLong(errorMsg)
            }
        })
    }

    var mDialog: BottomDialog? = null
    /**
     * Builds and shows the result dialog. The button has three modes: doubleValue > 1 plays the
     * doubling video, settled == false claims via confirm, and otherwise it may show a close ad
     * and loads the next card.
     */
    fun showResultDialog(type: Int?, amount: Int?, settled: Boolean?, doubleValue: Int?): BottomDialog? {
        mDialog = BottomDialog.create(supportFragmentManager)
            .setViewListener(object : BottomDialog.ViewListener {
                override fun bindView(v: View) {
                    val d_close = v.findViewById<View>(R.id.d_close)
                    val d_title_amount = v.findViewById<TextView>(R.id.d_title_amount)
                    val d_title_type = v.findViewById<TextView>(R.id.d_title_type)
                    val d_btn = v.findViewById<View>(R.id.d_btn)
                    val d_btn_txt = v.findViewById<TextView>(R.id.d_btn_txt)
                    val d_double_count = v.findViewById<TextView>(R.id.d_double_count)
                    val d_video_icon = v.findViewById<View>(R.id.d_video_icon)
                    val d_type_hb = v.findViewById<View>(R.id.d_type_hongbao)
                    val d_type_jb = v.findViewById<View>(R.id.d_type_jinbi)
                    val d_status_name = v.findViewById<TextView>(R.id.d_status_name)
                    val d_status_icon = v.findViewById<ImageView>(R.id.d_status_icon)
                    val d_status_amount = v.findViewById<TextView>(R.id.d_status_amount)
                    val d_status_value = v.findViewById<TextView>(R.id.d_status_value)
                    val dAd = v.findViewById<ToponAdView>(R.id.d_ad)

                    // The close button stays hidden for 3 seconds after binding, then the delayed
                    // post below reveals it.
                    d_close.visibility = View.GONE
                    // When mInitShowed is true the inner expression is false and the dialog closes
                    // at once. Otherwise tryToShowCloseAds decides: on true the interstitial
                    // listener closes the dialog and screen on ad close or load failure, and on
                    // false they are closed here.
                    d_close.setOnClickListener {
                        // 未展示过开屏插屏时尝试弹关闭广告，没弹出则直接关闭
                        if ((if (!mInitShowed) tryToShowCloseAds(object : SimpleATInterstitialListener() {
                                override fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
                                    super.onInterstitialAdClose(atAdInfo)
                                    LogUtils.i("Rand", "onInterstitialAdClose")
                                    mDialog?.dismiss()
                                    finish()

                                }

                                override fun onInterstitialAdLoadFail(adError: AdError?) {
                                    super.onInterstitialAdLoadFail(adError)
                                    LogUtils.i("Rand", "onInterstitialAdLoadFail: " + adError?.desc)
                                    mDialog?.dismiss()
                                    finish()
                                }
                            }) else false) == false
                        ) {
                            mDialog?.dismiss()
                            finish()
                        }
                    }
                    mHandler.postDelayed({ d_close.visibility = View.VISIBLE }, 3000)
                    // double
                    if (doubleValue!! > 1) {
                        d_video_icon.visibility = View.VISIBLE
                        if (type != null && type == 1) {
                            d_btn_txt.text = "现金翻倍"
                        } else {
                            d_btn_txt.text = "金币翻倍"
                        }
                        d_video_icon.visibility = View.VISIBLE
                        d_double_count.startAnimation(
                            AnimationUtils.loadAnimation(
                                LuckyApplication.application,
                                R.anim.double_count_bounce
                            )
                        )
                        d_double_count.text = "x" + doubleValue + "倍"
                    } else {
                        // Without doubling, a settled dialog offers the next card and an unsettled
                        // one offers the claim.
                        if (settled == true) d_btn_txt.text = "继续刮奖" else d_btn_txt.text = "立即领取"
                        d_video_icon.visibility = View.GONE
                        d_double_count.visibility = View.GONE
                    }
                    // A null type is shown as coins; only type 1 takes the cash layout.
                    if (type == null || type != 1) {
                        d_type_hb.visibility = View.GONE
                        d_type_jb.visibility = View.VISIBLE
                        d_title_amount.text = amount.toString()
                        d_title_type.text = "金币"
                        DataHelper.user.run {
                            d_status_name.text = "我的金币："
                            d_status_icon.setImageResource(R.mipmap.icon_jinbi_nav)
                            d_status_amount.visibility = View.VISIBLE
                            d_status_amount.text = this!!.point.toString()
                            d_status_value.text = "≈" + this?.pointYuan + "元"
                        }
                    } else {
                        d_type_hb.visibility = View.VISIBLE
                        d_type_jb.visibility = View.GONE
                        // Cash amounts are divided by 100 for display, so 150 shows as "1.5" yuan;
                        // coins are shown unscaled.
                        d_title_amount.text = (amount!!.toFloat() / 100f).toString()
                        d_title_type.text = "元"
                        DataHelper.user.run {
                            d_status_name.text = "我的红包："
                            d_status_icon.setImageResource(R.mipmap.icon_hongbao_nav)
                            d_status_amount.visibility = View.GONE
                            d_status_value.text = (this?.money!!.toFloat() / 100f).toString() + "元"
                        }
                    }

                    // The video path clears mInitShowed so a fresh interstitial decision can be
                    // made by doubleListener. The dialog is dismissed in every branch.
                    d_btn.setOnClickListener {
                        if (doubleValue!! > 1) {
                            ToponManager.showRv(this@GuaActivity, ToponManager.UNIT_RV_GUA, doubleListener, "ggk_double")
                            mInitShowed = false
                        } else if (settled == false) {
                            confirm()
                        } else {
                            tryToShowCloseAds(null)
                            loadGuaInfo()
                        }
                        mDialog?.dismiss()
                    }

                    // With aPopNativeDelayRatio 40, a draw below 40 hides the native ad for
                    // aPopNativeDelayMs before showing it, and any other draw shows it at once; a
                    // ratio of 0 or less always shows it at once.
                    val aPopNativeDelayRatio = DataHelper.configs.aPopNativeDelayRatio
                    if (aPopNativeDelayRatio <= 0 || RandomUtils.randomInt(0, 100) >= aPopNativeDelayRatio) {
                        dAd.visibility = View.VISIBLE
                    } else {
                        dAd.visibility = View.GONE
                        mHandler.postDelayed({
                            dAd.visibility = View.VISIBLE
                        }, DataHelper.configs.aPopNativeDelayMs.toLong())
                    }


                }
            })
            .setLayoutRes(R.layout.dialog_gua_result)
            .setDimAmount(0.6f)
            .setCancelOutside(false)
            .setShowOnBottom(false)
            .setTag("" + settled + doubleValue + "gua-dialog")

        mDialog?.show()
        return mDialog
    }

    /**
     * Listener for the "ggk_add_chance" video shown when loading fails; a successful reward
     * reloads the card.
     */
    var listener: SimpleATRewardVideoListener = object : SimpleATRewardVideoListener() {
        override fun onRewardUploaded(adInfo: ATAdInfo?, scene: String?) {
            LogUtils.d("Test", "onRewardUploaded")
            super.onRewardUploaded(adInfo, scene)
            if ("ggk_add_chance".equals(scene)) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("成功获得刮卡机会")
                loadGuaInfo()
            }
        }

        override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
            super.onRewardedVideoAdClosed(atAdInfo)
            checkVideoComplete()
        }

        override fun onRewardedVideoAdFailed(adError: AdError?) {
            super.onRewardedVideoAdFailed(adError)
            checkVideoComplete()
        }

        override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {
            super.onRewardedVideoAdPlayFailed(adError, atAdInfo)
            checkVideoComplete()
        }

        override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {
            super.onRewardedVideoAdPlayEnd(atAdInfo)
            checkVideoComplete()
        }

        // Runs after the video closes, ends or fails; if no card has loaded by then, the screen is
        // left, since nothing could be scratched.
        private fun checkVideoComplete() {
            if (guaDetail == null) {
                // 无卡片 退出
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请看完视频获得抽奖机会")
                finish()
            }
        }
    }
    /**
     * Listener for the "ggk_double" video started from the result dialog's button.
     */
    var doubleListener: SimpleATRewardVideoListener = object : SimpleATRewardVideoListener() {
        override fun onRewardUploaded(adInfo: ATAdInfo?, scene: String?) {
            LogUtils.d("Test", "onRewardUploaded")
            // Only the doubling scene triggers the server call, so rewards from other scenes do
            // not double anything.
            if ("ggk_double".equals(scene)) {
                confirmDouble()
            }
        }

        // After enough total scratches, a draw below aGuaOpenIntRatio schedules a default
        // interstitial after aPopOpenDelayMs. Setting mInitShowed then makes the next dialog's
        // close button skip its own ad.
        override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
            super.onRewardedVideoAdClosed(atAdInfo)

            val count = DataHelper.spUtils.getInt(keyGuaCount, 0)
            if (count >= DataHelper.configs.aGuaOpenIntStartCount) {

                val r = RandomUtils.randomInt(0, 100)
                if (r < DataHelper.configs.aGuaOpenIntRatio) {
                    mHandler.postDelayed({
                        ToponManager.showInt(this@GuaActivity, ToponManager.UNIT_INT_DEFAULT, null)
                    }, DataHelper.configs.aPopOpenDelayMs)

                    mInitShowed = true
                }

            }
        }
    }

    /**
     * Created with the activity, so posted runnables (close-button reveal, delayed native ad,
     * delayed interstitial) run on that thread.
     */
    var mHandler: Handler = Handler();

    /**
     * Shared-preferences key for the lifetime count of completed cards.
     */
    var keyGuaCount = "key_gua_count"

    /**
     * True once an interstitial has been scheduled after a doubling video; read by the dialog
     * close handler and reset by the doubling button.
     */
    var mInitShowed = false
    var mIntAdsShowed = false
    /**
     * Bands one draw r: with aGuaCloseFullRatio 20 and aGuaCloseIntRatio 30, r below 20 shows the
     * fullscreen unit, 20 to 49 the default unit, and anything else shows nothing and returns
     * false. True means listener1 is responsible for what happens once the ad closes or fails.
     */
    fun tryToShowCloseAds(listener1: ATInterstitialListener?): Boolean? {
        // ？% 概率弹插屏广告
        val r = RandomUtils.randomInt(0, 100)
        LogUtils.i(
            "Rand",
            r.toString() + ", full:" + DataHelper.configs.aPopCloseFullRatio + ", Int:" + DataHelper.configs.aPopCloseIntRatio
        )
        if (r < DataHelper.configs.aGuaCloseFullRatio) {
            // 优先全屏
            ToponManager.showInt(this, ToponManager.UNIT_INT_FULLSCREEN_DEFAULT, listener1)
            return true
        } else if (r < DataHelper.configs.aGuaCloseIntRatio + DataHelper.configs.aGuaCloseFullRatio) {
            ToponManager.showInt(this, ToponManager.UNIT_INT_DEFAULT, listener1)
            return true
        }
        return false
    }

    /**
     * Only ACTION_DOWN is inspected, and only to hide the gesture guide once a touch lands on the
     * card grid. The event is always passed on so scratching still works.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val rect = Rect()
            findViewById<View>(R.id.id_activity_gua_recycler_view).getGlobalVisibleRect(rect)
            LogUtils.i("onTouch2 :" + ev.x + ", " + ev.y)
            LogUtils.i("onTouch2 view :" + rect.left + ", " + rect.top + ", " + rect.right + ", " + rect.bottom)
            if (rect.contains(ev.x.toInt(), ev.y.toInt())) {
                // 收掉教程
                findViewById<ImageView>(R.id.id_gua_guide).visibility = View.GONE
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Posts "rx_gua_success" on every exit path through finish, including the early exit with no
     * card id.
     */
    override fun finish() {
        RxBus.get().post("rx_gua_success", true)
        super.finish()
    }
}
