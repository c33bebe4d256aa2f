/*
 * Bundles one area's now, hour24 and day15 data; any part may be null.
 */
package net.fenrelix.luckycalendar.ui.weather.model

import java.io.Serializable

class Weather  : Serializable {
    var area: String? = null
    var areaCode: String? = null
    var areaid: String? = null

    var day15: List<Day15Weather>? = null
    var hour24: List<Hour24Weather>? = null
    var now: NowWeather?=null
}
