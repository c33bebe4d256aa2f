/*
 * Date helpers that format and parse with SimpleDateFormat in Locale.CHINA, so weekday names come
 * out in Chinese, and that compare calendar days in the device's default time zone. Methods taking
 * seconds multiply by 1000, while the isToday-style checks take milliseconds.
 */
package net.fenrelix.tgwebview.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String date2String(Date date, String pattern) {
        // A new formatter is built on each call because SimpleDateFormat instances are not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getDateString(Date date, String pattern) {
        return date2String(date, pattern);
    }

    /**
     * @return 文本为空或不符合 pattern 时为 null
     */
    public static Date string2Date(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            // parse reads only the leading part it needs, so trailing text is accepted. An empty
            // or non-matching text throws ParseException and ends as null.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * @param seconds 秒
     */
    public static String dateFormatToStr(long seconds, String pattern) {
        // Seconds become epoch milliseconds in long arithmetic. For example, 86400 becomes
        // 86400000 ms, one day after the epoch.
        return date2String(new Date(seconds * 1000), pattern);
    }

    /**
     * @param seconds 秒
     * @return 周一 … 周日
     */
    public static String dateToWeek(long seconds) {
        // Pattern E in Locale.CHINA gives the short weekday name, such as 周一.
        return dateFormatToStr(seconds, "E");
    }

    public static boolean isToday(long millis) {
        return isDay(millis, 0);
    }

    public static boolean isToMorrow(long millis) {
        return isDay(millis, 1);
    }

    public static boolean isYesterday(long millis) {
        return isDay(millis, -1);
    }

    /**
     * millis 是否落在今天起第 offset 天（本地日历）
     */
    private static boolean isDay(long millis, int offset) {
        // Shifts today by offset days, then compares both instants as yyyyMMdd strings, so any
        // time of day matches. The calendar handles month ends, so offset -1 on the first of a
        // month gives the previous month's last day.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return date2String(new Date(millis), "yyyyMMdd").equals(date2String(day.getTime(), "yyyyMMdd"));
    }
}
