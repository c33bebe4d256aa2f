/*
 * Shows a paged list of cards together with a winners headline, a round schedule dialog, wallet
 * balances and server-configured floating buttons and popup. getGuaKaConfig loads the headline and
 * rounds, then starts a per-second countdown to the next round; when it ends, it fetches the
 * config and the first page again. getGuaKaList pages through cards, guarded by isRefreshing and
 * hasMore. Tapping a card stores its position and opens GuaActivity. An "rx_gua_success" RxBus
 * event sets willRemove, and the next time the fragment becomes visible a delayed task drops that
 * card. The countdown subscription is disposed on hide, pause and destroy.
 */
package net.fenrelix.luckycalendar.ui.gua.fragment

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator
import kotlin.math.max
import kotlinx.android.synthetic.main.fragment_gua.*
import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.MainActivity
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.api.TGClient
import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.app.DataHelper
import net.fenrelix.luckycalendar.app.SchemaHelper
import net.fenrelix.luckycalendar.common.BaseFragment
import net.fenrelix.luckycalendar.listener.OnRecycleItemClickListener
import net.fenrelix.luckycalendar.model.PageConfgResp
import net.fenrelix.luckycalendar.ui.dialog.BottomDialog
import net.fenrelix.luckycalendar.ui.dialog.DialogHelper
import net.fenrelix.luckycalendar.ui.gua.activity.GuaActivity
import net.fenrelix.luckycalendar.ui.gua.activity.GuaRankActivity
import net.fenrelix.luckycalendar.ui.gua.adapter.GuaGuaKaAdapter
import net.fenrelix.luckycalendar.ui.gua.adapter.GuaKaSessionDialogAdapter
import net.fenrelix.luckycalendar.ui.gua.model.GuaGuaKa
import net.fenrelix.luckycalendar.ui.gua.model.GuaGuaKaResponse
import net.fenrelix.luckycalendar.ui.gua.model.GuaGuaKaResponse.GuaKaSession
import net.fenrelix.luckycalendar.utils.AnalyticsUtils
import net.fenrelix.luckycalendar.utils.GlideConfig
import net.fenrelix.luckycalendar.utils.RxBus
import net.fenrelix.luckycalendar.utils.TimeUtils
import net.fenrelix.luckycalendar.view.RecycleViewDivider
import net.fenrelix.luckycalendar.view.headline.GuaKaHeadline
import net.fenrelix.luckycalendar.view.headline.HeadLineModel

/**
 * 刮刮卡页面
 */
class GuaFragment : BaseFragment(), OnRecycleItemClickListener<GuaGuaKa?> {

    /**
     * Cleared when a page returns fewer than pageSize items and set back to true by a refresh;
     * while false, getGuaKaList returns before making any request.
     */
    var hasMore = true

    /**
     * The page number sent to the list API. It is incremented before each request, so the first
     * request after a refresh asks for page 1, and decremented on failure so the same page is
     * asked for again.
     */
    var currentPage: Int = 0
    var pageSize: Int = 20

    var mHanlder: Handler? = null
    var mAdapter: GuaGuaKaAdapter? = null
    /**
     * Round sessions shown in the round dialog. getGuaKaConfig clears and refills this same list
     * object, from the server or from five default sessions.
     */
    var mRoundsList: MutableList<GuaKaSession> = mutableListOf()
    /**
     * The single countdown subscription. Any previous one is disposed before a new countdown
     * starts.
     */
    var disposable: Disposable? = null
    /**
     * Built on the first call to showRoundDialog and reused after that.
     */
    var mRoundDialog: BottomDialog? = null

    /**
     * Set while a list request is in flight, so refresh and load-more cannot start overlapping
     * page requests.
     */
    var isRefreshing = false

    /**
     * Kept so the same observable can be unregistered from RxBus in onDestroy.
     */
    var gusSuccessObservable: Observable<Boolean>? = null

    /**
     * 当前位置
     */
    var curPosition = -1

    override fun layoutID(): Int = R.layout.fragment_gua

    /**
     * Sets up the list adapter, the refresh and load-more callbacks, the headline and round
     * clicks, the wallet shortcuts and the RxBus listener. Data is loaded from onResume and
     * onHiddenChanged, not here.
     */
    override fun init(view: View) {
        initStatusBar()
        mHanlder = Handler()
        mAdapter = GuaGuaKaAdapter(this)
        recyclerView?.adapter = mAdapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.itemAnimator = FadeInUpAnimator()

        // Puts a 12dp gap in the window background color between cards.
        recyclerView?.addItemDecoration(RecycleViewDivider(context, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(12f), resources.getColor(R.color.bg_window)))
        refreshLayout?.setOnRefreshListener {
            currentPage = 0
            getGuaKaList(true)
        }
        refreshLayout?.setOnLoadMoreListener {
            LogUtils.i("onLoadMore...")
            getGuaKaList(false)
        }
        id_fragment_guaka_notify_headline?.setHeadlineClickListener(object : GuaKaHeadline.HeadlineClickListener {
            override fun onHeadlineClick(bean: HeadLineModel?) {
            }

            override fun onMoreClick() {
                // The rank screen receives the headline's current data serialized as a JSON
                // string.
                GuaRankActivity.start(mActivity, Gson().toJson(id_fragment_guaka_notify_headline?.data))
            }
        })
        id_fragment_guaka_rounds_layout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showRoundDialog(mRoundsList)
            }
        })
        header_coin_layout.setOnClickListener {
            SchemaHelper.handleSchema(activity, childFragmentManager, SchemaHelper.URL_WITHDRAW, false)
        }
        // Both wallet areas open the withdraw schema; the money area adds type=1 to the URL.
        header_money_layout.setOnClickListener {
            SchemaHelper.handleSchema(activity, childFragmentManager, "${SchemaHelper.URL_WITHDRAW}?type=1", false)
        }

        // A success event only sets a flag. The card itself is removed later, in
        // onVisibleToUserChanged.
        gusSuccessObservable = RxBus.get().register("rx_gua_success", Boolean::class.java) as Observable<Boolean>?
        gusSuccessObservable?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    willRemove = true
                }
            })
    }

    fun initStatusBar() {
        // Sizes the spacer view to the status bar height on API 23 and above; below that the
        // spacer gets zero height.
        val statusBarHeight = if (Build.VERSION.SDK_INT >= 23) BarUtils.getStatusBarHeight() else 0
        fake_statusbar_view?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
        fake_statusbar_view?.setBackgroundColor(resources.getColor(R.color.green))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again, it reloads the config, wallet and first page; when
        // hidden, it stops the countdown.
        if (!hidden) {
            getGuaKaConfig()
            loadWallet()
            getGuaKaList(true)
        } else {
            if (disposable != null && !disposable?.isDisposed!!) {
                disposable?.dispose()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getGuaKaConfig()
        loadWallet()
        // The list is loaded here only when the adapter is empty, so returning from another screen
        // keeps the loaded pages and scroll position.
        if(mAdapter?.itemCount==0){
            getGuaKaList(true)
        }
    }

    /**
     * Set by the RxBus success event and read and reset by the delayed task in
     * onVisibleToUserChanged.
     */
    var willRemove = false

    override fun onItemClick(view: View?, curPosition: Int, data: GuaGuaKa?) {
        // Remembers which card was opened so it can be removed if the success event arrives.
        this.curPosition = curPosition
        GuaActivity.start(mActivity, data?.id, data?.reward_icon, data?.unit)
    }

    override fun onPause() {
        if (disposable != null && !disposable?.isDisposed!!) {
            disposable?.dispose()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (disposable != null && !disposable?.isDisposed!!) {
            disposable?.dispose()
        }
        // Drops any pending delayed removal so it cannot run after the fragment is destroyed.
        workHandle.removeCallbacksAndMessages(null)
        if (gusSuccessObservable != null) {
            RxBus.get().unregister("rx_gua_success", gusSuccessObservable)
        }
        super.onDestroy()
    }

    /**
     * 获取刮刮卡配置
     */
    private fun getGuaKaConfig() {
        TGClient.getLuckApi().ggkConfig().enqueue(object : IDataBack<GuaGuaKaResponse> {

            override fun onSuccess(result: GuaGuaKaResponse?) {
                // Falls back to three sample headline entries when the response has no notices.
                id_fragment_guaka_notify_headline?.setData(result?.notices ?: arrayListOf(
                    HeadLineModel("", "张**", "0.3", "元"),
                    HeadLineModel("", "李**", "1000", "金币"),
                    HeadLineModel("", "王**", "0.5", "元")))
                // Replaces the contents in place instead of assigning a new list, because the
                // round dialog is handed this same list object.
                if (mRoundsList.isNotEmpty()) {
                    mRoundsList.clear()
                }
                mRoundsList.addAll(result?.rounds ?: arrayListOf(
                    GuaKaSession("08:00", "10", "2"),
                    GuaKaSession("12:00", "10", "2"),
                    GuaKaSession("17:00", "10", "2"),
                    GuaKaSession("20:00", "10", "2"),
                    GuaKaSession("22:00", "10", "2")
                ))
                // No countdown starts unless both next_round and current_round are present and
                // split into exactly two parts on ":". current_round is only checked for this
                // shape; its values are not used.
                if (result?.next_round == null) return
                val nextTimes = result?.next_round?.split(":")
                if (nextTimes?.size != 2 || result.current_round == null) return

                val curTimes = result?.current_round?.split(":")
                if (curTimes?.size != 2) return

                // A part that is not numeric makes toInt throw, so the countdown is not started.
                val nextHour = nextTimes[0].toInt()
                val nextMinute = nextTimes[1].toInt()
                val curTime = Calendar.getInstance()
                // When the current hour and minute equal the next round's time, no countdown is
                // started.
                if (curTime.get(Calendar.HOUR_OF_DAY) == nextHour && nextMinute == curTime.get(
                        Calendar.MINUTE
                    )
                ) {
                    return
                }
                // Only the hour and minute are set, so endDay keeps the current seconds and
                // milliseconds. For example, now 10:15:30 with next 12:00 gives 12:00:30, which is
                // 6300 s away.
                val endDay = Calendar.getInstance()
                endDay.set(Calendar.HOUR_OF_DAY, nextHour)
                endDay.set(Calendar.MINUTE, nextMinute)
                // The next round is tomorrow when its time today has already passed. Example: now
                // 22:30, next 08:00 gives tomorrow 08:00.
                if (!endDay.after(curTime)) {
                    endDay.add(Calendar.DAY_OF_MONTH, 1)
                }
                //接近下一个轮次，倒计时，然后刷新接口
                val cur = curTime.timeInMillis
                var end = endDay.timeInMillis
                if (disposable != null && !disposable?.isDisposed!!) {
                    disposable?.dispose()
                }
                // Whole seconds left, clamped at 0. With 0, intervalRange emits nothing and
                // completes at once, so the refetch runs immediately.
                val seconds = max(0L, (end - cur) / 1000)
                // Emits `seconds` ticks, the first one at once and then one per second, and then
                // completes. The ticks are handled on the main thread because they update the
                // view.
                disposable = Flowable.intervalRange(
                    0,
                    seconds,
                    0,
                    1,
                    TimeUnit.SECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(object : Consumer<Long> {
                        override fun accept(t: Long?) {
                            // end moves back one second before each display. With 6300 s, the
                            // first tick shows 01:44:59, the last tick shows 00:00:00, and then
                            // completion fires.
                            end -= 1000
                            val timeDiff = (end - cur) / 1000
                            // Splits the remaining seconds into hours, minutes and seconds through
                            // the total minutes. For example, 6299 s gives 104 minutes, so hour 1,
                            // minutes 44, seconds 59.
                            var timeMinus = timeDiff / 60
                            var hour = timeMinus / 60 % 60//小时
                            var minutes = timeMinus % 60//分钟
                            var seconds = timeDiff % 60
                            LogUtils.i("devtag", "还剩" + hour + "小时" + minutes + "分钟" + seconds + "秒")
                            // Each part with a single digit gets a leading zero, giving HH:mm:ss.
                            id_fragment_guaka_time?.text = "${hour.toString().length.let { if(it == 1) "0$hour" else hour.toString() }}:${minutes.toString().length.let { if(it == 1) "0$minutes" else minutes.toString() }}:${seconds.toString().length.let { if(it == 1) "0$seconds" else seconds.toString() }}"
                        }
                    })
                    .doOnComplete(object : Action {
                        // Fetching the config again starts the countdown to the following round,
                        // and the list is reloaded from page 1.
                        override fun run() {
                            LogUtils.i("devtag", "倒计时完成")
                            getGuaKaConfig()
                            getGuaKaList(true)
                        }
                    }).subscribe()
            }

            // On failure there is no countdown; the headline and rounds fall back to built-in
            // sample data.
            override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
                ToastUtils.showLong(errorMsg)
                id_fragment_guaka_notify_headline?.setData(arrayListOf(
                    HeadLineModel("", "张**", "28", "元"),
                    HeadLineModel("", "李**", "20000", "金币"),
                    HeadLineModel("", "王**", "8.8", "元")))
                if (mRoundsList.isNotEmpty()) {
                    mRoundsList.clear()
                }
                mRoundsList.addAll(
                    arrayListOf(
                        GuaKaSession("08:00", "10", "2"),
                        GuaKaSession("12:00", "10", "2"),
                        GuaKaSession("17:00", "10", "2"),
                        GuaKaSession("20:00", "10", "2"),
                        GuaKaSession("22:00", "10", "2")
                    )
                )
            }
        })

        // Loads the page's floating buttons and popup from the "app_page_ggk" config entry.
        TGClient.configGet("app_page_ggk", object : IDataBack<JsonObject> {
            override fun onSuccess(resultJson: JsonObject?) {
                if (resultJson == null) {
                    return
                }
                // Converts the JsonObject into PageConfgResp by serializing it and parsing it back
                // with Gson.
                val result = GsonUtils.toJson(resultJson)
                val pageConf = GsonUtils.fromJson(result, PageConfgResp::class.java)

                // flt entry 1 drives button 2 and entry 0 drives button 1. One entry shows only
                // button 1, and an empty list hides both. When flt is null, neither button is
                // touched.
                if (pageConf?.flt != null) {
                    if (pageConf.flt!!.size > 1) {
                        img_float_btn_2.visibility = View.VISIBLE
                        GlideConfig.loadIntoUseFitWidth(
                            mActivity,
                            pageConf.flt!![1].image!!,
                            img_float_btn_2
                        )
                        // The URL is read when the button is tapped, and each tap logs lc_gua_btn
                        // with the button's "from" value.
                        img_float_btn_2.setOnClickListener {
                            SchemaHelper.handleSchema(
                                mActivity,
                                childFragmentManager,
                                pageConf.flt?.get(1)?.url
                            )
                            val map: MutableMap<String, String> = HashMap()
                            map["from"] = "float_2"
                            AnalyticsUtils.onEvent(LuckyApplication.application, "lc_gua_btn", map)
                        }
                    } else {
                        img_float_btn_2.visibility = View.GONE
                    }

                    if (pageConf.flt!!.size > 0) {
                        img_float_btn_1?.visibility = View.VISIBLE
                        GlideConfig.loadIntoUseFitWidth(
                            mActivity,
                            pageConf.flt!![0].image!!,
                            img_float_btn_1
                        )
                        img_float_btn_1.setOnClickListener {

                            SchemaHelper.handleSchema(
                                mActivity,
                                childFragmentManager,
                                pageConf.flt?.get(0)?.url
                            )
                            val map: MutableMap<String, String> = HashMap()
                            map["from"] = "float_1"
                            AnalyticsUtils.onEvent(LuckyApplication.application, "lc_gua_btn", map)
                        }
                    } else {
                        img_float_btn_1.visibility = View.GONE
                    }
                }

                // The popup shows when its URL differs from the last one shown, or when the last
                // showing was not today. Storing the time and URL afterwards limits the same popup
                // to once per day.
                if (pageConf?.pop != null) {
                    val last = DataHelper.spUtils!!.getLong("gua_pop_time", 0)
                    val lastUrl = DataHelper.spUtils!!.getString("gua_pop_url")

                    if (lastUrl != pageConf.pop?.url || !TimeUtils.isToday(last)) {
                        DialogHelper.showCommonYunyinDialog(
                            childFragmentManager,
                            activity,
                            pageConf.pop?.image,
                            pageConf.pop?.url
                        )
                        DataHelper.spUtils!!.put("gua_pop_time", System.currentTimeMillis())
                        DataHelper.spUtils!!.put("gua_pop_url", pageConf.pop?.url)
                    }
                }
            }

            // A config failure leaves the buttons and popup as they are.
            override fun onFailure(e: Throwable?, code: Int, errorMsg: String?) {

            }

        })
    }

    /**
     * Main-thread handler for the delayed card removal; its pending tasks are cleared in
     * onDestroy.
     */
    val workHandle: Handler = Handler(Looper.getMainLooper())

    override fun onVisibleToUserChanged(
        isVisibleToUser: Boolean,
        invokeInResumeOrPause: Boolean
    ) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        // On becoming visible, this replaces any pending task with one that runs after 250 ms. It
        // removes the opened card only if the success event arrived, and it always resets the flag
        // and position so the same card is not removed twice.
        if (isVisibleToUser) {
            workHandle.removeCallbacksAndMessages(null)
            workHandle.postDelayed(object : Runnable {
                override fun run() {
                    if (willRemove && curPosition >= 0) {
                        try {
                            // An exception from the removal, such as a stale index after the list
                            // was reloaded, is swallowed.
                            mAdapter?.list?.removeAt(curPosition)
                            mAdapter?.notifyItemRemoved(curPosition)
                            // When five or fewer cards are left, the next page is loaded
                            // automatically.
                            if (mAdapter!!.itemCount <= 5) {
                                refreshLayout.autoLoadMore()
                            }
                        } catch (e: java.lang.Exception) {
                        }
                    }
                    willRemove = false
                    curPosition = -1
                }
            }, 250)
        }
    }

    /**
     * 获取刮刮卡列表
     */
    private fun getGuaKaList(fromRefresh: Boolean) {
        // A refresh resets paging before the in-flight check, so a refresh that is blocked by that
        // check still leaves paging at page 0 with hasMore set.
        if (fromRefresh) {
            currentPage = 0
            hasMore = true
        }
        if (isRefreshing) return
        if (!hasMore) return
        currentPage++
        isRefreshing = true
        TGClient.ggkList(currentPage, pageSize, object : IDataBack<GuaGuaKaResponse> {
            override fun onSuccess(result: GuaGuaKaResponse?) {
                // A short or missing page ends paging. For example, with pageSize 20, a page of 13
                // items sets hasMore to false, and a null list counts as 0.
                if ((result?.list?.size ?: 0) < pageSize) {
                    hasMore = false
                }
                isRefreshing = false

                // A refresh replaces the adapter's list and a load-more appends to it.
                if(fromRefresh){
                    mAdapter?.replace(result?.list)
                }else{
                    mAdapter?.appendToList(result?.list)
                }

                // Both indicators are finished, each after 300 ms, whichever one started the
                // request.
                refreshLayout?.finishRefresh(300)
                refreshLayout?.finishLoadMore(300)
            }

            override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
                ToastUtils.showLong(errorMsg)
                isRefreshing = false
                // Rolls back the increment so the next load-more asks for the same page.
                currentPage--
                refreshLayout?.finishRefresh(300)
                refreshLayout?.finishLoadMore(300)
            }
        })
    }

    /**
     * Shows points and yuan from the locally cached user; no network call is made here.
     */
    private fun loadWallet() {
        val user = DataHelper.getUser()
        txt_coin?.text = "${user?.point}"
        txt_money?.text = "${user?.moneyYuan}元"
    }

    /**
     * 展示抽奖轮次弹窗
     */
    fun showRoundDialog(datas: List<GuaKaSession>) {
        // The dialog and its views are bound only once, using the list passed on the first call;
        // later calls just show it again.
        if (mRoundDialog == null) {
            mRoundDialog = BottomDialog.create(childFragmentManager)
                .setViewListener(object : BottomDialog.ViewListener {
                    override fun bindView(v: View) {
                        val tvTitle = v.findViewById<TextView>(R.id.id_dialog_guaka_title)
                        val closeImg = v.findViewById<ImageView>(R.id.id_dialog_guaka_close)
                        val rvRounds = v.findViewById<RecyclerView>(R.id.id_dialog_guaka_recyclerview)
                        val enterLayout = v.findViewById<RelativeLayout>(R.id.id_dialog_guaka_enter_layout)

                        // A local adapter for the dialog's list, separate from the fragment's
                        // mAdapter field.
                        val mAdapter = GuaKaSessionDialogAdapter()
                        mAdapter.replace(datas)
                        rvRounds.layoutManager = LinearLayoutManager(LuckyApplication.application)
                        rvRounds.adapter = mAdapter
                        closeImg?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                mRoundDialog?.dismiss()
                            }
                        })
                        enterLayout?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // Closes the dialog and switches MainActivity to its lucky tab.
                                mRoundDialog?.dismiss()
                                (activity as MainActivity).onTabLuckyClick(null)
                            }
                        })
                    }
                })
                .setLayoutRes(R.layout.dialog_guaka_time)
                .setDimAmount(0.6f)
                .setCancelOutside(false)
                .setShowOnBottom(false)
                .setTag("guaka-time-dialog")
        }
        mRoundDialog?.show()
    }
}
