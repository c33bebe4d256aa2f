/*
 * Builds the chart in setList: every model becomes a column view, added at an equal width to the
 * one LinearLayout the scroll view holds. The setters store the line type, line width, colours,
 * column count and click listener. setList hands these to each column's TemperatureView along with
 * the temperature range of the whole list, so points in different columns share one scale.
 * Subclasses choose the plotted temperatures through temps and the column view through column.
 */
package net.fenrelix.luckycalendar.view.weatherview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import net.fenrelix.luckycalendar.R

/**
 * The 15-day chart: a row of day columns, columnNumber of them across the view, scrolled
 * sideways. Each column shows its day and a point for its day and night temperatures, joined by a
 * line to the other days; a tap on a column is reported with its position and model.
 */
open class WeatherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    interface OnWeatherItemClickListener {
        fun onItemClick(itemView: WeatherItemView?, position: Int, weatherModel: WeatherModel?)
    }

    /**
     * HorizontalScrollView accepts only one child, so all columns go inside this row.
     */
    private val row = LinearLayout(context).also { addView(it) }
    private var lineType = 1
    private var lineWidth = 3f
    private var columns = 5
    /**
     * Every column gets this same array, so changing it later recolours existing lines on their
     * next redraw.
     */
    protected val colors = intArrayOf(Color.parseColor("#FF7F00"), Color.parseColor("#41A0E2"))
    private var listener: OnWeatherItemClickListener? = null

    fun setLineType(type: Int) {
        lineType = type
    }

    fun setLineWidth(width: Int) {
        lineWidth = width.toFloat()
    }

    fun setColumnNumber(number: Int) {
        // Zero would make setList divide the column width by zero.
        require(number > 0) { "column number must be positive: $number" }
        columns = number
    }

    fun setDayAndNightLineColor(day: Int, night: Int) {
        colors[0] = day
        colors[1] = night
    }

    fun setOnWeatherItemClickListener(listener: OnWeatherItemClickListener?) {
        this.listener = listener
    }

    fun setList(list: List<WeatherModel>) {
        row.removeAllViews()
        val temps = list.map { temps(it) }
        val all = temps.flatMap { it.asList() }
        // Before layout the width is 0, so the screen width is used: 1080 px over 5 columns gives
        // 216 px each, and 15 days make 3240 px to scroll.
        val columnWidth = (if (width > 0) width else resources.displayMetrics.widthPixels) / columns
        list.forEachIndexed { i, model ->
            val column = column(model, i)
            column.findViewById<TemperatureView>(R.id.ttv_day)?.also {
                // Null only when no temperatures exist, as with an empty list, which adds no
                // columns anyway.
                it.max = all.maxOrNull() ?: 0
                it.min = all.minOrNull() ?: 0
                it.temps = temps[i]
                it.prev = temps.getOrNull(i - 1)
                it.next = temps.getOrNull(i + 1)
                it.colors = colors
                it.lineWidth = lineWidth
                it.lineType = lineType
            }
            row.addView(column, LinearLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Day comes first, so its label sits above its point and night's sits below.
     */
    protected open fun temps(model: WeatherModel) = intArrayOf(model.dayTemp, model.nightTemp)

    protected open fun column(model: WeatherModel, position: Int): View = WeatherItemView(context).apply {
        binding.tvWeek.text = model.week
        binding.tvDate.text = model.date
        binding.tvDayWeather.text = model.dayWeather
        binding.tvNightWeather.text = model.nightWeather
        binding.tvWindOri.text = model.windOrientation
        binding.tvWindLevel.text = model.windLevel
        binding.tvAqi.text = model.aqi_quality
        model.airLevel?.let { binding.tvAqi.setBackgroundColor(it.color) }
        icon(model.dayPic, binding.ivDayWeather)
        icon(model.nightPic, binding.ivNightWeather)
        setOnClickListener { listener?.onItemClick(this, position, model) }
    }

    protected fun icon(pic: String?, view: ImageView) {
        Glide.with(view).load(pic).error(R.mipmap.icon_cloudy).into(view)
    }
}
