/*
 * Checks DateUtils against the real clock and the local calendar. The first test runs the day
 * checks on times just around tonight's midnight. The second converts between pattern text, Date
 * and epoch seconds.
 */
package net.fenrelix.tgwebview.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void daysAreTakenByTheLocalCalendar() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 23);
        day.set(Calendar.MINUTE, 59);
        assertTrue(DateUtils.isToday(day.getTimeInMillis()));
        // 23:59 plus two minutes is 00:01 of the next day: tomorrow, though only minutes away.
        day.add(Calendar.MINUTE, 2);
        assertTrue(DateUtils.isToMorrow(day.getTimeInMillis()));
        assertFalse(DateUtils.isToday(day.getTimeInMillis()));
        // Two days back from tomorrow is yesterday.
        day.add(Calendar.DAY_OF_MONTH, -2);
        assertTrue(DateUtils.isYesterday(day.getTimeInMillis()));
    }

    @Test
    public void textAndSecondsConvert() {
        Date date = DateUtils.string2Date("20240315", "yyyyMMdd");
        assertEquals("03/15", DateUtils.date2String(date, "MM/dd"));
        // dateToWeek and dateFormatToStr take seconds, hence the division by 1000.
        assertEquals("周五", DateUtils.dateToWeek(date.getTime() / 1000));
        assertEquals("03月15日", DateUtils.dateFormatToStr(date.getTime() / 1000, "MM月dd日"));
        // Text that doesn't fit the pattern gives null rather than an exception.
        assertNull(DateUtils.string2Date("tomorrow", "yyyyMMdd"));
    }
}
