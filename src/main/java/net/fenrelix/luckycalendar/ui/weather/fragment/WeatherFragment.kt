/*
 * Hosts the weather tab: a ViewPager of per-city weather pages, a header showing the selected city
 * or the located district and street, and a two-layer background that cross-fades whenever a new
 * image URL arrives. City pages come from the presenter's user city list. Whenever location has
 * not failed, a synthetic location city is put in front of that list, so page 0 is the current
 * position. RxBus channels drive page jumps, background changes, city list reloads and recovery
 * after a failed location. A remote page config supplies two floating buttons and a popup shown at
 * most once per day per URL. The presenter is created in data(), so bus events that arrive before
 * it exists reach no presenter and do nothing.
 */
package net.fenrelix.luckycalendar.ui.weather.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.api.TGClient
import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.app.DataHelper
import net.fenrelix.luckycalendar.app.SchemaHelper
import net.fenrelix.luckycalendar.common.BaseFragment
import net.fenrelix.luckycalendar.listener.LocationProvider
import net.fenrelix.luckycalendar.model.PageConfgResp
import net.fenrelix.luckycalendar.topon.SimpleATInterstitialListener
import net.fenrelix.luckycalendar.topon.ToponManager
import net.fenrelix.luckycalendar.ui.dialog.BottomDialog
import net.fenrelix.luckycalendar.ui.dialog.DialogHelper
import net.fenrelix.luckycalendar.ui.weather.activity.CityManagerActivity
import net.fenrelix.luckycalendar.ui.weather.adapter.PageFragmentAdapter
import net.fenrelix.luckycalendar.ui.weather.contract.CityManagerContract
import net.fenrelix.luckycalendar.ui.weather.model.CityByKeyResponse
import net.fenrelix.luckycalendar.ui.weather.model.CityMapResponse
import net.fenrelix.luckycalendar.ui.weather.model.UserCity
import net.fenrelix.luckycalendar.ui.weather.model.Weather
import net.fenrelix.luckycalendar.ui.weather.presenter.CityManagerPresenter
import net.fenrelix.luckycalendar.utils.AnalyticsUtils
import net.fenrelix.luckycalendar.utils.GlideConfig
import net.fenrelix.luckycalendar.utils.RandomUtils
import net.fenrelix.luckycalendar.utils.RxBus
import net.fenrelix.luckycalendar.utils.StatusBarUtil
import net.fenrelix.luckycalendar.utils.TimeUtils
import net.fenrelix.luckycalendar.view.PageIndicatorView

/**
 * Implements the city manager view callbacks, but only the city list result and the load error
 * change state here; the other callbacks are empty.
 */
class WeatherFragment : BaseFragment(), CityManagerContract.View {

    private var mPresenter: CityManagerContract.Presenter? = null

    private var mFragmentAdapter: PageFragmentAdapter? = null
    /**
     * Mirrors the adapter's pages index for index, because onPageSelected reads the city for a
     * page by its position in this list.
     */
    private var cityManagerList: MutableList<UserCity>? = null

    /**
     * The four bus observables are kept in fields so that onDestroy can unregister each one from
     * the same channel it was registered on.
     */
    private var mQueryWeatherObservable: Observable<Int>? = null
    private var mWeatherBgObservable: Observable<String>? = null
    private var mCityOperatingObservable: Observable<Boolean>? = null
    private var mLocationSuccessObservable: Observable<Boolean>? = null

    /**
     * Holds the index of the last page selected by the user or by a query_weather jump.
     */
    private var pageNo: Int = 0

    var dialog: BottomDialog? = null

    /**
     * This is evaluated when the fragment is constructed, before any view exists, so it starts as
     * null. The background handler reads null as "no layer shown yet" and uses the field to track
     * which background layer is currently on top.
     */
    var bgImageView: ImageView? = view?.findViewById(R.id.id_fragment_weather_top_bg)

    /**
     * True while location is unavailable. It stops the location city from being put in front of
     * the list and lets the location-success event rebuild the pages once.
     */
    private var isDingweiFail: Boolean = false

    override fun layoutID(): Int {
        return R.layout.fragment_weather
    }

    /**
     * Applies the dark status bar mode and status bar padding, then attaches an empty page adapter
     * before any bus listener can ask for a page.
     */
    override fun init(view: View?) {
        activity?.let {
            StatusBarUtil.darkMode(it)
        }
        StatusBarUtil.setPaddingSmart(mActivity, requireView().findViewById(R.id.id_fragment_weather_status_bar))

        cityManagerList = ArrayList()

        mFragmentAdapter = PageFragmentAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.viewpager)?.adapter = mFragmentAdapter

        initListener()

    }

    /**
     * Marks location as failed and shows the failure layout, then opens a permission dialog that
     * cannot be dismissed by tapping outside it.
     */
    fun showPermissionsDialog() {
        isDingweiFail = true
        requireView().findViewById<LinearLayout>(R.id.id_fragment_weather_dingwei_fail_layout)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.id_fragment_weather_city_name)?.text = "定位失败"

        dialog = BottomDialog.create(childFragmentManager)
            .setViewListener(object : BottomDialog.ViewListener {
                override fun bindView(v: View) {
                    val btnSkip = v.findViewById<Button?>(R.id.btn_skip)
                    val btnEnter = v.findViewById<Button?>(R.id.btn_enter)
                    btnSkip?.setOnClickListener {
                        dialog?.dismiss()
                    }
                    btnEnter?.setOnClickListener {
                        dialog?.dismiss()
                        // The result is ignored: if the permission is already granted nothing more
                        // happens here, and otherwise the system permission prompt appears.
                        requestPermissions()
                    }
                }
            })
            .setLayoutRes(R.layout.dialog_permissions)
            .setDimAmount(0.6f)
            .setCancelOutside(false)
            .setShowOnBottom(false)
            .setTag("permissions-dialog")
        dialog?.show()
    }

    /**
     * A stored district and street that are both non-empty count as a finished location; if either
     * one is empty, the permission dialog is shown instead of loading cities.
     */
    override fun data() {
        mPresenter = CityManagerPresenter(this, mActivity)

        //已经定位完成
        if (!TextUtils.isEmpty(DataHelper.getDistrict()) && !TextUtils.isEmpty(DataHelper.getStreet())) {
            isDingweiFail = false
            requireView().findViewById<TextView>(R.id.id_fragment_weather_city_name)
                ?.text = "${DataHelper.getDistrict()}  ${DataHelper.getStreet()}"
            requireView().findViewById<ImageView>(R.id.id_fragment_weather_ding_wei)?.visibility = View.VISIBLE
            mPresenter?.getUserCityList()
            // Only the located branch fetches the page config, so the floating buttons and popup
            // stay untouched while location has failed.
            initConfig()
        } else {
            showPermissionsDialog()
        }

    }

    /**
     * Fetches the "app_page_weather" config and turns the JsonObject into PageConfgResp by
     * converting it to JSON text and parsing that text again with Gson.
     */
    fun initConfig() {
        TGClient.configGet("app_page_weather", object : IDataBack<JsonObject?> {
            override fun onSuccess(resultJson: JsonObject?) {
                if (resultJson == null) return
                val result: PageConfgResp? = GsonUtils.fromJson<PageConfgResp>(
                    GsonUtils.toJson(resultJson),
                    PageConfgResp::class.java
                )
                // Entry 0 drives button 1 and entry 1 drives button 2. For example, with one entry
                // button 2 is hidden and button 1 shows entry 0; with none both are hidden; with a
                // null list neither button is touched.
                val flt = result?.flt
                flt?.let {
                    if (it.size > 1) {
                        requireView().findViewById<ImageView>(R.id.img_float_btn_2).visibility = View.VISIBLE
                        GlideConfig.loadIntoUseFitWidth(
                            mActivity,
                            it[1].image!!,
                            requireView().findViewById<ImageView>(R.id.img_float_btn_2)
                        )
                        requireView().findViewById<ImageView>(R.id.img_float_btn_2).setOnClickListener {
                            // The URL is read again from the config when the button is clicked,
                            // and the schema helper handles it with this fragment's child fragment
                            // manager.
                            val url = result?.flt?.get(1)?.url
                            SchemaHelper.handleSchema(
                                mActivity,
                                childFragmentManager,
                                url
                            )
                            val map = HashMap<String, String>()
                            map["from"] = "float_2"
                            // Both buttons log the same event and tell themselves apart only by
                            // the "from" value.
                            AnalyticsUtils.onEvent(LuckyApplication.getApplication(), "lc_gua_btn", map)
                        }
                    } else {
                        requireView().findViewById<ImageView>(R.id.img_float_btn_2).visibility = View.GONE
                    }

                    if (it.size > 0) {
                        requireView().findViewById<ImageView>(R.id.img_float_btn_1)?.visibility = View.VISIBLE
                        GlideConfig.loadIntoUseFitWidth(
                            mActivity,
                            it[0].image!!,
                            requireView().findViewById<ImageView>(R.id.img_float_btn_1)
                        )
                        requireView().findViewById<ImageView>(R.id.img_float_btn_1).setOnClickListener {
                            val url = result?.flt?.get(0)?.url
                            SchemaHelper.handleSchema(
                                mActivity,
                                childFragmentManager,
                                url
                            )
                            val map = HashMap<String, String>()
                            map["from"] = "float_1"
                            AnalyticsUtils.onEvent(LuckyApplication.getApplication(), "lc_gua_btn", map)
                        }
                    } else {
                        requireView().findViewById<ImageView>(R.id.img_float_btn_1).visibility = View.GONE
                    }
                }

                // The popup is shown when its URL differs from the stored one or the stored time
                // is not today. On first run the stored time is 0, which is not today, so it
                // shows; a second config load on the same day with the same URL skips it.
                result?.pop?.let {
                    val time = DataHelper.spUtils.getLong("weather_pop_time", 0)
                    val popUrl = DataHelper.spUtils.getString("weather_pop_url")
                    if (!popUrl.equals(it.url) || !TimeUtils.isToday(time)) {
                        DialogHelper.showCommonYunyinDialog(
                            childFragmentManager,
                            activity,
                            result.pop?.image,
                            result.pop?.url
                        )
                        // The time and URL are recorded only after the popup is shown, which
                        // limits repeats to one per day for each URL.
                        DataHelper.spUtils.put("weather_pop_time", System.currentTimeMillis())
                        DataHelper.spUtils.put("weather_pop_url", result.pop?.url)
                    }

                }
            }

            // Errors are ignored, so the floating buttons keep the visibility they have in the
            // layout.
            override fun onFailure(throwable: Throwable?, code: Int, msg: String?) {

            }

        })
    }

    /**
     * Registers four bus channels, each observed on the main thread with errors swallowed, then
     * wires the header buttons and the page change listener.
     */
    fun initListener() {
        // A query_weather event carries a page index: it hides the failure layout and moves the
        // pager to that page, or to page 0 when the value is null.
        mQueryWeatherObservable = RxBus.get().register("query_weather", Int::class.java)
        mQueryWeatherObservable?.let {
            it.observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer { next ->
                    requireView().findViewById<LinearLayout>(R.id.id_fragment_weather_dingwei_fail_layout)?.visibility =
                        View.GONE
                    requireView().findViewById<ViewPager>(R.id.viewpager)?.currentItem = next ?: 0
                }, Consumer { throwable ->
                }
            )
        }
        // Works as a three-state toggle. With no layer shown, the image loads straight into top_bg
        // with no fade. When top_bg is on top, the image loads into bg_2 and top_bg fades from 1
        // to 0. When bg_2 is on top, the image loads into top_bg and top_bg fades back from 0 to
        // 1.
        mWeatherBgObservable = RxBus.get().register("query_weather_bg", String::class.java)
        mWeatherBgObservable?.let {
            it.observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer { next ->
                    // Two stacked background layers; the new image goes to the hidden one and they cross-fade
                    if (bgImageView == null) {
                        // Memory and disk caching are both turned off, so every event loads the
                        // URL again. The placeholder is top_bg's current drawable, which avoids a
                        // blank layer while loading, and a failed load shows the sun background.
                        Glide.with(this@WeatherFragment).load(next)
                            .apply(
                                RequestOptions().skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate()
                                    .placeholder(requireView().findViewById<ImageView>(R.id.id_fragment_weather_top_bg).drawable)
                                    .error(R.mipmap.bg_weather_sun)
                            )
                            .into(requireView().findViewById<ImageView>(R.id.id_fragment_weather_top_bg))
                        bgImageView = requireView().findViewById(R.id.id_fragment_weather_top_bg)
                    } else if (bgImageView == requireView().findViewById<ImageView>(R.id.id_fragment_weather_top_bg)) {
                        Glide.with(this@WeatherFragment).load(next)
                            .apply(
                                RequestOptions().skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate()
                                    .placeholder(requireView().findViewById<ImageView>(R.id.id_fragment_weather_top_bg).drawable)
                                    .error(R.mipmap.bg_weather_sun)
                            )
                            .into(requireView().findViewById<ImageView>(R.id.id_fragment_weather_top_bg_2))
                        val animator = ObjectAnimator.ofFloat(
                            requireView().findViewById<ImageView>(R.id.id_fragment_weather_top_bg),
                            "alpha",
                            1.0f,
                            0.0f
                        )
                        animator.interpolator = AccelerateDecelerateInterpolator()
                        animator.duration = 1000L
                        animator.start()
                        bgImageView = requireView().findViewById(R.id.id_fragment_weather_top_bg_2)
                    } else if (bgImageView == requireView().findViewById<ImageView>(R.id.id_fragment_weather_top_bg_2)) {
                        Glide.with(this@WeatherFragment).load(next)
                            .apply(
                                RequestOptions().skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate()
                                    .placeholder(requireView().findViewById<ImageView>(R.id.id_fragment_weather_top_bg).drawable)
                                    .error(R.mipmap.bg_weather_sun)
                            )
                            .into(requireView().findViewById<ImageView>(R.id.id_fragment_weather_top_bg))
                        val animator = ObjectAnimator.ofFloat(
                            requireView().findViewById<ImageView>(R.id.id_fragment_weather_top_bg),
                            "alpha",
                            0.0f,
                            1.0f
                        )
                        animator.interpolator = AccelerateDecelerateInterpolator()
                        animator.duration = 1000L
                        animator.start()
                        bgImageView = requireView().findViewById(R.id.id_fragment_weather_top_bg)
                    }
                }, Consumer { throwable ->
                }
            )
        }
        // Any follow or unfollow in city management reloads the user city list, which rebuilds
        // every page.
        mCityOperatingObservable = RxBus.get().register("query_city_manager_operating", Boolean::class.java)
        mCityOperatingObservable?.let {
            it.observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer { next ->
                    mPresenter?.getUserCityList()
                }, Consumer { throwable ->
                }
            )
        }
        // Acts only after an earlier failure. It clears the flag first, so the reload it triggers
        // puts the location city back in front of the list, and it finishes the loading shown
        // after the permission was granted.
        mLocationSuccessObservable = RxBus.get().register("location_success_notic", Boolean::class.java)
        mLocationSuccessObservable?.let {
            it.observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer { _ ->
                    if (isDingweiFail) {
                        mLoading.setResult(true, "定位成功", 1000)
                        isDingweiFail = false
                        requireView().findViewById<TextView>(R.id.id_fragment_weather_city_name)
                            ?.text = "${DataHelper.getDistrict()}  ${DataHelper.getStreet()}"
                        requireView().findViewById<ImageView>(R.id.id_fragment_weather_ding_wei)?.visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.id_fragment_weather_dingwei_fail_layout)?.visibility =
                            View.GONE
                        mPresenter?.getUserCityList()
                    }
                }, Consumer { throwable ->
                }
            )
        }

        // Starts location only when the coarse location permission is already held; otherwise it
        // only asks for the permission.
        requireView().findViewById<Button>(R.id.id_fragment_weather_dingwei_button)
            ?.setOnClickListener {
                requireView().findViewById<TextView>(R.id.id_fragment_weather_city_name)?.text = "定位中..."
                if (requestPermissions()) {
                    LocationProvider.getInstance(LuckyApplication.getApplication())
                        .startLocation()
                }
            }

        // The add button and the city name both open city management.
        requireView().findViewById<ImageView>(R.id.id_fragment_weather_add_city)
            ?.setOnClickListener {
                openActivity(CityManagerActivity::class.java)
            }

        requireView().findViewById<TextView>(R.id.id_fragment_weather_city_name)
            ?.setOnClickListener {
                openActivity(CityManagerActivity::class.java)
            }

        requireView().findViewById<ViewPager>(R.id.viewpager)?.let {
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // A non-location city hides the location icon and failure layout and shows the
                // city name. The location city shows the stored district and street instead.
                override fun onPageSelected(position: Int) {
                    pageNo = position
                    val city = cityManagerList?.get(position)
                    if (cityManagerList == null || city == null || !city.isLocation) {
                        requireView().findViewById<ImageView>(R.id.id_fragment_weather_ding_wei)?.visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.id_fragment_weather_dingwei_fail_layout)?.visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.id_fragment_weather_city_name)?.text =
                            cityManagerList?.get(position)?.name.toString()
                    } else {
                        requireView().findViewById<ImageView>(R.id.id_fragment_weather_ding_wei)?.visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.id_fragment_weather_city_name)
                            ?.text = "${DataHelper.getDistrict()}  ${DataHelper.getStreet()}"
                    }

                    requireView().findViewById<PageIndicatorView>(R.id.id_fragment_weather_indicator)?.setSelectedPage(
                        position
                    )

                    // Each page selection asks the selected page fragment to show its ads; this
                    // cast assumes every adapter page is a WeatherPageFragment.
                    if (mFragmentAdapter?.getItem(position) != null) {
                        (mFragmentAdapter?.getItem(position) as WeatherPageFragment).showAds()
                    }
                }

            })
        }


    }

    /**
     * Request code matched in onRequestPermissionsResult to recognise the coarse location request.
     */
    val PERMISSION_LOCATION = 104

    /**
     * Returns true when coarse location is already granted. Otherwise it asks through the host
     * activity and returns false, so callers start location only in the true case.
     */
    fun requestPermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                mActivity,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                PERMISSION_LOCATION
            )
            return false
        }
        return true
    }

    /**
     * On a matching request with a first result of granted, it shows the loading indicator, which
     * the location-success handler later closes. Any exception in this block is swallowed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            if (requestCode == PERMISSION_LOCATION && grantResults.size > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLoading?.setLoading(getString(R.string.wait_ing))
                    mLoading?.show()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onFollow() {

    }

    override fun onCityList(list: CityMapResponse?) {

    }

    override fun onCityListByKey(list: CityByKeyResponse?) {

    }

    /**
     * Rebuilds all pages from scratch. When location has not failed, the location city is inserted
     * at index 0 of the caller's list itself. A null list gets no location city and leaves the
     * pager empty.
     */
    override fun onCityManagerList(weather: MutableList<UserCity>?) {
        mFragmentAdapter?.clear()
        cityManagerList?.clear()

        if (!isDingweiFail) {
            val locationCityManager = UserCity()
            locationCityManager.isLocation = true
            locationCityManager.street = DataHelper.getStreet()
            locationCityManager.district = DataHelper.getDistrict()
            locationCityManager.area_code = DataHelper.getAdCode()
            weather?.add(0, locationCityManager)
        }

        if (weather != null) {
            for ((index, city) in weather.withIndex()) {
                // Only the page at index 0 gets true, which is the location page whenever one was
                // added.
                var weatherPageFragment = WeatherPageFragment.newInstance(city, index == 0)
                mFragmentAdapter?.addFrag(weatherPageFragment, city.name)
                cityManagerList?.add(city)
            }
        }
        mFragmentAdapter?.notifyDataSetChanged()
        // Setting the offscreen limit to the page count keeps every city page alive. For example,
        // two followed cities plus the location city give three live pages.
        requireView().findViewById<ViewPager>(R.id.viewpager)?.offscreenPageLimit = mFragmentAdapter?.count!!
        // The indicator shows one dot per page only when there are at least two pages; with one
        // page or none it is given 0.
        if ((mFragmentAdapter?.count ?: 0) > 1) {
            requireView().findViewById<PageIndicatorView>(R.id.id_fragment_weather_indicator)?.initIndicator(
                mFragmentAdapter?.count!!
            )
        } else {
            requireView().findViewById<PageIndicatorView>(R.id.id_fragment_weather_indicator)?.initIndicator(
                0
            )
        }


    }

    override fun onCityWeather(weather: Weather?) {

    }

    /**
     * Only ever set to true, so after one load error every later reveal of the tab reloads the
     * city list.
     */
    private var isLoadFail = false
    override fun onLoadCityManagerError() {
        isLoadFail = true
    }

    override fun onCancelFollow(position: Int) {
    }

    /**
     * Unregisters all four channels before super.onDestroy(). Each observable must have been
     * registered in initListener, because the non-null assertions fail otherwise.
     */
    override fun onDestroy() {
        RxBus.get().unregister("query_weather", mQueryWeatherObservable!!)
        RxBus.get().unregister("query_weather_bg", mWeatherBgObservable!!)
        RxBus.get().unregister("query_city_manager_operating", mCityOperatingObservable!!)
        RxBus.get().unregister("location_success_notic", mLocationSuccessObservable!!)
        super.onDestroy()
    }

    /**
     * Hiding the tab calls onInvisible; showing it again retries the city list only after a load
     * error.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onInvisible()
        } else {
            if (isLoadFail) {
                mPresenter?.getUserCityList()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows an interstitial when a random draw between 0 and 100 falls below the configured
        // aFragIntRatio. For example, a ratio of 30 shows it on roughly three view creations in
        // ten.
        if (RandomUtils.randomInt(0, 100) < DataHelper.getConfigs().aFragIntRatio) {
            ToponManager.showInt(
                activity,
                ToponManager.UNIT_INT_DEFAULT,
                object : SimpleATInterstitialListener() {},
                "changeTab:weather"
            )
        }

    }
}
