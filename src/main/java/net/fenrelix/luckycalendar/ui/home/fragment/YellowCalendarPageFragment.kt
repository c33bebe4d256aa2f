/*
 * Shows one day of a Chinese almanac: the date header, lunar date, stem-branch line, yi/ji text, a
 * three-column grid of day attributes and a twelve-column grid of hour entries. The current day
 * lives in `time` as a yyyyMMdd string; the arrow buttons, the date picker and the initial lazy
 * load all update it and then ask the presenter for that day. The presenter answers through
 * onYellowCalendarDay, which fills the views and grids, and onYellowCalendarHours, which keeps the
 * hour data as JSON for the detail screen. The buttons and grid cells first show a TopOn ad, then
 * open a page or activity from the ad listener callbacks.
 */
package net.fenrelix.luckycalendar.ui.home.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.app.SchemaHelper
import net.fenrelix.luckycalendar.common.BaseFragment
import net.fenrelix.luckycalendar.listener.OnRecycleItemClickListener
import net.fenrelix.luckycalendar.topon.SimpleATInterstitialListener
import net.fenrelix.luckycalendar.topon.SimpleATRewardVideoListener
import net.fenrelix.luckycalendar.topon.ToponManager
import net.fenrelix.luckycalendar.ui.home.activity.YellowCalendarHoursActivity
import net.fenrelix.luckycalendar.ui.home.adapter.YellowCalendarAdapter
import net.fenrelix.luckycalendar.ui.home.contract.YellowCalendarContract
import net.fenrelix.luckycalendar.ui.home.model.CalendarModel
import net.fenrelix.luckycalendar.ui.home.model.FortuneModel
import net.fenrelix.luckycalendar.ui.home.model.YellowCalendarDay
import net.fenrelix.luckycalendar.ui.home.model.YellowCalendarHours
import net.fenrelix.luckycalendar.ui.home.presenter.YellowCalendarPresenter
import net.fenrelix.luckycalendar.utils.TimeUtils
import net.fenrelix.luckycalendar.view.TimePicker
import net.fenrelix.luckycalendar.view.decoration.GridItemDecoration
import net.fenrelix.luckycalendar.view.decoration.divider.ColorDivider
import net.fenrelix.tgwebview.utils.DateUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as both the contract view the presenter reports to and the click listener of the hour grid.
 */
class YellowCalendarPageFragment : BaseFragment(), YellowCalendarContract.View,
    OnRecycleItemClickListener<CalendarModel> {
    /**
     * Built on the first selectDate call and reused after that.
     */
    var datePicker: TimePickerView? = null
    /**
     * Set on every pause so that each later resume reloads the current day.
     */
    private var isPause = false
    /**
     * Selected day as yyyyMMdd; onYellowCalendarDay parses it again for the lunar date and
     * weekday, so it must still match the requested day when the answer arrives.
     */
    var time: String? = null
    /**
     * Created in data(); until then every load request is skipped by the safe calls.
     */
    var mPresenter: YellowCalendarContract.Presenter? = null

    var mAdapter: YellowCalendarAdapter? = null
    var mHoursAdapter: YellowCalendarAdapter? = null

    /**
     * Taken from the latest day result and opened after the rewarded video closes.
     */
    var explain_url: String? = null
    /**
     * JSON of the latest hour list, handed to the hours activity; it stays null until
     * onYellowCalendarHours has run.
     */
    var hoursJson: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the day stored by newInstance, so the day comes back when the fragment is
        // recreated from its arguments.
        time = arguments?.getString("time")
    }

    override fun layoutID(): Int {
        return R.layout.fragment_yellow_calendar_page
    }

    override fun init(view: View) {
        // The day grid gets no click listener, while the hour grid below passes this fragment, so
        // only hour cells respond to taps.
        mAdapter = YellowCalendarAdapter(YellowCalendarAdapter.YELLOW_CALENDAR, null)
        requireView().findViewById<RecyclerView>(R.id.id_fragment_yellow_calendar_recycler_view)
            ?.run {
                layoutManager = GridLayoutManager(this@YellowCalendarPageFragment.context, 3)
            }
        requireView().findViewById<RecyclerView>(R.id.id_fragment_yellow_calendar_recycler_view)
            ?.run {
                adapter = mAdapter
            }
        // Both row and column dividers are 1dp lines drawn inside each cell, which outlines every
        // cell in the three-column grid.
        requireView().findViewById<RecyclerView>(R.id.id_fragment_yellow_calendar_recycler_view)
            .addItemDecoration(
                GridItemDecoration.Builder(mActivity)
                    .drawInsideEachOfItem(true)
                    .columnDivider(ColorDivider(Color.parseColor("#24E8D2C1"), SizeUtils.dp2px(1f)))
                    .rowDivider(ColorDivider(Color.parseColor("#24E8D2C1"), SizeUtils.dp2px(1f)))
                    .build()
            )
        mHoursAdapter = YellowCalendarAdapter(YellowCalendarAdapter.YELLOW_CALENDAR_HOURS, this)
        requireView().findViewById<RecyclerView>(R.id.id_fragment_yellow_calendar_hours_recycler_view)
            ?.run {
                // Twelve columns lay all hour entries from the zshichen string out in one row when
                // there are twelve of them.
                layoutManager = GridLayoutManager(this@YellowCalendarPageFragment.context, 12)
            }
        requireView().findViewById<RecyclerView>(R.id.id_fragment_yellow_calendar_hours_recycler_view)
            ?.run {
                adapter = mHoursAdapter
            }

        requireView().findViewById<Button>(R.id.id_fragment_yellow_calendar_query_interpretation)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The toast appears first, and explain_url is opened only in
                    // onRewardedVideoAdClosed, so the page follows the video instead of opening at
                    // the same time.
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("观看视频后即可查看现代文解读")
                    ToponManager.showRv(this@YellowCalendarPageFragment.activity as Activity, ToponManager.UNIT_RV_DEFAULT, object:
                        SimpleATRewardVideoListener() {
                        override fun onRewardedVideoAdClosed(p0: ATAdInfo?) {
                            super.onRewardedVideoAdClosed(p0)
                            SchemaHelper.handleSchema(this@YellowCalendarPageFragment.mActivity, this@YellowCalendarPageFragment.childFragmentManager, explain_url)
                        }
                    })
                }

            })
        requireView().findViewById<ImageView>(R.id.id_fragment_yellow_calendar_jiri_query)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The same page is opened from three callbacks: when the ad closes, when it
                    // fails to load and when its video fails. That way the page opens whatever
                    // happens to the ad.
                    ToponManager.showInt(
                        this@YellowCalendarPageFragment.activity as Activity,
                        ToponManager.UNIT_INT_FULLSCREEN_DEFAULT,
                        object : SimpleATInterstitialListener() {
                            override fun onInterstitialAdClose(p0: ATAdInfo?) {
                                super.onInterstitialAdClose(p0)
                                SchemaHelper.handleSchema(
                                    this@YellowCalendarPageFragment.mActivity,
                                    this@YellowCalendarPageFragment.childFragmentManager,
                                    "https://mipnongli.911cha.com/zixun_info_.html"
                                )

                            }

                            override fun onInterstitialAdLoadFail(p0: AdError?) {
                                super.onInterstitialAdLoadFail(p0)
                                SchemaHelper.handleSchema(
                                    this@YellowCalendarPageFragment.mActivity,
                                    this@YellowCalendarPageFragment.childFragmentManager,
                                    "https://mipnongli.911cha.com/zixun_info_.html"
                                )
                            }

                            override fun onInterstitialAdVideoError(p0: AdError?) {
                                super.onInterstitialAdVideoError(p0)
                                SchemaHelper.handleSchema(
                                    this@YellowCalendarPageFragment.mActivity,
                                    this@YellowCalendarPageFragment.childFragmentManager,
                                    "https://mipnongli.911cha.com/zixun_info_.html"
                                )
                            }
                        })
                }
            })
        requireView().findViewById<ImageView>(R.id.id_fragment_yellow_calendar_left)
            ?.setOnClickListener {
                // Steps back one day; Calendar.add carries over month and year boundaries, so the
                // first of a month moves to the last day of the month before.
                val date: Date? = DateUtils.string2Date(time, "yyyyMMdd")
                val instance = Calendar.getInstance()
                instance.time = date
                instance.add(Calendar.DATE, -1)
                val year = instance.get(Calendar.YEAR)
                // Calendar.MONTH counts from zero, so one is added for display, turning January's
                // 0 into 1.
                val month = instance.get(Calendar.MONTH) + 1
                val day = instance.get(Calendar.DATE)
                // `time` is updated before the request so that the answer, when parsed in
                // onYellowCalendarDay, matches the day that was asked for.
                time = DateUtils.date2String(instance.time, "yyyyMMdd")
                requireView().findViewById<TextView>(R.id.id_fragment_yellow_calendar_time)
                    ?.run {
                        // Shown at once as a local label; onYellowCalendarDay later rewrites it
                        // with the date fields from the result.
                        text = "${year}年${month}月${day}日"
                    }

                mPresenter?.getYellowCalendar(time)
            }
        requireView().findViewById<ImageView>(R.id.id_fragment_yellow_calendar_right)
            ?.setOnClickListener {
                // Same as the left arrow moving forward one day, but every step is skipped when
                // the stored string does not parse.
                val date: Date? = DateUtils.string2Date(time, "yyyyMMdd")
                date?.let {
                    val instance = Calendar.getInstance()
                    instance.time = date
                    instance.add(Calendar.DATE, 1)
                    val year = instance.get(Calendar.YEAR)
                    val month = instance.get(Calendar.MONTH) + 1
                    val day = instance.get(Calendar.DATE)
                    time = DateUtils.date2String(instance.time, "yyyyMMdd")
                    requireView().findViewById<TextView>(R.id.id_fragment_yellow_calendar_time)
                        ?.run {
                            text = "${year}年${month}月${day}日"
                        }
                    mPresenter?.getYellowCalendar(time)
                }
            }
        // The date label, the arrow icon and the lunar date label all open the same picker.
        requireView().findViewById<TextView>(R.id.id_fragment_yellow_calendar_time)
            ?.setOnClickListener {
                selectDate()

            }
        requireView().findViewById<ImageView>(R.id.id_fragment_yellow_calendar_arrow)
            ?.setOnClickListener {
                selectDate()
            }
        requireView().findViewById<TextView>(R.id.id_fragment_yellow_calendar_time_rongli)
            ?.setOnClickListener {
                selectDate()

            }

    }

    /**
     * Builds the picker on first use and shows it. A chosen date then goes through the same steps
     * as the arrow buttons: store it as yyyyMMdd, relabel the header and request that day.
     */
    fun selectDate() {
        if (datePicker == null) {
            val picker = TimePicker(activity as Activity, false,
                OnTimeSelectListener { date, v ->
                    Log.i("pvTime", "onTimeSelect")
                    val instance = Calendar.getInstance()
                    instance.time = date
                    val year = instance.get(Calendar.YEAR)
                    val month = instance.get(Calendar.MONTH) + 1
                    val day = instance.get(Calendar.DATE)
                    // Logs the raw zero-based month, unlike the label below, which adds one.
                    LogUtils.d(
                        "set Time: ${instance.get(Calendar.YEAR)}, ${
                            instance.get(
                                Calendar.MONTH
                            )
                        }, ${instance.get(Calendar.DATE)}"
                    )
                    time = DateUtils.date2String(instance.time, "yyyyMMdd")
                    requireView().findViewById<TextView>(R.id.id_fragment_yellow_calendar_time)
                        ?.run {
                            text = "${year}年${month}月${day}日"
                        }
                    mPresenter?.getYellowCalendar(time)
                })
            // In the pickerview type flags, year, month and day are shown, and hour, minute and
            // second are hidden.
            picker.setType(booleanArrayOf(true, true, true, false, false, false))
            datePicker = picker.build()
        }
        datePicker?.run { show() }
    }

    override fun data() {
        // Presenter results reach this fragment through the contract view callbacks.
        mPresenter = YellowCalendarPresenter(this, context)

        // Sets the visibility hint only when the fragment is already visible and initialised;
        // BaseFragment's handling of that hint is defined outside this class.
        if (isVisible && isInitial) {
            userVisibleHint = true
        }

    }

    override fun lazyLoad() {
        super.lazyLoad()

        // Requests data for the current `time` only when the BaseFragment flags show it is
        // initialised and visible.
        if (isInitial && isVisible) {
            mPresenter?.getYellowCalendar(time)

        }
    }

    override fun onResume() {
        super.onResume()

        // A resume after any pause goes through lazyLoad again, which refetches the day currently
        // in `time`.
        if (isPause) {
            lazyLoad()
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    /**
     * Fills every day view from the result. The header uses the result's own year, month and day,
     * while the lunar date and weekday come from the local `time` string.
     */
    override fun onYellowCalendarDay(result: YellowCalendarDay?) {
        explain_url = result?.explain_url
        val date: Date? = DateUtils.string2Date(time, "yyyyMMdd")
        requireView().findViewById<TextView>(R.id.id_fragment_yellow_calendar_time)?.run {
            text = "${result?.gYear}年${result?.gMonth}月${result?.gDay}日"
        }
        // The timestamp comes from `time`; the locale only affects the Calendar used to split it
        // into year, month and day for the lunar lookup.
        val instance = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
        instance.timeInMillis = date!!.time
        requireView().findViewById<TextView>(R.id.id_fragment_yellow_calendar_time_rongli)?.run {
            text = TimeUtils.getLunarDate(
                instance.get(Calendar.YEAR),
                instance.get(Calendar.MONTH) + 1,
                instance.get(Calendar.DATE),
                false,
                true
            )
        }
        requireView().findViewById<TextView>(R.id.id_fragment_yellow_calendar_time_details)?.run {
            text =
                "${result?.tianGanDiZhiYear2}年 ${result?.tianGanDiZhiMonth2}月 ${result?.tianGanDiZhiDay2}日 [属${result?.lYear}] ${
                    DateUtils.dateToWeek(
                        date.time / 1000
                    )
                }"
        }

        requireView().findViewById<TextView>(R.id.id_fragment_yellow_calendar_yi_text)?.run {
            text = result?.yi
        }
        requireView().findViewById<TextView>(R.id.id_fragment_yellow_calendar_ji_text)?.run {
            text = result?.ji
        }


        val calendarDataS = ArrayList<CalendarModel>()
        // zshenwei is split on spaces and then on colons, keeping the part after the first colon.
        // For a value shaped like "A:x B:y C:z", the wealth entry takes x from index 0, the
        // fortune entry z from index 2 and the joy entry y from index 1, so the grid order differs
        // from the string order.
        val caishenwei = result?.zshenwei?.split(" ")?.get(0)?.split(":")?.get(1)
        calendarDataS.add(CalendarModel("财神位", caishenwei))
        val fushenwei = result?.zshenwei?.split(" ")?.get(2)?.split(":")?.get(1)
        calendarDataS.add(CalendarModel("福神位", fushenwei))
        val xishenwei = result?.zshenwei?.split(" ")?.get(1)?.split(":")?.get(1)
        calendarDataS.add(CalendarModel("喜神位", xishenwei))
        calendarDataS.add(CalendarModel("吉神宜趋", result?.zjishen))
        calendarDataS.add(CalendarModel("冲煞", result?.zchongsha))
        calendarDataS.add(CalendarModel("五行", result?.zwuxing))
        calendarDataS.add(CalendarModel("今日胎神", result?.ztaishen))
        calendarDataS.add(CalendarModel("彭祖百忌", result?.zpengzhubaiji))
        calendarDataS.add(CalendarModel("二十八星宿", result?.zxingxiu))
        // Nine cells in a three-column grid give three full rows; replace swaps in the whole list
        // instead of appending to it.
        mAdapter?.replace(calendarDataS)


        val calendarHoursDataS = ArrayList<CalendarModel>()
        // Each space-separated part of zshichen becomes one hour cell under the same title; a null
        // string leaves the list empty, so the hour grid is cleared.
        result?.zshichen?.run {
            val list = split(" ")
            list.forEach {
                calendarHoursDataS.add(CalendarModel("时辰宜忌", it))
            }
        }

        mHoursAdapter?.replace(calendarHoursDataS)


    }

    override fun onYellowCalendarHours(result: List<YellowCalendarHours>?) {
        // Stored as JSON so it can be passed straight to YellowCalendarHoursActivity; a null list
        // is serialised as well.
        hoursJson = Gson().toJson(result)
    }

    override fun onFortuneData(
        day: FortuneModel?,
        tomorrow: FortuneModel?,
        week: FortuneModel?,
        month: FortuneModel?
    ) {
    }

    /**
     * Every hour cell leads to the same screen; position and item are not used, and the whole
     * stored hour list is passed on.
     */
    override fun onItemClick(view: View?, position: Int, item: CalendarModel?) {
        // As with the lucky-day button, the activity opens on close, load failure or video error,
        // so the tap always ends up there.
        ToponManager.showInt(
            activity as Activity,
            ToponManager.UNIT_INT_DEFAULT,
            object : SimpleATInterstitialListener() {
                override fun onInterstitialAdClose(arg0: ATAdInfo?) {
                    super.onInterstitialAdClose(arg0)
                    YellowCalendarHoursActivity.start(this@YellowCalendarPageFragment.mActivity, hoursJson)
                }

                override fun onInterstitialAdLoadFail(arg0: AdError?) {
                    super.onInterstitialAdLoadFail(arg0)
                    YellowCalendarHoursActivity.start(this@YellowCalendarPageFragment.mActivity, hoursJson)
                }

                override fun onInterstitialAdVideoError(arg0: AdError?) {
                    super.onInterstitialAdVideoError(arg0)
                    YellowCalendarHoursActivity.start(this@YellowCalendarPageFragment.mActivity, hoursJson)
                }
            })
    }

    companion object {
        /**
         * Stores the day under the same "time" key that onCreate reads back.
         */
        fun newInstance(time: String?) =
            YellowCalendarPageFragment().apply {
                arguments = Bundle().apply {
                    putString("time", time)
                }
            }
    }
}
