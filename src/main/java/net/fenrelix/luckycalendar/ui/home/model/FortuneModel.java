/*
 * Holds one period's fortune as parsed from the server. Each area (summary, money, work, love) has
 * an int star score and a text. The lucky colour, number and direction each have a value and a
 * text. Every field is public and is read directly.
 */
package net.fenrelix.luckycalendar.ui.home.model;

import java.io.Serializable;

/**
 * One period's fortune: the stars are scores out of 100, each with its text.
 */
public class FortuneModel implements Serializable {
    public String day_notice;
    public String week_notice;
    public int summary_star;
    public String general_txt;
    public int money_star;
    public String money_txt;
    public int work_star;
    public String work_txt;
    public int love_star;
    public String love_txt;
    public String lucky_color;
    public String lucky_color_txt;
    /**
     * lucky_num is text, so it is shown as received and not computed.
     */
    public String lucky_num;
    public String lucky_num_txt;
    public String lucky_direction;
    public String lucky_direction_txt;
}
