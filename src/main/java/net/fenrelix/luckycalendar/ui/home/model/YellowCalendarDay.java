/*
 * Holds one almanac day from the server. The Gregorian date is given as ints. The lunar year, the
 * stem-branch names, the suitable and unsuitable activities and the day's gods are strings that
 * are displayed as received.
 */
package net.fenrelix.luckycalendar.ui.home.model;

/**
 * One day of the almanac. zshenwei holds "财神:x 喜神:y 福神:z" and zshichen one space-separated
 * entry per two-hour period.
 */
public class YellowCalendarDay {
    /**
     * Only the Gregorian date fields are numbers; everything after them is text.
     */
    public int gYear;
    public int gMonth;
    public int gDay;
    public String lYear;
    public String tianGanDiZhiYear2;
    public String tianGanDiZhiMonth2;
    public String tianGanDiZhiDay2;
    public String yi;
    public String ji;
    public String zshenwei;
    public String zjishen;
    public String zchongsha;
    public String zwuxing;
    public String ztaishen;
    public String zpengzhubaiji;
    public String zxingxiu;
    public String zshichen;
    public String explain_url;
}
