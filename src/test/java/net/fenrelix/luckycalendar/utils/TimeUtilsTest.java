/*
 * Checks TimeUtils' lunar date text and its day checks. In getLunarDate the fourth flag adds the
 * year's name and the fifth adds the 农历 prefix, as the four expected strings show. isToday,
 * isTomorrow and today() go by the calendar day of Joda's clock, which the second test fixes.
 */
package net.fenrelix.luckycalendar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @After
    public void resetClock() {
        // Joda's clock is static, so leaving it fixed would skew every later test in the process.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void lunarDatesNameTheYearLeapMonthsAndDays() {
        assertEquals("农历甲辰年正月初一", TimeUtils.getLunarDate(2024, 2, 10, true, true));
        assertEquals("农历闰二月初一", TimeUtils.getLunarDate(2023, 3, 22, false, true));
        assertEquals("腊月廿九", TimeUtils.getLunarDate(2024, 2, 8, false, false));
        assertEquals("八月十五", TimeUtils.getLunarDate(2024, 9, 17, false, false));
    }

    @Test
    public void todayAndTomorrowFollowTheCalendarDayNotTwentyFourHours() {
        DateTime lateEvening = new DateTime(2024, 5, 1, 23, 30);
        // Fixed at 23:30, so one hour on is 00:30 of the next day: tomorrow by the calendar though
        // within twenty-four hours.
        DateTimeUtils.setCurrentMillisFixed(lateEvening.getMillis());
        assertTrue(TimeUtils.isToday(new DateTime(2024, 5, 1, 0, 5).getMillis()));
        assertTrue(TimeUtils.isTomorrow(lateEvening.plusHours(1).getMillis()));
        assertFalse(TimeUtils.isToday(lateEvening.plusHours(1).getMillis()));
        // today() is midnight at the start of the fixed day.
        assertEquals(new DateTime(2024, 5, 1, 0, 0).getMillis(), TimeUtils.today().getMillis());
    }
}
