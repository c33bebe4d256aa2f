/*
 * Inflates the day layout into itself.
 */
package net.fenrelix.luckycalendar.view.weatherview

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import net.fenrelix.luckycalendar.databinding.WeatherItemBinding

/**
 * A day's column of the 15-day chart (layout weather_item).
 */
class WeatherItemView(context: Context) : FrameLayout(context) {
    /**
     * attachToRoot true makes the inflated views children of this FrameLayout, reachable through
     * binding.
     */
    val binding = WeatherItemBinding.inflate(LayoutInflater.from(context), this, true)
}
