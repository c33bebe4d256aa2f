/*
 * Wraps one page of City results; page and limit stay strings.
 */
package net.fenrelix.luckycalendar.ui.weather.model

open class CityByKeyResponse(
    var list: List<City>? = null,
    //页码
    var page: String? = null,
    //每页个数
    var limit: String? = null

)
