/*
 * Public-field holder for a lottery popup setup: ad fields, play and remaining counts, rule text,
 * and two lists of nested holders, one for extra rewards and one for options.
 */
package net.fenrelix.luckycalendar.model;

import java.util.List;

public class PopLotteryConfigResponse {
    public int need_ad;
    public String ad_scene;
    public int play_num;
    public int total_remain_chance;
    public String rule;
    public List<ExtraRewardItem> extra_reward_list;
    public List<OptionItem> option_list;

    public static class ExtraRewardItem {
        public String ad_scene;
        public String icon;
        public int times_at;
        public int user_status;
    }

    public static class OptionItem {
        public String icon;
        public String reward_type;
        public String name;
    }
}
