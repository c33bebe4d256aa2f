package cn.branonex.adstatistic.model

/**
 * One recorded event: its type, the ad id (if any) and when it happened (epoch ms, as text).
 */
data class AnalyticsEvent(val type: String, val adId: String?, val time: String)
