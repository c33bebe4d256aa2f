package net.fenrelix.luckycalendar.view.weatherview

import android.content.Context
import android.util.AttributeSet

/**
 * A column of the 24-hour chart: the one temperature of its hour.
 */
class TemperatureHourView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TemperatureView(context, attrs)
