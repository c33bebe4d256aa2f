/*
 * Shows one city's weather page: current conditions, a 24-hour chart, a 15-day chart with today
 * and tomorrow summaries, tappable collect bubbles and optional native ads. Weather comes from a
 * WeatherPresenter created in data(), which calls back onNowWeather, onHour24Weather and
 * onDay15Weather. Those callbacks also store nowWeather, todayWeatherForecast and day15Models,
 * which the share and details listeners read later. Weather loads run from lazyLoad, again on
 * every resume after a pause, and on pull-to-refresh. Collect items go through
 * CollectIconsCallback, and a tapped bubble comes back into showCollect.
 */
package net.fenrelix.luckycalendar.ui.weather.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.util.Date

import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.api.TGClient
import net.fenrelix.luckycalendar.app.DataHelper
import net.fenrelix.luckycalendar.common.BaseFragment
import net.fenrelix.luckycalendar.topon.ToponAdView
import net.fenrelix.luckycalendar.ui.dialog.AwardDialog
import net.fenrelix.luckycalendar.ui.weather.activity.WeatherDetailsActivity
import net.fenrelix.luckycalendar.ui.weather.contract.WeatherContract
import net.fenrelix.luckycalendar.ui.weather.model.Day15Weather
import net.fenrelix.luckycalendar.ui.weather.model.Hour24Weather
import net.fenrelix.luckycalendar.ui.weather.model.NowWeather
import net.fenrelix.luckycalendar.ui.weather.model.UserCity
import net.fenrelix.luckycalendar.ui.weather.model.WeatherCollectsResponse
import net.fenrelix.luckycalendar.ui.weather.presenter.WeatherPresenter
import net.fenrelix.luckycalendar.utils.RxBus
import net.fenrelix.luckycalendar.utils.StatusBarUtil
import net.fenrelix.luckycalendar.view.BubbleItemView
import net.fenrelix.luckycalendar.view.weatherview.AirLevel
import net.fenrelix.luckycalendar.view.weatherview.WeatherHourView
import net.fenrelix.luckycalendar.view.weatherview.WeatherModel
import net.fenrelix.luckycalendar.view.weatherview.WeatherView
import net.fenrelix.tgwebview.utils.DateUtils

class WeatherPageFragment : BaseFragment(), WeatherContract.View {

    /**
     * Null until data() runs, so a load attempted before then does nothing through the safe call.
     */
    private var mPresenter: WeatherContract.Presenter? = null
    /**
     * Read from the arguments in onCreate. Its area_code keys every weather request, and a missing
     * city or code sends an empty string.
     */
    var cityManager: UserCity? = null
    /**
     * Set in onPause and never cleared, so every resume after the first pause reloads the weather.
     */
    private var isPause: Boolean = false
    /**
     * The last current-weather result, read by the share text and by the current-conditions
     * details screen.
     */
    var nowWeather: NowWeather? = null
    /**
     * Set only from a 15-day entry dated today and kept when a later list has no such entry;
     * ShareListener uses it for the temperature range.
     */
    var todayWeatherForecast: Day15Weather? = null
    /** The 15-day chart's days, for the details a tap on the chart opens. */
    var day15Models: List<WeatherModel>? = null
    /**
     * Posts the delayed ad request. showAdsRunnable is a single fixed instance, so onDestroyView
     * removes exactly what onResume posted.
     */
    var mHandler = Handler()
    private val showAdsRunnable = Runnable { showAds() }

    /**
     * Read from the "showAds" argument in onCreate and false when the argument is absent; only
     * true makes onResume schedule ads.
     */
    var showAds: Boolean? = false

    override fun layoutID(): Int {
        return R.layout.fragment_weather_page
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives null through the nullable cast.
        cityManager = arguments?.getSerializable("cityManager") as UserCity?
        showAds = arguments?.getBoolean("showAds", false)
    }

    /**
     * Styles the 15-day chart, calls drawLine for the 24-hour chart, and wires the click and
     * refresh listeners once the view exists; no data is loaded here.
     */
    override fun init(view: View) {
        activity?.let { StatusBarUtil.darkMode(it) }
        drawLine()
        requireView().findViewById<WeatherView>(R.id.weather_view)?.setLineType(2)
        requireView().findViewById<WeatherView>(R.id.weather_view)?.setLineWidth(SizeUtils.dp2px(1.5f))
        try {
            // Wrapped so an exception here is only printed and the remaining setup still runs.
            requireView().findViewById<WeatherView>(R.id.weather_view)?.setColumnNumber(5)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        requireView().findViewById<WeatherView>(R.id.weather_view)?.setDayAndNightLineColor(Color.parseColor("#FF7F00"), Color.parseColor("#41A0E2"))
        initListener()
    }

    override fun data() {
        // Created here, after the view setup, so loads from lazyLoad or refresh have a presenter
        // to call.
        mPresenter = WeatherPresenter(this, mActivity)
        if (isVisible && isInitial) {
            setUserVisibleHint(true)
        }
        initCollectIcons()
    }

    /**
     * In audit mode the bubble container is hidden and no collect request is sent; otherwise
     * CollectIconsCallback lays out the response.
     */
    fun initCollectIcons() {
        if (DataHelper.getConfigs().isAudit) {
            requireView().findViewById<FrameLayout>(R.id.weather_bubble_container).visibility = View.INVISIBLE
        } else {
            TGClient.weatherCollects(CollectIconsCallback(this))
        }
    }

    /**
     * Opens the award dialog for a tapped bubble and, on a chosen operation, claims the item and
     * removes its bubble. A reward_type of "money" selects award type 2, and any other value
     * selects 1. A claim started from a video hides the give-up choice.
     */
    fun showCollect(item: WeatherCollectsResponse.CollectItem, view: BubbleItemView, fromVideo: Boolean) {
        val dialog = AwardDialog(activity, childFragmentManager)
        dialog.setAwardType(if ("money".equals(item.reward_type)) 2 else 1)
        dialog.setAwardAmount(item.reward_amount)
        dialog.setAwardSent(0)
        dialog.setAwardDoubleCount(2)
        dialog.setAwardShowClose(1)
        dialog.setAwardShowGiveup(if (fromVideo) 0 else 1)
        dialog.setAwardShowStatus(1)
        dialog.setAdsType(1)
        dialog.setAdScene(item.double_ad_scene)
        dialog.setAwardListener(object : AwardDialog.AwardListener {
            override fun onAwardClick(operation: String?) {
                // "double" claims with doubleValue 1. The bubble's animation is cleared before it
                // is detached from its parent, and it is set GONE even when it has no parent.
                if ("double".equals(operation)) {
                    collectRecv(item.id, 1)
                    if (view.parent != null) {
                        view.clearAnimation()
                        (view.parent as ViewGroup).removeView(view)
                    }
                    view.visibility = View.GONE
                } else if (fromVideo || "giveupDouble".equals(operation) || "get".equals(operation)) {
                    collectRecv(item.id, 0)
                    if (view.parent != null) {
                        view.clearAnimation()
                        (view.parent as ViewGroup).removeView(view)
                    }
                    view.visibility = View.GONE
                }
            }
        })
        dialog.show()
    }

    /**
     * doubleValue is 1 for a doubled claim and 0 otherwise; the answer only drives a toast in
     * CollectRecvCallback.
     */
    fun collectRecv(id: String, doubleValue: Int) {
        TGClient.weatherCollectsRecv(id, doubleValue, CollectRecvCallback())
    }

    /**
     * Loads only while the page is both initial and visible, and only once a presenter exists.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        if (isInitial && isVisible) {
            mPresenter?.getWeatherByCity(cityManager?.area_code ?: "")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Each ad view is shown only if the layout contains it. requireView throws once the view is
     * gone, which is why the pending call is removed in onDestroyView.
     */
    fun showAds() {
        if (requireView().findViewById<ToponAdView>(R.id.d_ad) != null) {
            requireView().findViewById<ToponAdView>(R.id.d_ad).showNativeAd()
        }
        if (requireView().findViewById<ToponAdView>(R.id.d_ad_2) != null) {
            requireView().findViewById<ToponAdView>(R.id.d_ad_2).showNativeAd()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation does not reload here; any resume that follows a pause
        // does.
        if (isPause) {
            lazyLoad()
        }
        if (showAds == true) {
            // Ads are requested one second after resume, unless the view is gone by then.
            mHandler.postDelayed(showAdsRunnable, 1000)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Has to happen with the view teardown, because showAds calls requireView.
        mHandler.removeCallbacks(showAdsRunnable)
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            // finishRefresh(1000) ends the spinner after one second, whether or not the weather
            // has arrived yet.
            override fun onRefresh(it: RefreshLayout) {
                mPresenter?.getWeatherByCity(cityManager?.area_code ?: "")
                requireView().findViewById<SmartRefreshLayout?>(R.id.refreshLayout)?.finishRefresh(1 * 1000)
            }

        })
        requireView().findViewById<TextView>(R.id.tv_weather_share)?.setOnClickListener(ShareClickListener(this))
        // Opens the details screen in single-day mode: one model copied from nowWeather, position
        // 0 and isDay15 false. Before the first onNowWeather arrives, every copied field is null.
        requireView().findViewById<LinearLayout>(R.id.id_fragment_weather_now_day_layout)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val model = WeatherModel()
                model.now_temp = nowWeather?.temperature
                model.now_weather = nowWeather?.weather
                model.setDayPic(nowWeather?.getWeatherPic())
                model.update_time = nowWeather?.update_time

                model.setBroadcast(nowWeather?.broadcast)
                model.clothes_desc = nowWeather?.clothes_desc
                model.windOrientation = nowWeather?.wind_direction
                model.windLevel = nowWeather?.wind_power
                model.air_press = nowWeather?.air_press
                model.ziwaixian = nowWeather?.ziwaixian
                model.sd = nowWeather?.sd
                model.aqi_quality = nowWeather?.aqi_quality
                model.sun_begin_end = nowWeather?.sun_begin_end
                val models: MutableList<WeatherModel> = ArrayList()
                models.add(model)
                val intent = Intent(activity, WeatherDetailsActivity::class.java)
                intent.putExtra("position", 0)
                intent.putExtra("cityManager", cityManager)
                intent.putExtra("isDay15", false)
                intent.putExtra("detailsListJson", Gson().toJson(models))
                startActivity(intent)
            }
        })
        // Taps on the 15-day chart go to WeatherItemClickListener, which sends day15Models to the
        // details screen.
        requireView().findViewById<WeatherView>(R.id.weather_view)?.setOnWeatherItemClickListener(WeatherItemClickListener(this))
    }


    /**
     * Styles the 24-hour chart like the 15-day one in init, but with a single line colour;
     * setColumnNumber is guarded the same way.
     */
    private fun drawLine() {
        requireView().findViewById<WeatherHourView>(R.id.weather_view_24)?.setLineType(2)
        requireView().findViewById<WeatherHourView>(R.id.weather_view_24)?.setLineWidth(SizeUtils.dp2px(1.5f))
        try {
            requireView().findViewById<WeatherHourView>(R.id.weather_view_24)?.setColumnNumber(5)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        requireView().findViewById<WeatherHourView>(R.id.weather_view_24)?.setDayLineColor(Color.parseColor("#41A0E2"))
    }

    override fun onNowWeather(weather: NowWeather?) {
        nowWeather = weather
        // sun_begin_end is split on "|", so "06:12|18:40" puts 06:12 in the first view and 18:40
        // in the second. Without a "|", the whole text goes to the first view and getOrNull gives
        // the second one null.
        requireView().findViewById<TextView>(R.id.tv_weather_richu)?.text =
                weather?.sun_begin_end?.split("|")?.get(0)
        requireView().findViewById<TextView>(R.id.tv_weather_riluo)?.text =
                weather?.sun_begin_end?.split("|")?.getOrNull(1)
        requireView().findViewById<TextView>(R.id.tv_temp)?.text = weather?.temperature
        requireView().findViewById<TextView>(R.id.tv_weather)?.text = weather?.weather
        requireView().findViewById<TextView>(R.id.tv_weather_detail)?.text =
                "${weather?.wind_direction} ${weather?.wind_power}   空气湿度 ${weather?.sd}"
        requireView().findViewById<TextView>(R.id.tv_weather_aqi)?.text = weather?.aqi
        requireView().findViewById<TextView>(R.id.tv_weather_aqi_quality)?.text = weather?.aqi_quality
        // A non-empty bg_image is posted on RxBus under "query_weather_bg"; an empty or null one
        // posts nothing.
        if (!TextUtils.isEmpty(weather?.bg_image)) {
            RxBus.get().post("query_weather_bg", weather?.bg_image ?: "")
        }
    }

    /**
     * Builds one 24-hour chart model per entry that has both weather and temperature; other
     * entries are skipped.
     */
    override fun onHour24Weather(weather: List<Hour24Weather>?) {
        val models: MutableList<WeatherModel> = java.util.ArrayList()
        if (weather != null) {
            for (wea in weather) {
                if (!TextUtils.isEmpty(wea.weather) && !TextUtils.isEmpty(wea.temperature)) {
                    val model: WeatherModel = WeatherModel()
                    model.time = wea.time // 增加具体时间
                    // time is read as yyyyMMddHHmm, so a time ending in 1430 is labelled 14:30.
                    model.date = getHour(wea.time ?: "") // 显示时间
                    model.dayWeather = wea.weather
                    // toInt needs a whole number: "21.5" throws NumberFormatException. Null never
                    // reaches here because empty temperatures are skipped above.
                    model.dayTemp = wea.temperature?.toInt() ?: 0
                    model.setDayPic(wea.getDayPic())
                    model.windOrientation = wea.wind_direction
                    model.windLevel = wea.wind_power
                    model.airLevel = AirLevel.POISONOUS
                    models.add(model)
                }
            }
        }
        // A null or empty input still calls setList, with an empty list.
        requireView().findViewById<WeatherHourView>(R.id.weather_view_24)?.setList(models)
    }

    /**
     * Builds one 15-day chart model per entry and fills the today and tomorrow summary views from
     * the entries with those dates. It then stores the list for the details screen.
     */
    override fun onDay15Weather(weather: List<Day15Weather>?) {
        val models: MutableList<WeatherModel> = ArrayList()
        if (weather != null) {
            for (wea in weather) {
                val model: WeatherModel = WeatherModel()
                model.time = wea.daytime
                model.date = getDate(wea.daytime ?: "")
                model.week = getWeek(wea.daytime ?: "")
                model.dayWeather = wea.day_weather
                // Null temperatures become 0, and non-numeric ones throw.
                model.dayTemp = wea.day_air_temperature?.toInt() ?: 0
                model.nightTemp = wea.night_air_temperature?.toInt() ?: 0
                model.nightWeather = wea.night_weather
                model.setDayPic(wea.getDayPic())
                model.setNightPic(wea.getNightPic())
                model.windOrientation = wea.day_wind_direction
                model.windLevel = wea.day_wind_power
                // EXCELLENT is the default. A non-empty aqi_quality is matched by keyword in the
                // order below, and the first match wins; text with none of the keywords keeps the
                // default.
                model.airLevel = AirLevel.EXCELLENT
                if (!TextUtils.isEmpty(wea.aqi_quality)) {
                    val aqi_quality: String = wea.aqi_quality.orEmpty()
                    if (aqi_quality.contains("优")) {
                        model.airLevel = AirLevel.EXCELLENT
                    } else if (aqi_quality.contains("良")) {
                        model.airLevel = AirLevel.EXCELLENT
                    } else if (aqi_quality.contains("轻度")) {
                        model.airLevel = AirLevel.LIGHT
                    } else if (aqi_quality.contains("中度")) {
                        model.airLevel = AirLevel.MIDDLE
                    } else if (aqi_quality.contains("重度")) {
                        model.airLevel = AirLevel.HIGH
                    } else if (aqi_quality.contains("严重")) {
                        model.airLevel = AirLevel.POISONOUS
                    }
                }
                model.air_press = wea.air_press
                model.ziwaixian = wea.ziwaixian
                model.sd = wea.sd
                model.aqi_quality = wea.aqi_quality
                models.add(model)
                // daytime is read as yyyyMMdd, and that date decides whether this entry fills the
                // today summary, the tomorrow summary or neither.
                val date: Date = DateUtils.string2Date(wea.daytime, "yyyyMMdd")
                if (DateUtils.isToday(date.time)) {
                    todayWeatherForecast = wea
                    getTempeRatureRange(wea.day_air_temperature, wea.night_air_temperature,
                            requireView().findViewById(R.id.tv_now_temp_range))
                    requireView().findViewById<TextView>(R.id.tv_now_weather)?.setText(wea.day_weather)
                    // Glide skips both the memory and disk cache for the icon and shows
                    // icon_cloudy if loading fails.
                    Glide.with(this).load(wea.getDayPic()).apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.icon_cloudy)).into(requireView().findViewById<ImageView>(R.id.tv_last_weather_icon))
                } else if (DateUtils.isToMorrow(date.time)) {
                    getTempeRatureRange(wea.day_air_temperature, wea.night_air_temperature,
                            requireView().findViewById(R.id.tv_next_temp_range))
                    requireView().findViewById<TextView>(R.id.tv_next_weather)?.setText(wea.day_weather)
                    Glide.with(this).load(wea.getDayPic()).apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.icon_cloudy)).into(requireView().findViewById<ImageView>(R.id.tv_next_weather_icon))
                }
            }
        }
        // Set to the same list the chart is given, so a tapped chart position indexes the matching
        // day.
        day15Models = models
        requireView().findViewById<WeatherView>(R.id.weather_view)?.setList(models)
    }

    fun getDate(time: String): String {
        // yyyyMMdd becomes MM/dd, so a day with month 03 and day 09 is labelled 03/09.
        return DateUtils.date2String(DateUtils.string2Date(time, "yyyyMMdd"), "MM/dd")
    }

    fun getHour(time: String): String {
        return DateUtils.date2String(DateUtils.string2Date(time, "yyyyMMddHHmm"), "HH:mm")
    }

    fun getWeek(time: String): String {
        // Yesterday and today get fixed labels, checked in that order. Other days go to
        // dateToWeek, which is passed seconds, hence the division of milliseconds by 1000.
        val date: Date = DateUtils.string2Date(time, "yyyyMMdd")
        if (DateUtils.isYesterday(date.time)) {
            return "昨天"
        }
        return if (DateUtils.isToday(date.time)) {
            "今天"
        } else {
            DateUtils.dateToWeek(date.time / 1000)
        }
    }

    private fun getTempeRatureRange(day_temperature: String?, night_temperature: String?, textView: TextView?) {
        // Formats the values as "day°/night°", so day 26 and night 18 give "26°/18°". Size spans
        // are then applied and the result is set on the view; a null view shows nothing.
        val text = "${day_temperature}°/${night_temperature}°"
        val spannableString = SpannableString(text)
        val builder = SpannableStringBuilder()
        builder.append(spannableString)
        builder.setSpan(
                AbsoluteSizeSpan(SizeUtils.sp2px(22f)),
                0, spannableString.indexOf(day_temperature ?: ""),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
                AbsoluteSizeSpan(SizeUtils.sp2px(20f)),
                spannableString.indexOf(night_temperature ?: ""),
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView?.setMovementMethod(LinkMovementMethod.getInstance())
        textView?.setText(builder)
        textView?.setHighlightColor(
                ContextCompat.getColor(
                        mActivity,
                        R.color.transparent
                )
        )
    }

    companion object {
        /**
         * Packs the city and ad flag into the arguments that onCreate reads back.
         */
        fun newInstance(cityManager: UserCity?, showAds: Boolean?) =
                WeatherPageFragment().apply {
                    val args = Bundle()
                    args.putSerializable("cityManager", cityManager)
                    args.putSerializable("showAds", showAds)
                    arguments = args
                }
    }


}
