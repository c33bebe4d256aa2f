/*
 * Pairs city-management view callbacks with the presenter requests that feed them: following and
 * unfollowing a city by area code, loading the user's cities, the full city map, a keyword search
 * and one city's weather. Callbacks that carry data take nullable types, so a view must handle
 * null results.
 */
package net.fenrelix.luckycalendar.ui.weather.contract

import net.fenrelix.luckycalendar.ui.weather.model.CityByKeyResponse
import net.fenrelix.luckycalendar.ui.weather.model.CityMapResponse
import net.fenrelix.luckycalendar.ui.weather.model.UserCity
import net.fenrelix.luckycalendar.ui.weather.model.Weather

class CityManagerContract {

    interface View {


        fun onFollow()

        fun onCityManagerList(weather: MutableList<UserCity>?)

        fun onLoadCityManagerError()

        fun onCityList(list: CityMapResponse?)

        fun onCityListByKey(list: CityByKeyResponse?)

        fun onCityWeather(weather: Weather?)

        fun onCancelFollow(position: Int)
    }

    interface Presenter {


        fun addCityFollow(area_code: String?)

        fun getUserCityList()

        fun getCityMap()

        fun getCityList(key: String?)

        fun getCityWeather(cityName: String?)

        fun cityCancel(area_code: String?, position: Int)
    }
}
