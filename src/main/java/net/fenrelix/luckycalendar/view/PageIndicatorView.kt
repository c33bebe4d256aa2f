/*
 * Draws page dots for a paged screen. initIndicator sets the count and moves the highlight back to
 * the first dot, setSelectedPage moves it later, and both call invalidate so onDraw repaints from
 * these two fields.
 */
package net.fenrelix.luckycalendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of dots, one per page, centred; the selected page's dot is opaque white.
 */
class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var count = 0
    private var selected = 0
    /**
     * Three dp in pixels; the dot spacing and the measured height both come from it.
     */
    private val radius = 3 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun initIndicator(count: Int) {
        this.count = count
        selected = 0
        invalidate()
    }

    fun setSelectedPage(page: Int) {
        selected = page
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((radius * 2).toInt() + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val step = radius * 4
        // Example: a radius of 6 px gives a step of 24 px. Three dots in 200 px start at 76, so
        // the centres 76, 100 and 124 sit around the middle.
        val left = (width - step * (count - 1)) / 2
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.WHITE else 0x80FFFFFF.toInt()
            canvas.drawCircle(left + i * step, height / 2f, radius, paint)
        }
    }
}
