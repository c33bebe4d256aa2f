// Stand-in for AMap's location SDK (com.amap.api.location, not served; a device location service):
// one location. errorCode 0 is a fix; NO_FIX means the device has none (or no permission).
// locationType: 1 for a satellite fix, 2 for any other provider.
package com.amap.api.location

class AMapLocation(val errorCode: Int) {
    var latitude = 0.0
    var longitude = 0.0
    var locationType = 0
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var street: String? = null
    var address: String? = null
    var poiName: String? = null
    var cityCode: String? = null
    var adCode: String? = null

    companion object {
        const val NO_FIX = 12
    }
}
