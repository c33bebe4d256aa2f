/*
 * Races an OAID read on a pool thread against a main-thread timer. Whichever side finishes first
 * runs onReady, and the shared AtomicBoolean silences the other.
 */
package cn.branonex.adstatistic.utils

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import cn.branonex.adstatistic.AdStatistic
import com.dratetia.support.clutils.utils.AndroidUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Reads the device's OAID before the activation report, so the report can carry it.
 */
object OaidReportHelper {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs onReady once: after the OAID read, or after timeoutSeconds if the read hangs.
     */
    fun startReport(onReady: () -> Unit, timeoutSeconds: Int) {
        val done = AtomicBoolean(false)
        // getAndSet flips false to true exactly once, so even when the timer and the read both
        // call this, onReady runs only one time.
        val once = Runnable { if (!done.getAndSet(true)) onReady() }
        // Converts seconds to milliseconds as a Long, so 5 gives 5000L. When the timer wins,
        // onReady runs on the main thread.
        handler.postDelayed(once, timeoutSeconds * 1000L)
        AsyncTask.THREAD_POOL_EXECUTOR.execute {
            AdLog.i("oaid>>" + AndroidUtils.getOAID(AdStatistic.appContext))
            handler.removeCallbacks(once)
            // This runs on the pool thread, so when the read wins, onReady runs off the main
            // thread.
            once.run()
        }
    }
}
