/*
 * Every message goes out at info level under the tag AdStatistic, and the flag is checked again on
 * each call.
 */
package cn.branonex.adstatistic.utils

import android.util.Log
import cn.branonex.adstatistic.AdStatistic

/**
 * The library's log, written only while AdStatistic.isDebug is on.
 */
object AdLog {
    fun i(msg: String) {
        if (AdStatistic.isDebug) Log.i("AdStatistic", msg)
    }
}
