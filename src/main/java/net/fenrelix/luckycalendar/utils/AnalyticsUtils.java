package net.fenrelix.luckycalendar.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

/**
 * Sends one app event, with its parameters, to both analytics services (Umeng and JAnalytics).
 */
public class AnalyticsUtils {

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
        JAnalyticsInterface.onEvent(context, new CountEvent(eventId).addExtMap(map));
    }
}
