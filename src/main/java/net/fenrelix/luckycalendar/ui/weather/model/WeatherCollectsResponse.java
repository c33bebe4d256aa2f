package net.fenrelix.luckycalendar.ui.weather.model;

import java.util.List;

/**
 * The reward bubbles over the weather page. A "reward" item pays reward_amount when collected (after
 * a video when ad_scene is set); a "path" item opens url.
 */
public class WeatherCollectsResponse {
    public List<CollectItem> list;

    public static class CollectItem {
        public String id;
        public String type;
        public String title;
        public String icon;
        public String url;
        public String reward_type;
        public int reward_amount;
        public String ad_scene;
        public String double_ad_scene;
    }
}
