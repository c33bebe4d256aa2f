/*
 * Renders one WeatherModel as a details page in one of two modes: a forecast day with day and
 * night temperatures, or current conditions with update time, temperature and an optional clothing
 * tip. newInstance packs the model and the mode flag into the arguments bundle, and onCreate reads
 * them back under the same keys. init fills the views for the chosen mode and then writes the
 * fields the two modes share.
 */
package net.fenrelix.luckycalendar.ui.weather.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.common.BaseFragment
import net.fenrelix.luckycalendar.view.weatherview.WeatherModel

class WeatherDetailsPageFragment : BaseFragment() {

    /**
     * Set in onPause and never cleared, so every resume after the first pause calls lazyLoad,
     * while the first resume does not.
     */
    private var isPause: Boolean = false
    var weather: WeatherModel? = null
    var isDay15: Boolean? = false
    override fun layoutID(): Int {
        return R.layout.fragment_weather_details_page
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones in newInstance. Without arguments both values become
        // null, and a null isDay15 goes to the current-conditions branch in init, because only
        // true selects the forecast layout.
        weather = arguments?.getSerializable("weather") as WeatherModel?
        isDay15 = arguments?.getBoolean("isDay15")
    }

    override fun init(view: View?) {
        if (isDay15 == true) {

            requireView().findViewById<RelativeLayout>(R.id.id_fragment_weather_details_multiple_layout)?.visibility =
                View.VISIBLE

            // Joins the day and night temperatures and adds one degree sign; for example, dayTemp
            // 25 and nightTemp 18 give 25/18°.
            requireView().findViewById<TextView>(R.id.id_fragment_weather_details_temp)?.text =
                "${weather?.dayTemp}/${weather?.nightTemp}°"

            requireView().findViewById<TextView>(R.id.id_fragment_weather_details_weather_text)?.text =
                weather?.dayWeather

            // Caching is off both in memory and on disk, so the icon is fetched again on every
            // init, and a failed load shows icon_cloudy. The !! throws if the layout lacks the
            // icon view.
            Glide.with(this).load(
                weather?.dayPic
            ).apply(
                RequestOptions().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.icon_cloudy)
            )
                .into(
                    requireView().findViewById<ImageView>(R.id.id_fragment_weather_details_weather_icon)!!
                )
        } else {
            requireView().findViewById<RelativeLayout>(R.id.id_fragment_weather_details_now_layout)?.visibility =
                View.VISIBLE

            requireView().findViewById<TextView>(R.id.id_fragment_weather_details_now_update_time)?.text =
                "${weather?.update_time}发布"

            requireView().findViewById<TextView>(R.id.id_fragment_weather_details_now_temp)?.text =
                "${weather?.now_temp}°"

            requireView().findViewById<TextView>(R.id.id_fragment_weather_details_now_weather_text)?.text =
                weather?.now_weather

            // TextUtils.isEmpty is true for null as well as for empty text, so the tip row is
            // hidden when there is no clothing text and shown otherwise.
            if (TextUtils.isEmpty(weather?.clothes_desc)) {
                requireView().findViewById<TextView>(R.id.id_fragment_weather_details_now_weather_tips)?.visibility =
                    View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.id_fragment_weather_details_now_weather_tips)?.text =
                    weather?.clothes_desc.toString()
                requireView().findViewById<TextView>(R.id.id_fragment_weather_details_now_weather_tips)?.visibility =
                    View.VISIBLE
            }

            // The current-conditions icon also comes from dayPic, with the same no-cache settings
            // and fallback image as the forecast branch.
            Glide.with(this).load(
                weather?.dayPic
            ).apply(
                RequestOptions().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.icon_cloudy)
            )
                .into(
                    requireView().findViewById<ImageView>(R.id.id_fragment_weather_details_now_weather_icon)!!
                )
        }

        // Runs in both modes, after the branch.
        requireView().findViewById<TextView>(R.id.id_fragment_weather_details_shidu)?.text =
            weather?.sd

        requireView().findViewById<TextView>(R.id.id_fragment_weather_details_ziwaixian)?.text =
            weather?.ziwaixian

        // Direction and level are joined with no separator between them.
        requireView().findViewById<TextView>(R.id.id_fragment_weather_details_fengxiang)?.text =
            "${weather?.windOrientation}${weather?.windLevel}"

        requireView().findViewById<TextView>(R.id.id_fragment_weather_details_kongqizhiliang)?.text =
            weather?.aqi_quality

        requireView().findViewById<TextView>(R.id.id_fragment_weather_details_riluo)?.text =
            weather?.sun_begin_end

        requireView().findViewById<TextView>(R.id.id_fragment_weather_details_qiya)?.text =
            weather?.air_press
    }


    override fun data() {
        // isInitial is inherited from BaseFragment; the hint is raised only when the page is both
        // initialised and visible.
        if (isVisible && isInitial) {
            userVisibleHint = true
        }
    }

    companion object {

        /**
         * Use this instead of the constructor, so the model and the mode travel in the arguments
         * that onCreate reads.
         */
        fun newInstance(weather: WeatherModel?, isDay15: Boolean): WeatherDetailsPageFragment {
            val fragment = WeatherDetailsPageFragment()
            val bundle = Bundle()
            bundle.putSerializable("weather", weather)
            bundle.putBoolean("isDay15", isDay15)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        if (isInitial) {
            if (isVisible) {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPause) {
            lazyLoad()
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }
}
