/*
 * Calls AdStatisticAgent.report on the main thread every 30 seconds, rescheduling itself from
 * inside each posted callback.
 */
package cn.branonex.adstatistic

import android.os.Handler
import android.os.Looper
import cn.branonex.adstatistic.feature.AdStatisticAgent

object AdBackstageManager {
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    //定时30秒运行一次
    fun startBackstage() {
        // Drops any pending run first, so calling this again keeps only one timer.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({
            AdStatisticAgent.report()
            startBackstage()
        }, (30 * 1000).toLong())
    }
}
