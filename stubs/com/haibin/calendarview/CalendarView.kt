// Stand-in for haibin CalendarView's CalendarView (com.haibin.calendarview, not served): a month
// grid. It draws this month's days in week rows (Sunday first) under a weekday header, today in
// bold; a tap on a day marks it as the chosen day. The app calls none of its members.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Calendar

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * Fixed to the current month in this stub, while the library's view pages between months.
     */
    private val month = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    private val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    private var chosen = today
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    private val lead get() = month.get(Calendar.DAY_OF_WEEK) - 1
    private val days get() = month.getActualMaximum(Calendar.DAY_OF_MONTH)
    private val cell get() = width / 7f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        setMeasuredDimension(w, resolveSize(w / 7 * (1 + (lead + days + 6) / 7), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val dy = (paint.textSize - paint.descent()) / 2 + cell / 2
        "日一二三四五六".forEachIndexed { i, c -> draw(canvas, c.toString(), i, 0, dy, Color.GRAY) }
        for (day in 1..days) {
            val pos = lead + day - 1
            if (day == chosen) {
                paint.color = Color.parseColor("#FFE0B2")
                canvas.drawCircle((pos % 7 + 0.5f) * cell, (pos / 7 + 1.5f) * cell, cell * 0.4f, paint)
            }
            paint.typeface = if (day == today) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            draw(canvas, day.toString(), pos % 7, pos / 7 + 1, dy, Color.BLACK)
        }
    }

    private fun draw(canvas: Canvas, text: String, col: Int, row: Int, dy: Float, color: Int) {
        paint.color = color
        canvas.drawText(text, (col + 0.5f) * cell, row * cell + dy, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val day = ((event.y / cell).toInt() - 1) * 7 + (event.x / cell).toInt() - lead + 1
            if (day in 1..days) {
                // A tap only marks the day here; the library's view also tells any selection
                // listener that is set.
                chosen = day
                invalidate()
            }
        }
        return true
    }
}
