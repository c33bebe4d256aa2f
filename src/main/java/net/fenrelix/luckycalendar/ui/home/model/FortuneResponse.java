/*
 * Holds the four FortuneModel periods from one fortune request. Any of them may be null.
 */
package net.fenrelix.luckycalendar.ui.home.model;

/**
 * The fortunes of today, tomorrow, this week and this month.
 */
public class FortuneResponse {
    public FortuneModel day;
    public FortuneModel tomorrow;
    public FortuneModel week;
    public FortuneModel month;
}
