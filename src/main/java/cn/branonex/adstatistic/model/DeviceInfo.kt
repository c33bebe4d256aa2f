package cn.branonex.adstatistic.model

/**
 * The device's identifiers in a report; idfa is the iOS one, so Android sends null.
 */
data class DeviceInfo(
    val os: String,
    val imei: String?,
    val idfa: String?,
    val oaid: String?,
    val uuid: String,
    val ua: String?,
    val androidId: String?
)
