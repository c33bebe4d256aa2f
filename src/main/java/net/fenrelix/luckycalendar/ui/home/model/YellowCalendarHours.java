/*
 * Holds one two-hour period of the almanac, with every field a string taken straight from the
 * server.
 */
package net.fenrelix.luckycalendar.ui.home.model;

/**
 * One two-hour period of a day: its name, time span, 吉 or 凶, clash and what suits it or not.
 */
public class YellowCalendarHours {
    public String name;
    public String time;
    public String jixiong;
    public String chongsha;
    public String yi;
    public String ji;
}
