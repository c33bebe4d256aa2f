/*
 * Holds a city the user has saved, together with its latest weather. Ids, level and temperatures
 * are numbers here, unlike the strings in City, and getWeatherPic maps weather_code through
 * DataHelper.getWeatherIcon.
 */
package net.fenrelix.luckycalendar.ui.weather.model

import java.io.Serializable
import net.fenrelix.luckycalendar.app.DataHelper

class UserCity : Serializable {

    var is_hot: Int = 0 //热门城市
    var level: Int = 0
    var city_id: Long = 0
    var parent_id: Long = 0
    var name: String? = null
    var cityCode: String? = null  //城市编码
    var district: String? = null
    var street: String? = null

    var weather: String? = null
    var weather_code: String? = null
    /**
     * Temperatures default to 0, so an unset value cannot be told apart from zero degrees.
     */
    var day_air_temperature: Int = 0  //真实温度
    var night_air_temperature: Int = 0
    var sd: String? = null
    var wind_power: String? = null  //风力
    var wind_direction: String? = null
    var area_code: String? = null
    var chains: List<String>? = null  //地址链
    var edit_status: Int = 0  //    编辑状态：1编辑中，0草稿
    var isLocation: Boolean = false  //    是否是当前位置


    fun getWeatherPic(): String {
        return DataHelper.getWeatherIcon(weather_code)
    }


}
