/*
 * Draws group headers for an ArticleAdapter list. header decides, view by view, whether a row
 * starts a new group by comparing its group with the one at the previous position. getItemOffsets
 * reserves 32dp above such a row, and onDraw writes the group's name into that gap. With any other
 * adapter, nothing is reserved or drawn.
 */
package net.fenrelix.luckycalendar.group

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

import net.fenrelix.luckycalendar.ui.ArticleAdapter

/**
 * Leaves a header's room above the first item of each group of an ArticleAdapter list and writes
 * the group's name there.
 */
class GroupItemDecoration : RecyclerView.ItemDecoration() {
    private val height = SizeUtils.dp2px(32f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = SizeUtils.sp2px(15f).toFloat()
        color = Color.DKGRAY
    }

    /** The group's name when view is the first of its group, else null. */
    private fun header(parent: RecyclerView, view: View): String? {
        val adapter = parent.adapter as? ArticleAdapter ?: return null
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return null
        // Example: groups A, A, B give headers at position 0 (A) and position 2 (B); position 1
        // matches position 0 and gets null.
        return adapter.group(position).takeIf { position == 0 || it != adapter.group(position - 1) }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (header(parent, view) != null) outRect.top = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            header(parent, child)?.let {
                // The text starts one text size in from the row's left edge. Its baseline sits
                // (height - textSize) / 2 above the row. For example, a 96px gap and 45px text put
                // the baseline 25.5px above the row, which roughly centres the text in the gap.
                c.drawText(it, child.left + paint.textSize, child.top - (height - paint.textSize) / 2, paint)
            }
        }
    }
}
