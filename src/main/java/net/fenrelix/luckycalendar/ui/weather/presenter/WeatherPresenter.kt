/*
 * Fetches the weather for one city code and splits the single response into three view updates:
 * current conditions, the 15-day forecast and the 24-hour forecast. A failure only shows the error
 * message in a toast.
 */
package net.fenrelix.luckycalendar.ui.weather.presenter

import android.app.Activity

import com.blankj.utilcode.util.ToastUtils

import net.fenrelix.luckycalendar.api.TGClient
import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.ui.weather.contract.WeatherContract
import net.fenrelix.luckycalendar.ui.weather.model.WeatherResponse

class WeatherPresenter(private val mView: WeatherContract.View, private val mActivity: Activity) : WeatherContract.Presenter {
    override fun getWeatherByCity(cityCode: String) {
        TGClient.getWeather(cityCode, object : IDataBack<WeatherResponse>{
            override fun onSuccess(result: WeatherResponse?) {
                // Through the ?. chains, a null result or weather still reaches all three view
                // methods, each of which then receives null.
                mView.onNowWeather(result?.weather?.now)
                mView.onDay15Weather(result?.weather?.day15)
                mView.onHour24Weather(result?.weather?.hour24)
            }

            override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
                ToastUtils.showLong(errorMsg)
            }

        })
    }

    override fun unObservable() {
    }
}
