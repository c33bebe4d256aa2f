package cn.branonex.adstatistic.model

/**
 * The app version, network ("wifi" or "cell"), phone model, screen size and place of a report.
 */
data class BaseInfo(
    val versionName: String?,
    val network: String,
    val model: String,
    val resolution: String,
    val latitude: String?,
    val longitude: String?,
    val cityCode: String?
)
