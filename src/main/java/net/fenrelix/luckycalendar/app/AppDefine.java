package net.fenrelix.luckycalendar.app;

import net.fenrelix.weather.BuildConfig;

/**
 * Constants shared by the app.
 */
public class AppDefine {

    /**
     * The app's id on the WeChat open platform.
     */
    public static final String WX_APP_ID = "wx5b2c7d2a81f0d3e4";

    /**
     * Debug builds log and toast what the ad and web parts do.
     */
    public static boolean isLogDebugMode = BuildConfig.DEBUG;
}
