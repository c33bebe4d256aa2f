// Stand-in for JAnalytics' JAnalyticsInterface (not served): an analytics service, so the calls
// report nothing.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {
    public static void onEvent(Context context, CountEvent event) {
    }

    /**
     * Times nothing, unlike JAnalytics, which measures the page's stay until onPageEnd.
     */
    public static void onPageStart(Context context, String page) {
    }

    public static void onPageEnd(Context context, String page) {
    }
}
