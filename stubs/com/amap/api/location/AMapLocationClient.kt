// Stand-in for AMap's location SDK (com.amap.api.location, not served; a device location service).
// Hands on to Android: the newest last-known location of the enabled providers (LocationManager),
// its address from Geocoder (adCode taken from the postal code; no city phone code). Once started
// it reports on the main thread at once and then every option.interval ms until stopped.
package com.amap.api.location

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

class AMapLocationClient(context: Context) {
    private val context = context.applicationContext
    private val handler = Handler(Looper.getMainLooper())
    private var listener: AMapLocationListener? = null
    private var option = AMapLocationClientOption()
    private val tick = object : Runnable {
        override fun run() {
            listener?.onLocationChanged(locate())
            handler.postDelayed(this, option.interval)
        }
    }

    fun setLocationListener(listener: AMapLocationListener?) {
        this.listener = listener
    }

    fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
    }

    fun startLocation() {
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    fun stopLocation() {
        handler.removeCallbacks(tick)
    }

    fun onDestroy() {
        stopLocation()
        listener = null
    }

    @Suppress("DEPRECATION")
    private fun locate(): AMapLocation {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Without the location permission the platform throws: reported as no fix.
        val fix = runCatching {
            // Only cached last-known fixes are read and no provider is asked for a new one, so
            // with none cached every tick gives NO_FIX, where the SDK starts locating.
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        }.getOrNull() ?: return AMapLocation(AMapLocation.NO_FIX)
        val place = runCatching {
            Geocoder(context).getFromLocation(fix.latitude, fix.longitude, 1)?.firstOrNull()
        }.getOrNull()
        return AMapLocation(0).apply {
            // Raw platform coordinates; the SDK reports GCJ-02 inside mainland China.
            latitude = fix.latitude
            longitude = fix.longitude
            locationType = if (fix.provider == LocationManager.GPS_PROVIDER) 1 else 2
            province = place?.adminArea
            city = place?.locality
            district = place?.subLocality
            street = place?.thoroughfare
            address = place?.getAddressLine(0)
            poiName = place?.featureName
            adCode = place?.postalCode
        }
    }
}
