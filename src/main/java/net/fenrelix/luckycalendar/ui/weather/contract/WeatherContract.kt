/*
 * Pairs a weather view, which receives current, 24-hour and 15-day data as nullable values, with a
 * presenter that loads weather for a non-null city code and also exposes unObservable.
 */
package net.fenrelix.luckycalendar.ui.weather.contract

import net.fenrelix.luckycalendar.ui.weather.model.Day15Weather
import net.fenrelix.luckycalendar.ui.weather.model.Hour24Weather
import net.fenrelix.luckycalendar.ui.weather.model.NowWeather

class WeatherContract {

    interface View {
        fun onNowWeather(weather: NowWeather?)
        fun onHour24Weather(weather: List<Hour24Weather>?)
        fun onDay15Weather(weather: List<Day15Weather>?)

    }

    interface Presenter {

        fun getWeatherByCity(cityCode: String)

        fun unObservable()
    }
}
