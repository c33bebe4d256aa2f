/*
 * Sends the city-management screen's requests through TGClient and hands each result to the view
 * contract. On success the unwrapped payload goes to the matching view method, and on failure the
 * server message is shown as a long toast. Following or unfollowing a city also posts a bus event
 * before the view is told.
 */
package net.fenrelix.luckycalendar.ui.weather.presenter

import android.app.Activity

import com.blankj.utilcode.util.ToastUtils

import net.fenrelix.luckycalendar.api.TGClient
import net.fenrelix.luckycalendar.api.model.EmptyBase
import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.app.DataHelper
import net.fenrelix.luckycalendar.ui.weather.contract.CityManagerContract
import net.fenrelix.luckycalendar.ui.weather.model.CityByKeyResponse
import net.fenrelix.luckycalendar.ui.weather.model.CityMapResponse
import net.fenrelix.luckycalendar.ui.weather.model.UserCityListResponse
import net.fenrelix.luckycalendar.ui.weather.model.WeatherResponse
import net.fenrelix.luckycalendar.utils.RxBus

class CityManagerPresenter(private val mView: CityManagerContract.View, private val mActivity: Activity) : CityManagerContract.Presenter {

    /**
     * Loads the followed cities. This is the only request whose failure also calls the view,
     * through onLoadCityManagerError, on top of the toast.
     */
    override fun getUserCityList() {
        TGClient.userCityList(object : IDataBack<UserCityListResponse>{
            override fun onSuccess(result: UserCityListResponse?) {
                mView.onCityManagerList(result?.list)
            }

            override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
                ToastUtils.showLong(errorMsg)
                mView.onLoadCityManagerError()
            }

        })
    }

    override fun getCityWeather(cityCode: String?) {
        // A null code falls back to DataHelper.getAdCode(), so calling with null asks for the
        // weather of that stored code instead.
        TGClient.getWeather(cityCode ?: DataHelper.getAdCode(), object : IDataBack<WeatherResponse>{
            override fun onSuccess(result: WeatherResponse?) {
                mView.onCityWeather(result?.weather)
            }

            override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
                ToastUtils.showLong(errorMsg)
            }

        })
    }

    override fun addCityFollow(area_code: String?) {
        TGClient.userCityFollow(area_code, object : IDataBack<EmptyBase>{
            override fun onSuccess(result: EmptyBase?) {
                // The bus event with value true is posted before onFollow, so subscribers
                // elsewhere hear of the change whatever the view then does.
                RxBus.get().post("query_city_manager_operating", true)
                mView.onFollow()
            }

            override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
                ToastUtils.showLong(errorMsg)
            }

        })
    }

    override fun cityCancel(area_code: String?, position: Int) {
        TGClient.userCityCancel(area_code, object : IDataBack<EmptyBase>{
            override fun onSuccess(result: EmptyBase?) {
                RxBus.get().post("query_city_manager_operating", true)
                // The position is not sent to the server. It is passed back untouched so the view
                // knows which item the cancelled city was.
                mView.onCancelFollow(position)
            }

            override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
                ToastUtils.showLong(errorMsg)
            }

        })
    }

    override fun getCityMap() {
        TGClient.cityMap(object : IDataBack<CityMapResponse>{
            override fun onSuccess(result: CityMapResponse?) {
                mView.onCityList(result)
            }

            override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
                ToastUtils.showLong(errorMsg)
            }
        })
    }

    /**
     * Searches cities by key. The key may be null and is passed to TGClient unchanged, and the
     * result, null or not, goes straight to onCityListByKey.
     */
    override fun getCityList(key: String?) {
        TGClient.cityList(key, object : IDataBack<CityByKeyResponse> {
            override fun onSuccess(result: CityByKeyResponse?) {
                mView.onCityListByKey(result)
            }

            override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
                ToastUtils.showLong(errorMsg)
            }

        })
    }
}
