/*
 * Builds the share content for a weather page from its city and current weather, both read through
 * the click listener's fragment. If either is still null, empty params are returned.
 */
package net.fenrelix.luckycalendar.ui.weather.fragment

import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.wechat.WechatMoments

import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.app.SchemaHelper
import net.fenrelix.luckycalendar.listener.SimpleShareListener

class ShareListener(private val clickListener: ShareClickListener) : SimpleShareListener() {
    override fun getShareParams(shareChannel: String?): ShareParams {
        val params = ShareParams()
        if (clickListener.fragment.cityManager != null && clickListener.fragment.nowWeather != null) {
            params.shareType = 3
            val cityManager = clickListener.fragment.cityManager
            // Falls back to the district only when name is null; an empty name is kept.
            val cityName = cityManager?.name ?: cityManager?.district
            var nightDayTemp: String? = clickListener.fragment.nowWeather?.temperature
            // With today's forecast the temperature becomes a night~day range, so night 18 and day
            // 26 give "18~26°C". Without the forecast, the current temperature alone is used.
            if (clickListener.fragment.todayWeatherForecast != null) {
                nightDayTemp = StringBuilder().apply {
                    append(clickListener.fragment.todayWeatherForecast?.night_air_temperature)
                    append("~")
                    append(clickListener.fragment.todayWeatherForecast?.day_air_temperature)
                }.toString()
            }
            nightDayTemp = "${nightDayTemp}°C"
            params.text = "$cityName 今天 ${clickListener.fragment.nowWeather?.weather} $nightDayTemp"
            params.title = "${clickListener.fragment.resources.getString(R.string.app_name)}为你播报${cityName}的天气情况"
            // For WechatMoments the title is replaced by the text line.
            if (WechatMoments.Name == shareChannel) {
                params.title = params.text
            }
            params.imageUrl = clickListener.fragment.nowWeather?.getWeatherPic()
            params.url = SchemaHelper.URL_SHARE
        }
        return params
    }
}
