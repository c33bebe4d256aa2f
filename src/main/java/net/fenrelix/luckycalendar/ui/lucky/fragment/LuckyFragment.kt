/*
 * Runs the rewards page: a seven-day sign-in strip, a four-column task grid and a vertical task
 * list, all filled from one page request that getLucky sends on first view, on pull-to-refresh,
 * when the page is shown again and after each granted reward. LuckCallback handles the reply; the
 * tap logic reads sign state (today_index, sign, sign_plus, sign_double) from the sign adapter's
 * signStatus. Tapping today first sends the sign request, then opens a dialog. Later taps play a
 * rewarded video whose reward leads to the extra or doubled reward. Granted rewards show an
 * AwardDialog and reload the page only while the fragment is still attached. Between onViewCreated
 * and onDestroy an EventBus subscription repaints the balances.
 */
package net.fenrelix.luckycalendar.ui.lucky.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.anythink.core.api.ATAdInfo
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.fragment_lucky.*

import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.api.TGClient
import net.fenrelix.luckycalendar.api.model.BaseJsonHolder
import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.app.DataHelper
import net.fenrelix.luckycalendar.app.SchemaHelper
import net.fenrelix.luckycalendar.common.BaseFragment
import net.fenrelix.luckycalendar.listener.OnRecycleItemClickListener
import net.fenrelix.luckycalendar.model.MessageEvent
import net.fenrelix.luckycalendar.topon.SimpleATRewardVideoListener
import net.fenrelix.luckycalendar.topon.ToponManager
import net.fenrelix.luckycalendar.ui.dialog.AwardDialog
import net.fenrelix.luckycalendar.ui.dialog.BottomDialog
import net.fenrelix.luckycalendar.ui.lucky.adapter.LuckyJgwAdapter
import net.fenrelix.luckycalendar.ui.lucky.adapter.LuckySignAdapter
import net.fenrelix.luckycalendar.ui.lucky.adapter.LuckyTaskAdapter
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse
import net.fenrelix.luckycalendar.ui.lucky.model.SignResponse
import net.fenrelix.luckycalendar.ui.lucky.model.TaskDoneResponse

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTimeUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LuckyFragment : BaseFragment(), View.OnClickListener {
    val TAG = "LuckyFragment"
    var mSignAdapter: LuckySignAdapter? = null
    var mJgwAdapter: LuckyJgwAdapter? = null
    var mTaskAdapter: LuckyTaskAdapter? = null
    var signed = false


    override fun layoutID(): Int = R.layout.fragment_lucky

    /**
     * Wires the refresh gesture and the three lists. The lists start empty until the page request
     * fills their adapters.
     */
    override fun init(view: View?) {
        initStatusBar()
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(p0: RefreshLayout) {
                getLucky(false)
            }
        })
        // Made now, so a server answer that comes before the first layout fills it.
        mSignAdapter = LuckySignAdapter(signItemListener, 0)
        // Posted so it runs after layout, when the strip has a measured width. The null check
        // covers the view being gone by the time the runnable runs. For example, a width of 1080
        // px gives items 154 px wide.
        id_fragment_lucky_sign_recycler_view.post(object : Runnable {
            override fun run() {
                if (id_fragment_lucky_sign_recycler_view == null) {
                    return
                }
                val width = id_fragment_lucky_sign_recycler_view.width
                LogUtils.i("width: $width")
                // 一行显示 7 天
                mSignAdapter?.setItemWidth(width / 7)
                id_fragment_lucky_sign_recycler_view?.setLayoutManager(
                    LinearLayoutManager(
                        mActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                )
                id_fragment_lucky_sign_recycler_view?.setAdapter(mSignAdapter)
            }
        })

        mJgwAdapter = LuckyJgwAdapter(JgwTaskClickListener(this))
        // Four columns per row in the grid.
        id_fragment_lucky_jgw_recycler_view?.setLayoutManager(
            GridLayoutManager(
                mActivity,
                4
            )
        )
        id_fragment_lucky_jgw_recycler_view?.setAdapter(mJgwAdapter)


        mTaskAdapter = LuckyTaskAdapter(TaskClickListener(this))

        id_fragment_lucky_task_recycler_view?.setLayoutManager(
            LinearLayoutManager(
                mActivity
            )
        )
        id_fragment_lucky_task_recycler_view?.setAdapter(mTaskAdapter)

    }

    /**
     * Claims a task's reward on the server; doubleValue is passed through unchanged.
     */
    fun markTaskDone(taskCode: String, doubleValue: Int) {
        // 通知服务器任务已经做过了  领取奖励
        TGClient.userTaskDone(taskCode, doubleValue, object : IDataBack<TaskDoneResponse> {
            override fun onSuccess(result: TaskDoneResponse?) {
                // 1. toast提示
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("恭喜获得${result?.getRewardString()}")
                // 2. 弹窗
                if (!isAdded) return
                AwardDialog(activity, childFragmentManager).apply {
                    // A reward_type of "money" selects award type 2; any other value selects 1.
                    this.setAwardType(if ("money" == result?.reward_type) 2 else 1)
                    this.setAwardAmount(result?.reward_amount!!)
                    this.setAwardSent(1)
                    this.setAwardDoubleCount(0)
                    this.setAwardShowClose(1)
                    this.setAwardShowGiveup(0)
                    this.setAwardShowStatus(1)
                    this.setAdsType(1)
                }.show()
                // Reloads so the task list and balances show the claimed reward.
                getLucky(false)
            }

            override fun onFailure(e: Throwable?, code: Int, errorMsg: String?) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(errorMsg)
            }
        })

    }

    /**
     * 初始化状态栏
     */
    fun initStatusBar() {
        // 获取状态栏高度
        var statusBarHeight1 = 0
        // 判断是否大于Android:6.0以上 23：6.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 获取状态栏高度
            statusBarHeight1 = BarUtils.getStatusBarHeight()
        }
        val statusBarView = fake_statusbar_view
        if (statusBarView != null) {
            statusBarView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight1
            )
        }
        if (fake_statusbar_view != null) {
            fake_statusbar_view.setBackgroundColor(resources.getColor(R.color.bg_window))
        }
    }

    /**
     * The refresh gesture, unhiding and reward callbacks pass false; only the first view passes
     * true, and LuckCallback receives the flag.
     */
    fun getLucky(checkSign: Boolean) {
        // 去服务器刷新用户信息
        LuckyApplication.getApplication().refreshUser()
        TGClient.getLuckApi().configPageLuck().enqueue(LuckCallback(this, checkSign))
        // Runs at once with the locally stored user, before either request answers, so the
        // balances show cached values until they are repainted.
        initStatus()
    }

    fun initStatus() {
        val user = DataHelper.getUser()
        // Points go into the coin field; the money field shows moneyYuan followed by the yuan
        // sign.
        txt_coin?.text= user?.point.toString()
        txt_money?.text = "${user?.moneyYuan}元"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load passes true to LuckCallback; every other reload passes false.
        getLucky(true)
        EventBus.getDefault().register(this)
    }

    /**
     * Fragments swapped with show/hide get no new onViewCreated, so this reload keeps a returning
     * page current.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getLucky(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Preferences key under which a successful sign stores the current time in milliseconds.
     */
    val SP_KEY_SIGN_TIME = "last_sign_time"

    /**
     * Delivered on the main thread, so it may touch views. Events with code 200 repaint only the
     * balance fields from stored user data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent<*>) {
        if(messageEvent.code == 200) {
            initStatus()
        }
    }


    var mHandler = Handler()

    var signItemListener: OnRecycleItemClickListener<LuckResponse.SignItem> = object : OnRecycleItemClickListener<LuckResponse.SignItem> {
        override fun onItemClick(view: View?, position: Int, data: LuckResponse.SignItem?) {
            // Days after today only show a toast. For example, with today_index 3, tapping
            // position 4 toasts, tapping 2 does nothing, and tapping 3 goes on to the checks
            // below.
            if (position > mSignAdapter?.signStatus?.today_index!!) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("明天再来吧")
                return
            }
            mSignAdapter?.apply {
                if (this.signStatus != null && position == signStatus?.today_index) {
                    // Not signed yet, so today's tap sends the sign request; the extra-reward and
                    // double checks run only on later taps.
                    if (signStatus?.sign!! <= 0) {
                        sign()
                    } else {
                        // 已经签到
                        // 检查额外奖励 直接扩展
                        if (!TextUtils.isEmpty(data?.plus_type) && signStatus?.sign_plus!! <= 0) {
                            // The sign dialog is closed first so the video ad is not shown under
                            // it.
                            mSignDialog?.dismiss()
                            openSignPlus()

                        } else if (data?.double_value!! > 0 && signStatus?.sign_double!! <= 0) {
                            // 已经签到 检查是否翻倍了
                            mSignDialog?.dismiss()
                            openSignDouble()
                        } else {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("明天再来吧")
                        }

                    }
                }
            }
        }
    }

    /**
     * Only lay_money is handled. It gets this listener in setSignDayText, so taps do nothing
     * before that runs.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.lay_money) {
            SchemaHelper.handleSchema(activity, childFragmentManager, SchemaHelper.URL_WITHDRAW, false)
        }
    }

    /**
     * A null count is shown as 0. The same text is used for both formatting and searching, so the
     * search finds it.
     */
    fun setSignDayText(size :Int?) {
        var string = getString(R.string.sign_msg,(size?:0).toString())
        var span = SpannableString(string)
        // The first match of the count's digits gets the styling, and only one character is
        // covered. For a count of 3, the first "3" in the formatted message becomes red, 1.2 times
        // larger and bold.
        var start = string.indexOf((size)?.toString()?:"0")
        var colorSpan = ForegroundColorSpan(Color.parseColor("#ED372E"))
        span.setSpan(colorSpan, start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        var sizeSpan = RelativeSizeSpan(1.2f)
        span.setSpan(sizeSpan, start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        var styleSpan = StyleSpan(Typeface.BOLD)
        span.setSpan(styleSpan, start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        txt_sign_msg?.text = span
        lay_money?.setOnClickListener(this)
    }

    /**
     * The signed flag stops repeat taps from sending a second sign request. A failed request
     * clears it so today can be tapped again; after a success it stays set.
     */
    fun sign() {
        if (signed) {
            return
        }
        signed = true
        TGClient.userSign(object : IDataBack<SignResponse> {
            override fun onSuccess(result: SignResponse?) {
                // 1. 本地更新并通知详情界面
                LogUtils.i(TAG, "签到成功")
                // Stores the sign time as a millisecond timestamp under SP_KEY_SIGN_TIME.
                DataHelper.spUtils.put(SP_KEY_SIGN_TIME, DateTimeUtils.currentTimeMillis())
                // Marks today signed on the adapter at once, so the next tap on today takes the
                // extra-reward or double path without waiting for a reload.
                mSignAdapter?.signStatus?.sign = 1
                mSignAdapter?.signStatus?.plus_result = result?.plus_result
                mSignAdapter?.notifyDataSetChanged()
                LuckyApplication.getApplication().refreshUser()
                // 2. 弹出翻倍弹框
                showSignDialog()
            }

            override fun onFailure(e: Throwable?, code: Int, errorMsg: String?) {
                signed = false
                LogUtils.i(TAG, errorMsg)
                ToastUtils.showLong(errorMsg)
            }
        })
    }

    /**
     * Called from the reward callback of the double video ad in openSignDouble.
     */
    fun signDouble() {
        TGClient.userSignDouble(object : IDataBack<BaseJsonHolder> {
            override fun onSuccess(result: BaseJsonHolder?) {
                LogUtils.i(TAG, "翻倍成功")
                // Setting sign_double stops later taps on today from offering the double again.
                mSignAdapter?.signStatus?.sign_double = 1
                mSignAdapter?.notifyDataSetChanged()
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("翻倍成功")
                // The award amount shown is the point value of today's sign item.
                val item = mSignAdapter?.getItem(mSignAdapter?.signStatus?.today_index!!)

                if (!isAdded) return
                AwardDialog(activity, childFragmentManager).apply {
                    this.setAwardType(1)
                    this.setAwardAmount(item?.point!!)
                    this.setAwardSent(1)
                    this.setAwardDoubleCount(0)
                    this.setAwardShowClose(1)
                    this.setAwardShowGiveup(0)
                    this.setAwardShowStatus(1)
                    this.setAdsType(1)
                }.show()
                getLucky(false)
            }

            override fun onFailure(e: Throwable?, code: Int, errorMsg: String?) {
                LogUtils.i(TAG, errorMsg)
                ToastUtils.showLong(errorMsg)
            }
        })
    }

    /**
     * isDouble is passed to the server as given. A money reward_type selects award type 2, any
     * other selects 1; both use reward_amount.
     */
    fun signPlus(isDouble: Int) {
        TGClient.userSignPlus(isDouble, object : IDataBack<TaskDoneResponse> {
            override fun onSuccess(result: TaskDoneResponse) {
                LogUtils.i("getLucky plus", "额外奖励翻倍成功reward_type:" + result.reward_type + "   reward_amount:" + result.reward_amount + " ")
                LogUtils.i("getLucky plus", GsonUtils.getGson().toJson(result))

                if (!isAdded) return
                AwardDialog(activity, childFragmentManager).apply {
                    if ("money" == result.reward_type) {
                        this.setAwardType(2)
                        this.setAwardAmount(result.reward_amount)
                    } else {
                        this.setAwardType(1)
                        this.setAwardAmount(result.reward_amount)
                    }
                    this.setAwardSent(1)
                    this.setAwardDoubleCount(0)
                    this.setAwardShowClose(1)
                    this.setAwardShowGiveup(0)
                    this.setAwardShowStatus(1)
                    this.setAdsType(1)
                }.show()
                getLucky(false)
            }

            override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
                ToastUtils.showLong(errorMsg)
            }
        })
    }

    var mSignDialog: BottomDialog? = null

    /**
     * Built once and kept in mSignDialog, so later calls show the same instance. The item listener
     * dismisses it before opening an ad.
     */
    fun showSignDialog(): BottomDialog? {
        if (mSignDialog == null) {
            mSignDialog = BottomDialog.create(childFragmentManager)
                .setViewListener(SignDialogViewListener(this)).setLayoutRes(R.layout.dialog_sign) // dialog layout
                .setDimAmount(0.7f)
                .setCancelOutside(false)
                .setShowOnBottom(false)
                .setTag("sign-dialog")
        }
        mSignDialog?.show()
        return mSignDialog
    }

    // 额外奖励视频广告监听
    fun openSignPlus() {
        // After the ad reports a reward, SignPlusRewardListener offers the extra reward with its
        // double.
        ToponManager.showRv(activity, ToponManager.UNIT_RV_SIGN, SignPlusRewardListener(this), "sign_plus")
    }

    // 翻倍视频广告监听
    fun openSignDouble() {
        // Only when the ad reports its reward upload does this request the double; closing the ad
        // early sends nothing.
        ToponManager.showRv(
            activity, ToponManager.UNIT_RV_SIGN,
            object : SimpleATRewardVideoListener() {
                override fun onRewardUploaded(adInfo: ATAdInfo?, scene: String?) {
                    super.onRewardUploaded(adInfo, scene)
                    signDouble()
                }
            }, "sign_double"
        )
    }

}
