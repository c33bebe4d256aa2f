package net.fenrelix.luckycalendar.ui.weather.fragment

import android.content.Intent
import com.google.gson.Gson
import net.fenrelix.luckycalendar.ui.weather.activity.WeatherDetailsActivity
import net.fenrelix.luckycalendar.view.weatherview.WeatherItemView
import net.fenrelix.luckycalendar.view.weatherview.WeatherModel
import net.fenrelix.luckycalendar.view.weatherview.WeatherView

/**
 * A tap on a 15-day chart item opens the details screen in 15-day mode: a tab for each of the
 * page's days, starting at the tapped one.
 */
class WeatherItemClickListener(val fragment: WeatherPageFragment) : WeatherView.OnWeatherItemClickListener {

    override fun onItemClick(itemView: WeatherItemView?, position: Int, weatherModel: WeatherModel?) {
        val intent = Intent(fragment.activity, WeatherDetailsActivity::class.java)
        intent.putExtra("position", position)
        intent.putExtra("cityManager", fragment.cityManager)
        intent.putExtra("isDay15", true)
        intent.putExtra("detailsListJson", Gson().toJson(fragment.day15Models))
        fragment.startActivity(intent)
    }

}
