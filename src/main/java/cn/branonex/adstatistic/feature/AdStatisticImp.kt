/*
 * Saves ad events to a local database on a background pool, then uploads stored events after a
 * Startup event or once ten or more are stored. Show and Open events are dropped unless their ID
 * is among the values of the current day's key map, which initTodayAdId picks from the JSON saved
 * in preferences. A Startup event while activation is pending waits for OaidReportHelper's
 * callback before it is recorded.
 */
package cn.branonex.adstatistic.feature

import android.os.AsyncTask

import cn.branonex.adstatistic.AdStatistic
import cn.branonex.adstatistic.api.ApiStatistic
import cn.branonex.adstatistic.db.AdEventDbUtils
import cn.branonex.adstatistic.model.AdDataModel
import cn.branonex.adstatistic.model.AdEventType
import cn.branonex.adstatistic.model.AgentAdIdModel
import cn.branonex.adstatistic.model.AnalyticsEvent
import cn.branonex.adstatistic.utils.AdLog
import cn.branonex.adstatistic.utils.AdStatisticPrefManager
import cn.branonex.adstatistic.utils.OaidReportHelper

import com.google.gson.Gson

class AdStatisticImp : AdStatisticInterface {

    private val gson = Gson()
    /**
     * keys stays null until initTodayAdId finds a matching day, so each lookup retries loading
     * until then.
     */
    private var adIdModel = AgentAdIdModel(null)

    override fun event(type: AdEventType) {
        event(type, null)
    }

    override fun event(type: AdEventType, adId: String?) {
        if (interceptAdId(type.value, adId)) {
            AdLog.i("本次广告事件已被拦截，当前广告ID:$adId")
            return
        }
        when (type) {
            AdEventType.Startup -> {
                // isActivation stays true until saveActivation runs in the callback, so only
                // Startup events before that callback go through OaidReportHelper.
                if (AdStatisticPrefManager.isActivation()) {
                    OaidReportHelper.startReport({
                        AdLog.i("猫头鹰激活上报")
                        AdStatisticPrefManager.saveActivation()
                        startInsertWithReport(type.value, adId)
                    }, 15)
                } else {
                    startInsertWithReport(type.value, adId)
                }
            }
            else -> {
                startInsertWithReport(type.value, adId)
            }
        }
    }

    // 如果是曝光和点击事件，检查当前adId是否在批量配置列表中
    private fun interceptAdId(type: String, id: String?) =
        if (type == AdEventType.Show.value || type == AdEventType.Open.value) {
            !adIdInConfig(id)
        } else {
            false
        }

    private fun startInsertWithReport(type: String, adId: String?) {
        // The insert and the count check run on the same task, so the count read in checkReport
        // already includes this event.
        AsyncTask.THREAD_POOL_EXECUTOR.execute {
            AdEventDbUtils.getInstance(AdStatistic.appContext)
                .insert(AnalyticsEvent(type, adId, System.currentTimeMillis().toString()))
            checkReport(type)
        }
    }

    private fun checkReport(type: String) {
        AdLog.i("当前type>>$type")
        if (type == AdEventType.Startup.value) {
            report()
        } else {
            val adDbUtils = AdEventDbUtils.getInstance(AdStatistic.appContext)
            if (adDbUtils.count >= 10) {
                report()
            }
        }
    }

    override fun report() {
        ApiStatistic.startPostEvent()
    }

    private fun adIdInConfig(id: String?): Boolean {
        adIdModel.keys?.let { jsonObject ->
            for (entry in jsonObject.entrySet()) {
                // A null ID matches nothing, since toString never returns null.
                if (entry.value.toString() == id) {
                    return true
                }
            }
        }
        return false
    }

    override fun getAdId(key: String) = getForKeyAdId(key)

    private fun getForKeyAdId(key: String): String {
        // Loads on the first lookup; if no day matches, every later lookup loads again.
        if (null == adIdModel.keys) {
            initTodayAdId()
        }
        return adIdModel.keys?.get(key)?.toString() ?: ""
    }

    override fun initTodayAdId() {
        val initTodayAdJson = AdStatisticPrefManager.getAdJson()

        AdLog.i("initTodayAdJson>>$initTodayAdJson")

        if (initTodayAdJson.isNullOrBlank()) {
            return
        }
        val adModel = gson.fromJson(initTodayAdJson, AdDataModel::class.java)
        val todayInstallTime = AdStatisticPrefManager.getFirstInstallToTodayTime()
        val allConfig = adModel?.allConfig
        if (allConfig != null)
            for (model in allConfig) {
                val day = model.day ?: continue
                // Takes the first entry in list order whose day is at or above today's; e.g. on
                // day 3 with days 1, 5, 10 it takes 5. If none match, the earlier keys remain.
                if (todayInstallTime <= day) {
                    adIdModel.keys = model.keys
                    break
                }
            }
    }

    companion object {
        fun getStatisticImp(): AdStatisticInterface = AdStatisticImp()
    }
}
