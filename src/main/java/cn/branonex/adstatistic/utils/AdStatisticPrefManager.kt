/*
 * Reads and writes one private SharedPreferences file holding an activation flag, a cake string,
 * the ad ID JSON and the first install time. Activation and ad JSON saves use commit, which writes
 * synchronously; cake and install time saves use apply.
 */
package cn.branonex.adstatistic.utils

import android.content.Context

import cn.branonex.adstatistic.AdStatistic
import kotlin.math.ceil

object AdStatisticPrefManager {
    private const val PREFS = "statistic_agent_v"
    private const val ACTIVATION = "statistic_agent_activation"
    private const val AD_ID_JSON = "ad_id_json"
    private const val CAKE = "cake"
    private const val FIRST_INSTALL_TIME = "first_install_time"

    /**
     * Defaults to true, so a fresh install counts as not yet activated until saveActivation stores
     * false.
     */
    fun isActivation() =
        AdStatistic.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getBoolean(ACTIVATION, true)

    fun saveActivation() = with(
        AdStatistic.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
    ) {
        putBoolean(ACTIVATION, false)
        commit()
    }

    fun saveCake(context: Context, cake: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(CAKE, cake).apply()
    }

    fun getCake(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(CAKE, "") ?: ""

    fun saveAdJson(adIdJson: String) = with(
        AdStatistic.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
    ) {
        AdLog.i("adIdJson>>$adIdJson")
        putString(AD_ID_JSON, adIdJson)
        commit()
    }

    fun getAdJson() =
        AdStatistic.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(AD_ID_JSON, null)

    fun getFirstInstallToTodayTime(): Int {
        val pref = AdStatistic.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        var firstInstallTime = pref.getLong(FIRST_INSTALL_TIME, -1)
        // A missing or non-positive time counts as the first run; using now minus one millisecond
        // makes the result 1.
        if (firstInstallTime <= 0) {
            with(pref.edit()) {
                putLong(FIRST_INSTALL_TIME, System.currentTimeMillis())//记录首次安装时间
                apply()
            }
            firstInstallTime = System.currentTimeMillis() - 1
        }
        // Rounds elapsed days up: 30 hours gives ceil(1.25) = 2, and exactly 24 hours gives 1.
        val time = ceil((System.currentTimeMillis() - firstInstallTime) / (24 * 60 * 60 * 1000.00)).toInt()
        //少于24小时默认为第一天，大于24小时+1天，以此类推
        return time
    }

}
