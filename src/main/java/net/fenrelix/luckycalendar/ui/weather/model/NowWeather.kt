/*
 * Holds current conditions for one area, the now field of Weather, with every reading as a
 * nullable string. getWeatherPic turns weather_code into an icon string through
 * DataHelper.getWeatherIcon.
 */
package net.fenrelix.luckycalendar.ui.weather.model

import java.io.Serializable
import net.fenrelix.luckycalendar.app.DataHelper

class NowWeather : Serializable {
    var aqi: String? = null  //381 空气指数
    var aqi_quality: String? = null   //重度污染
    var area: String? = null
    var areaid: String? = null
    var rain: String? = null
    var bg_image: String? = null
    var sd: String? = null //湿度
    var temperature: String? = null
    var temperature_time: String? = null
    var weather: String? = null
    var weather_code: String? = null
    var wind_direction: String? = null //风向
    var wind_power: String? = null  //风力
    /**
     * time and update_time are both epoch milliseconds stored as strings.
     */
    var time: String? = null  //1561728463307
    var update_time: String? = null  //1561728463307
    var broadcast: String? = null  //播报信息
    var clothes_desc: String? = null  //穿衣
    var air_press: String? = null //1005气压
    /**
     * Packs date, sunrise and sunset into one string separated by |; split it before use.
     */
    var sun_begin_end: String? = null     //日期|日出|日落
    var ziwaixian: String? = null    //弱




    fun getWeatherPic(): String {
        return DataHelper.getWeatherIcon(weather_code)
    }


}
