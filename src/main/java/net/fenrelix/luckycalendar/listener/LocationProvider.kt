/*
 * Process-wide AMap location client holder that writes each successful fix into DataHelper,
 * refreshes the notification and posts location_success_notic on RxBus. getInstance creates the
 * one shared instance with double-checked locking. The init block registers it as listener and
 * starts in high-accuracy mode at a 2000 interval. onLocationChanged switches the interval between
 * the fast and slow rate by outcome. stopLocation destroys the client and drops the shared
 * instance, so the next getInstance builds a fresh client.
 */
package net.fenrelix.luckycalendar.listener

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import net.fenrelix.luckycalendar.app.DataHelper
import net.fenrelix.luckycalendar.utils.NotificationAgent
import net.fenrelix.luckycalendar.utils.RxBus

class LocationProvider private constructor(context: Context) : AMapLocationListener {
    var mlocationClient: AMapLocationClient =
        AMapLocationClient(context)
    var mLocationOption: AMapLocationClientOption = AMapLocationClientOption()

    init {
        mlocationClient.setLocationListener(this)
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.interval = 2 * 1000
        mlocationClient.setLocationOption(mLocationOption)
    }

    fun startLocation() {
        mlocationClient?.startLocation()
    }

    fun stopLocation() {
        mlocationClient.stopLocation()
        // Also destroys the client, so the shared instance is cleared for getInstance to rebuild.
        mlocationClient.onDestroy()
        // Clears the field only if it still points here, so a newer instance created in the
        // meantime is left alone.
        synchronized(LocationProvider::class) {
            if (instance === this) instance = null
        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Null callbacks are ignored and leave the interval as it is.
        if (amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                //定位成功后改为每5分钟定位一次
                DataHelper.setProvince(amapLocation.province)
                DataHelper.setDistrict(amapLocation.district)
                DataHelper.setAddress(amapLocation.address)
                DataHelper.setStreet(amapLocation.street)
                DataHelper.setCityCode(amapLocation.cityCode)
                DataHelper.setAdCode(amapLocation.adCode)
                DataHelper.setPoiName(amapLocation.poiName)
                DataHelper.setCity(amapLocation.city)
                DataHelper.setLat(amapLocation.latitude.toString())
                DataHelper.setLon(amapLocation.longitude.toString())
                DataHelper.setLocationType(amapLocation.locationType.toString())

                // Runs only after all fields are stored, so listeners of location_success_notic
                // read the new values from DataHelper.
                NotificationAgent.instance().show()
                RxBus.get().post("location_success_notic", true)

                // Reapplies the option only when the rate actually changes: 5 * 60 * 1000 =
                // 300000, compared against the current interval.
                if (mLocationOption.interval != 5 * 60 * 1000.toLong()) {
                    mLocationOption.interval = 5 * 60 * 1000.toLong()
                    mlocationClient.setLocationOption(mLocationOption)
                }
            } else {
                //定位失败时恢复为每2秒定位一次
                if (mLocationOption.interval != 2 * 1000.toLong()) {
                    mLocationOption.interval = 2 * 1000.toLong()
                    mlocationClient.setLocationOption(mLocationOption)
                }
            }
        }
    }


    companion object {

        @Volatile
        private var instance: LocationProvider? = null

        /**
         * The context is used only when no instance exists yet; later calls return the existing
         * one whatever context they pass.
         */
        fun getInstance(context: Context) =
            instance ?: synchronized(LocationProvider::class) {
                instance ?: LocationProvider(context).also { instance = it }
            }

    }
}
