// Stand-in for JAnalytics' CountEvent (not served): a named event with key/value pairs, which the
// no-op JAnalyticsInterface stand-in never sends.
package cn.jiguang.analytics.android.api;

import java.util.Map;

public class CountEvent {
    public CountEvent(String eventId) {
    }

    /**
     * Drops the map, unlike JAnalytics, which keeps these pairs on the event.
     */
    public CountEvent addExtMap(Map<String, String> map) {
        return this;
    }
}
