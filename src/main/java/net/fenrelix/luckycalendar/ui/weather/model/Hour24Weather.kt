/*
 * Holds one entry of Weather's hour24 list with all readings as nullable strings; getDayPic maps
 * weather_code through DataHelper.getWeatherIcon.
 */
package net.fenrelix.luckycalendar.ui.weather.model

import java.io.Serializable
import net.fenrelix.luckycalendar.app.DataHelper

class Hour24Weather : Serializable {
    var area: String? = null
    var areaid: String? = null
    var temperature: String? = null //21
    /**
     * Epoch milliseconds as a string.
     */
    var time: String? = null   //1579424400000,  毫秒
    var weather_code: String? = null
    var weather: String? = null //阵雪
    var wind_power: String? = null //≤3"
    var wind_direction: String? = null //东风


    fun getDayPic(): String {
        return DataHelper.getWeatherIcon(weather_code)
    }
}
