// Stand-in for AMap's location SDK (com.amap.api.location, not served; a device location service):
// the listener that gets each fix or failure.
package com.amap.api.location

interface AMapLocationListener {
    fun onLocationChanged(amapLocation: AMapLocation?)
}
