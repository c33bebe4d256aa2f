package net.fenrelix.luckycalendar.ui.weather.fragment

import net.fenrelix.luckycalendar.view.weatherview.WeatherItemView
import net.fenrelix.luckycalendar.view.weatherview.WeatherModel
import net.fenrelix.luckycalendar.view.weatherview.WeatherView

/**
 * Taps on 15-day chart items do nothing.
 */
class WeatherItemClickListener : WeatherView.OnWeatherItemClickListener {

    override fun onItemClick(itemView: WeatherItemView?, position: Int, weatherModel: WeatherModel?) {

    }

}
