/*
 * Carries the application, default ad JSON and the channel, city and location values, built
 * through a Kotlin builder block: build runs the block on a fresh Builder and converts that
 * Builder into the config.
 */
package cn.branonex.adstatistic

import android.app.Application
import kotlin.jvm.JvmStatic

data class AdStatisticConfig(
    val application: Application,
    val deafultAdConfig: String,
    val appChannel: String?,
    val cityCode: String?,
    val latitude: String?,
    val longitude: String?
) {

    /**
     * Each lambda is called once here, so these values are fixed when the config is built; a
     * lateinit Builder field left unset throws UninitializedPropertyAccessException.
     */
    private constructor(builder: Builder) : this(
        builder.application,
        builder.deafultAdConfig,
        builder.appChannel(),
        builder.cityCode(),
        builder.latitude(),
        builder.longitude()
    )

    companion object {
        @JvmStatic
        fun build(block: Builder.() -> Unit): AdStatisticConfig {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    class Builder {
        lateinit var application: Application
        lateinit var deafultAdConfig: String
        lateinit var appChannel: (() -> String)
        lateinit var cityCode: (() -> String)
        lateinit var latitude: (() -> String)
        lateinit var longitude: (() -> String)

        fun build(): AdStatisticConfig {
            return AdStatisticConfig(this)
        }
    }
}
