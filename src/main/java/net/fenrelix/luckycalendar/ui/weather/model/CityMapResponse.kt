/*
 * Groups two nullable City lists: the full city map and hot cities.
 */
package net.fenrelix.luckycalendar.ui.weather.model

import java.io.Serializable

class CityMapResponse: Serializable {
    var city_map: List<City>? = null
    var hot: List<City>? = null
}
