/*
 * Reuses WeatherView's layout and shared temperature range, and changes only what each column
 * plots and shows.
 */
package net.fenrelix.luckycalendar.view.weatherview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import net.fenrelix.luckycalendar.databinding.WeatherItemHourBinding

/**
 * The 24-hour chart: like the 15-day chart, with one temperature line (dayTemp) and hour columns
 * (layout weather_item_hour).
 */
class WeatherHourView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WeatherView(context, attrs) {

    fun setDayLineColor(color: Int) {
        // Only index 0 is drawn, since each column carries one temperature.
        colors[0] = color
    }

    override fun temps(model: WeatherModel) = intArrayOf(model.dayTemp)

    /**
     * Inflated without a parent; WeatherView supplies the layout params. The layout must hold
     * R.id.ttv_day for the chart to be set up.
     */
    override fun column(model: WeatherModel, position: Int): View =
        WeatherItemHourBinding.inflate(LayoutInflater.from(context)).apply {
            tvDate.text = model.date
            tvDayWeather.text = model.dayWeather
            tvWindOri.text = model.windOrientation
            tvWindLevel.text = model.windLevel
            icon(model.dayPic, ivDayWeather)
        }.root
}
