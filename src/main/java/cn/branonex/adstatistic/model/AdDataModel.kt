/*
 * A Gson-shaped config in which every field is nullable, so a key missing from the JSON leaves its
 * field null.
 */
package cn.branonex.adstatistic.model

import com.google.gson.JsonObject

/**
 * The ad id config: one entry per day since install, each mapping ad slots to ids.
 */
data class AdDataModel(val allConfig: List<DayConfig>?) {
    data class DayConfig(val day: Int?, val keys: JsonObject?)
}
