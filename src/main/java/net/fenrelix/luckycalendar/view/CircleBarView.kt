package net.fenrelix.luckycalendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView

/**
 * A score ring: a grey circle and, over it from the top clockwise, an arc for progressNum out of
 * 100. setProgressNum grows the arc over the given time; on each step the listener gives the text
 * of the linked TextView and may recolour the arc.
 */
class CircleBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnAnimationListener {
        fun howToChangeText(interpolatedTime: Float, updateNum: Float, maxNum: Float): String
        fun howTiChangeProgressColor(paint: Paint, interpolatedTime: Float, updateNum: Float, maxNum: Float)
    }

    private val maxNum = 100f
    private var progressNum = 0f
    private var sweep = 0f
    private var textView: TextView? = null
    private var listener: OnAnimationListener? = null
    private val stroke = 8 * resources.displayMetrics.density
    private val back = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.parseColor("#EEEEEE")
    }
    private val bar = Paint(back).apply {
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF7F00")
    }
    private val rect = RectF()

    fun setTextView(textView: TextView?) {
        this.textView = textView
    }

    fun setOnAnimationListener(listener: OnAnimationListener?) {
        this.listener = listener
    }

    fun setProgressNum(progressNum: Float, time: Int) {
        this.progressNum = progressNum
        startAnimation(object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                val updateNum = interpolatedTime * progressNum
                sweep = 360 * updateNum / maxNum
                listener?.let {
                    textView?.text = it.howToChangeText(interpolatedTime, updateNum, maxNum)
                    it.howTiChangeProgressColor(bar, interpolatedTime, updateNum, maxNum)
                }
                invalidate()
            }
        }.apply { duration = time.toLong() })
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        rect.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2)
        rect.offset((width - size) / 2, (height - size) / 2)
        canvas.drawArc(rect, 0f, 360f, false, back)
        canvas.drawArc(rect, -90f, sweep, false, bar)
    }
}
