// Stand-in for AMap's location SDK (com.amap.api.location, not served; a device location service):
// the client's options; interval is the time between two locations, in ms.
package com.amap.api.location

class AMapLocationClientOption {
    var locationMode = AMapLocationMode.Hight_Accuracy
    var interval = 2000L

    enum class AMapLocationMode { Hight_Accuracy }
}
