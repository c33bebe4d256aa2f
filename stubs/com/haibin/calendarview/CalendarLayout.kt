// Stand-in for haibin CalendarView's CalendarLayout (com.haibin.calendarview, not served): the
// container that holds a month CalendarView above its content, stacked vertically.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CalendarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * Only stacks its children; the library's layout also collapses the month to a week.
     */
    init {
        orientation = VERTICAL
    }
}
