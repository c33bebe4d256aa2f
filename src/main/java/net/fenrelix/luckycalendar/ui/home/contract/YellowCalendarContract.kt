/*
 * Defines the roles for the home screen's fortune and yellow-calendar data: the presenter fetches
 * on request and reports back through the matching View callbacks, and any callback argument may
 * be null.
 */
package net.fenrelix.luckycalendar.ui.home.contract

import net.fenrelix.luckycalendar.ui.home.model.FortuneModel
import net.fenrelix.luckycalendar.ui.home.model.YellowCalendarDay
import net.fenrelix.luckycalendar.ui.home.model.YellowCalendarHours

class YellowCalendarContract {

    interface View {
        fun onFortuneData(day: FortuneModel?, tomorrow: FortuneModel?, week: FortuneModel?, month: FortuneModel?)
        fun onYellowCalendarDay(result: YellowCalendarDay?)
        fun onYellowCalendarHours(result: List<YellowCalendarHours>?)
    }

    interface Presenter {
        fun getFortune()
        fun getYellowCalendar(time: String? = null)
    }
}
