/*
 * Pairs one almanac day with its list of two-hour periods from a single request.
 */
package net.fenrelix.luckycalendar.ui.home.model;

import java.util.List;

/**
 * The almanac of the day asked for and its twelve two-hour periods.
 */
public class YellowCalendarResponse {
    public YellowCalendarDay day;
    public List<YellowCalendarHours> hours;
}
