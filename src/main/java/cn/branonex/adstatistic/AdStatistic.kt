/*
 * Holds the SDK config set by init, which starts the 30-second report loop, stores the default ad
 * JSON when none is saved, then calls AdStatisticAgent.initTodayAdId; appContext and getConfig
 * throw until init has run.
 */
package cn.branonex.adstatistic

import android.app.Application
import cn.branonex.adstatistic.feature.AdStatisticAgent
import cn.branonex.adstatistic.utils.AdStatisticPrefManager

object AdStatistic {
    var isDebug = false
    var enable = true

    internal val appContext: Application
        get() = config?.application ?: throw NullPointerException("you should init AdStatistic!")

    internal fun getConfig() = config?: throw NullPointerException("you should init AdStatistic!")
    private var config: AdStatisticConfig? = null

    fun init(config: AdStatisticConfig) {
        this.config = config
        AdBackstageManager.startBackstage()
        //没有广告，给一个默认抽
        val adString = AdStatisticPrefManager.getAdJson()
        // A null or blank stored JSON is replaced with the configured default; an existing one is
        // kept.
        if (adString.isNullOrBlank()) {
            AdStatisticPrefManager.saveAdJson(getConfig().deafultAdConfig)
        }
        AdStatisticAgent.initTodayAdId()
    }
}
