package net.fenrelix.luckycalendar.ui.weather.listener

import net.fenrelix.luckycalendar.ui.weather.model.City

/**
 * Told which city of a city list was tapped.
 */
interface InnerListener {
    fun dismiss(position: Int, data: City?)

    fun onLocation()
}
