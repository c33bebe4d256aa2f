/*
 * Contract for recording ad events, loading and looking up per-day ad IDs, and triggering reports.
 */
package cn.branonex.adstatistic.feature

import cn.branonex.adstatistic.model.AdEventType

interface AdStatisticInterface {
    fun event(
        type: AdEventType
    )

    fun event(
        type: AdEventType,
        adId: String? = null
    )

    fun initTodayAdId()

    fun getAdId(
        key: String
    ): String?

    fun report()
}
