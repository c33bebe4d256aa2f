package net.fenrelix.luckycalendar.utils;

import android.icu.util.ChineseCalendar;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Times in milliseconds. "Now" is joda's clock, so DateTimeUtils can fix it.
 */
public class TimeUtils {

    public static final long MINUTE = 60 * 1000L;
    public static final long HOUR = 60 * MINUTE;
    public static final long DAY = 24 * HOUR;

    private static final String NUMBERS = "一二三四五六七八九十";
    private static final String MONTHS = "正二三四五六七八九十冬腊";
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";

    public static long now() {
        return DateTimeUtils.currentTimeMillis();
    }

    /**
     * The start of today.
     */
    public static DateTime today() {
        return LocalDate.now().toDateTimeAtStartOfDay();
    }

    public static boolean isToday(long time) {
        return new LocalDate(time).equals(LocalDate.now());
    }

    public static boolean isTomorrow(long time) {
        return new LocalDate(time).equals(LocalDate.now().plusDays(1));
    }

    /**
     * "2024年02月10日", or the lunar date with its year, e.g. "农历甲辰年正月初一".
     */
    public static String getDateFormat(Date date, boolean isLunar) {
        if (!isLunar) {
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return getLunarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), true, true);
    }

    /**
     * The lunar date of a solar one (month 1-12): "二月廿五", a leap month as "闰二月初一", led by
     * the sexagenary year ("甲辰年") if withYear and by "农历" if withPrefix. Needs Android 7+.
     */
    public static String getLunarDate(int year, int month, int day, boolean withYear, boolean withPrefix) {
        ChineseCalendar lunar = new ChineseCalendar(new GregorianCalendar(year, month - 1, day, 12, 0).getTime());
        StringBuilder builder = new StringBuilder(withPrefix ? "农历" : "");
        if (withYear) {
            int cycleYear = lunar.get(ChineseCalendar.YEAR) - 1;
            builder.append(STEMS.charAt(cycleYear % 10)).append(BRANCHES.charAt(cycleYear % 12)).append('年');
        }
        if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
            builder.append('闰');
        }
        builder.append(MONTHS.charAt(lunar.get(ChineseCalendar.MONTH))).append('月');
        int d = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (d <= 10) {
            builder.append('初').append(NUMBERS.charAt(d - 1));
        } else if (d < 20) {
            builder.append('十').append(NUMBERS.charAt(d - 11));
        } else if (d % 10 == 0) {
            builder.append(NUMBERS.charAt(d / 10 - 1)).append('十');
        } else {
            builder.append('廿').append(NUMBERS.charAt(d - 21));
        }
        return builder.toString();
    }
}
