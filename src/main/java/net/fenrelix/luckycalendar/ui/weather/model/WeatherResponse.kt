/*
 * Outer wrapper whose single nullable weather field holds the Weather payload.
 */
package net.fenrelix.luckycalendar.ui.weather.model

import java.io.Serializable

class WeatherResponse : Serializable {
    var weather: Weather? = null
}
