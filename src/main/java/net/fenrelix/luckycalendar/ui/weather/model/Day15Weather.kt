/*
 * Holds one entry of Weather's day15 list, with separate day and night readings, all kept as
 * nullable strings. Each pic method passes its own weather code, day or night, to
 * DataHelper.getWeatherIcon and returns that string, so the two icons can differ for the same
 * date.
 */
package net.fenrelix.luckycalendar.ui.weather.model

import java.io.Serializable
import net.fenrelix.luckycalendar.app.DataHelper

class Day15Weather : Serializable {
    var area: String? = null
    var areaCode: String? = null
    var areaid: String? = null
    var air_press: String? = null //1005;  1013,地面气压
    var aqi_quality: String? =
        null //空气质量
    var day_air_temperature: String? =
        null       // 23; 19, 白天气温（摄氏度）
    var day_weather: String? = null            //多云, 白天天气现象
    var day_weather_code: String? = null        // 1，白天天气现象代码
    var day_wind_direction: String? = null          // 南风, 白天风向
    var day_wind_power: String? = null     //≤3 , 白天风力等级
    /**
     * Epoch milliseconds held as a string; parse it before doing any date math.
     */
    var daytime: String? = null     // 1552055448357, 时间的毫秒数
    var night_air_temperature: String? = null      // 6; 20,  夜间气温（摄氏度）
    var night_weather: String? = null             //  晴, 夜间天气现象
    var night_weather_code: String? = null         //  0, 夜间天气现象代码
    var night_wind_direction: String? = null         //主导风向
    var night_wind_power: String? = null           //主导风力等级
    var sun_begin_end: String? = null
    var ziwaixian: String? = null   //紫外线等级
    var sd: String? = null   //湿度


    /**
     * Icon lookup reads only day_weather_code; a null code is passed on unchanged to DataHelper.
     */
    fun getDayPic(): String {
        return DataHelper.getWeatherIcon(day_weather_code)
    }

    fun getNightPic(): String {
        return DataHelper.getWeatherIcon(night_weather_code)
    }

}
