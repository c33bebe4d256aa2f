/*
 * Plots one chart column from public fields that WeatherView fills in. yOf places a temperature on
 * the view's height, and onDraw uses it for this column's points and for the neighbours' points,
 * so each half line ends where the next column's line begins.
 */
package net.fenrelix.luckycalendar.view.weatherview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * One column of a temperature chart: a point and its value for each of the column's temperatures
 * (day above, night below), with lines half way to the neighbouring columns' points. All columns of
 * a chart share max and min, so their points line up.
 */
open class TemperatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    var max = 0
    var min = 0
    var temps = IntArray(0)
    /**
     * The neighbouring columns' temperatures, in the same index order. Each is null at its end of
     * the chart, which leaves that side without a line.
     */
    var prev: IntArray? = null
    var next: IntArray? = null
    var colors = IntArray(0)
    var lineWidth = 3f
    /** 1: straight lines; any other: curves. */
    var lineType = 1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private val path = Path()

    /** The y of a temperature: max at the top, min at the bottom, leaving room for the labels. */
    fun yOf(temp: Int): Float {
        val pad = paint.textSize * 2
        // Example: with a pad of 48, a height of 300, a max of 30 and a min of 10, 20° maps to 48
        // + 10 × 204 / 20 = 150. Equal max and min would divide by zero, so then every point sits
        // at mid-height.
        return if (max == min) height / 2f else pad + (max - temp) * (height - 2 * pad) / (max - min)
    }

    override fun onDraw(canvas: Canvas) {
        val x = width / 2f
        temps.forEachIndexed { i, t ->
            val y = yOf(t)
            paint.color = colors[i]
            paint.strokeWidth = lineWidth
            // Starts at the left edge, at the mean of both points' heights, which is where the
            // previous column's line ends.
            prev?.let { line(canvas, 0f, (yOf(it[i]) + y) / 2, x, y) }
            next?.let { line(canvas, x, y, width.toFloat(), (y + yOf(it[i])) / 2) }
            canvas.drawCircle(x, y, lineWidth * 1.5f, paint)
            // The first temperature is labelled above its point, the others below theirs.
            canvas.drawText("$t°", x, if (i == 0) y - paint.textSize * 0.8f else y + paint.textSize * 1.6f, paint)
        }
    }

    private fun line(canvas: Canvas, x0: Float, y0: Float, x1: Float, y1: Float) {
        if (lineType == 1) {
            canvas.drawLine(x0, y0, x1, y1, paint)
            return
        }
        path.reset()
        path.moveTo(x0, y0)
        // The control points share the end points' heights, so the curve leaves and arrives flat
        // and the halves join smoothly at column edges.
        path.cubicTo((x0 + x1) / 2, y0, (x0 + x1) / 2, y1, x1, y1)
        paint.style = Paint.Style.STROKE
        canvas.drawPath(path, paint)
        paint.style = Paint.Style.FILL
    }
}
