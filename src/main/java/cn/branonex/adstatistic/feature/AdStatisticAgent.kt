/*
 * Forwards ad event, ad ID lookup and report calls to one implementation built lazily on first
 * use, and only if AdStatistic.enable is then true; otherwise each call does nothing and getAdId
 * returns "".
 */
package cn.branonex.adstatistic.feature

import cn.branonex.adstatistic.AdStatistic
import cn.branonex.adstatistic.model.AdEventType

object AdStatisticAgent {

    private val adStatisticUtils by lazy {
        if (AdStatistic.enable) {
            AdStatisticImp.getStatisticImp()
        } else null
    }

    fun event(type: AdEventType, adId: String? = null) {
        adStatisticUtils?.event(type, adId)
    }

    fun event(type: AdEventType) {
        adStatisticUtils?.event(type)
    }

    fun getAdId(key: String) = adStatisticUtils?.getAdId(key) ?: ""

    internal fun initTodayAdId() {
        adStatisticUtils?.initTodayAdId()
    }

    internal fun report() {
        adStatisticUtils?.report()
    }
}
