// Stand-in for Android-PickerView's LunarCalendar (com.bigkoo.pickerview.utils, not served):
// Chinese lunar <-> solar dates for lunar years 1900-2100, from a table made with ICU's
// ChineseCalendar. Per year 5 hex digits: bit i = month at position i has 30 days (29 if 0),
// bits 13+ = the month a leap month follows (0: none).
package com.bigkoo.pickerview.utils;

import java.util.Calendar;
import java.util.TimeZone;

public class LunarCalendar {
    private static final String INFO = "116d20075200ea50b64a0064b00a9b095560056a00b5905752007520db2500b2500a4b0b4ab002ad0056b06b6900da90fd9200e9200d250da4d00a56002b6095b5006d400ea905e9200e920cd260052b00a570b2b600b5a006d406ec9007490f69300a930052b0ca5b00aad0056a09b5500ba400b4905a9300a950f52d0053600aad0b5aa00db200da407d4900d4a10a9500a97005560cab500ad5006d208ea500ea50064a06c9700a9b0f55a0056a00b690b75200b5200b250964b00a4b114ab002ad0056d0cb6900da900d9209d2500d2515a4d00a56002b60e5b5006d500ea90be9200e9200d2606a5600a57114d60035a006d50aec900749006930952b0052b00a5b0555a0056a0fb5500ba400b490ba9300a950052d08a6d00ab5135aa005d200da50dd4a00e4a00c950952e0055600ab5055b2006d20cea500f250064a0ac97004ab0055b06ad600b691775200b5200b250da4b00a4b004ab0a55b005ad00b6a05b5200d920fd2500d2500a550b4ad004b6005b506daa00ec911e9200e9200d260ca5600a57004d6086d5007550074906e93006930f52b0052b00a5b0b55a0056a00b650974a00b4911a9500a950052d0caad00ab5005aa08ba500da500d4a07c9500c960f94e0055600ab50b5b2006d200ea508e4a0068b10c97004ab0055b0cad600b6a007520972500b4500a8b0549b004ab";

    private static int info(int year) {
        return Integer.parseInt(INFO.substring((year - 1900) * 5, (year - 1900) * 5 + 5), 16);
    }

    /** The month (1-12) the year's leap month follows, 0 if none. */
    public static int leapMonth(int year) {
        return info(year) >> 13;
    }

    /** Days (29 or 30) of a lunar month; month 1-12, leap for the leap month. */
    public static int monthDays(int year, int month, boolean leap) {
        return 29 + (info(year) >> position(year, month, leap) & 1);
    }

    private static int position(int year, int month, boolean leap) {
        int l = leapMonth(year);
        return month - 1 + (leap || l > 0 && month > l ? 1 : 0);
    }

    private static int yearDays(int year) {
        int n = 0;
        for (int i = leapMonth(year) > 0 ? 12 : 11; i >= 0; i--) n += 29 + (info(year) >> i & 1);
        return n;
    }

    private static Calendar utc() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(1900, 0, 31); // lunar 1900-01-01
        return c;
    }

    /** Solar year, month (1-12), day to {lunar year, month (1-12), day, 1 if leap month else 0}. */
    public static int[] solarToLunar(int year, int month, int day) {
        Calendar c = utc();
        long base = c.getTimeInMillis();
        c.set(year, month - 1, day);
        int off = (int) ((c.getTimeInMillis() - base) / 86400000L), y = 1900, i = 0;
        while (off >= yearDays(y)) off -= yearDays(y++);
        while (off >= 29 + (info(y) >> i & 1)) off -= 29 + (info(y) >> i++ & 1);
        int l = leapMonth(y);
        return new int[]{y, l > 0 && i >= l ? i : i + 1, off + 1, l > 0 && i == l ? 1 : 0};
    }

    /** Lunar year, month (1-12), day, leap to {solar year, month (1-12), day}. */
    public static int[] lunarToSolar(int year, int month, int day, boolean leap) {
        int off = day - 1;
        for (int y = 1900; y < year; y++) off += yearDays(y);
        for (int i = position(year, month, leap) - 1; i >= 0; i--) off += 29 + (info(year) >> i & 1);
        Calendar c = utc();
        c.add(Calendar.DATE, off);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }
}
