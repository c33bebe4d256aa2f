/*
 * Holds the app's stored state in static fields, backed by one SPUtils store named after pkg. init
 * must run first: it opens the store, records the first launch time and loads the saved configs
 * and user from JSON. Every other method goes through spUtils and so needs init to have run.
 * Configs and user live both in memory and in the store, and their save methods update both
 * together. Weather and location are read from the store on each call.
 */
package net.fenrelix.luckycalendar.app;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import net.fenrelix.luckycalendar.LuckyApplication;
import net.fenrelix.luckycalendar.model.Configs;
import net.fenrelix.luckycalendar.model.User;
import net.fenrelix.luckycalendar.ui.weather.model.Weather;

/**
 * The app's stored state: its channel and package key, the configs and user from the server, and
 * the last location and weather, kept in the preferences named after the package key.
 */
public class DataHelper {

    /**
     * This key is written only in init, and only when it is absent, so it keeps the time of the
     * first launch on this install.
     */
    private static final String KEY_INSTALL_TIME = "install_time_ms";
    private static final String KEY_CONFIGS = "configs";
    private static final String KEY_USER = "user";
    private static final String KEY_LAST_WEATHER = "last_weather";

    /** The channel the app was built for, and a second one that wins over it when set. */
    public static String sc;
    public static String sc2;
    /** The package key: the preferences' name and the app's folder name on the storage. */
    public static String pkg;
    /**
     * Epoch milliseconds of the first init, read back from the store on every later launch.
     */
    public static long installTimeMs;
    /**
     * Set by init; null until then.
     */
    public static SPUtils spUtils;
    public static Configs configs;
    public static User user;

    public static void init(String sc, String pkg) {
        DataHelper.sc = sc;
        DataHelper.pkg = pkg;
        spUtils = SPUtils.getInstance(pkg);
        // 0 means the key was never stored, so this launch is the first one.
        installTimeMs = spUtils.getLong(KEY_INSTALL_TIME, 0);
        if (installTimeMs == 0) {
            installTimeMs = System.currentTimeMillis();
            spUtils.put(KEY_INSTALL_TIME, installTimeMs);
        }
        // A missing or empty entry gives a new Configs with every field zero, so getConfigs never
        // returns null after init. user, in contrast, stays null until it is saved.
        configs = read(KEY_CONFIGS, Configs.class);
        if (configs == null) {
            configs = new Configs();
        }
        user = read(KEY_USER, User.class);
    }

    /**
     * A missing or empty string gives null instead of being handed to Gson.
     */
    private static <T> T read(String key, Class<T> type) {
        String json = spUtils.getString(key);
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, type);
    }

    public static Configs getConfigs() {
        return configs;
    }

    public static void saveConfigs(Configs configs) {
        DataHelper.configs = configs;
        // Memory and store change together, so the next init reads back what this call set.
        spUtils.put(KEY_CONFIGS, GsonUtils.toJson(configs));
    }

    public static User getUser() {
        return user;
    }

    public static void saveUser(User user) {
        DataHelper.user = user;
        // A null user is stored as an empty string, which read turns back into null on the next
        // init.
        spUtils.put(KEY_USER, user == null ? "" : GsonUtils.toJson(user));
    }

    public static String getToken() {
        // With no user, the token is an empty string and the uid is 0 rather than null.
        return user == null ? "" : user.getToken();
    }

    public static long getUid() {
        return user == null ? 0 : user.getUid();
    }

    public static String getWxAppId() {
        return AppDefine.WX_APP_ID;
    }

    /**
     * Parsed from the store on each call; null when no weather has been saved.
     */
    public static Weather getLastWeather() {
        return read(KEY_LAST_WEATHER, Weather.class);
    }

    public static void saveLastWeather(Weather weather) {
        spUtils.put(KEY_LAST_WEATHER, GsonUtils.toJson(weather));
    }

    /**
     * The icon of a weather code, as a resource address that image loaders take: ic_weather_<code>
     * where the app has it, else ic_weather_00.
     */
    public static String getWeatherIcon(String code) {
        LuckyApplication app = LuckyApplication.application;
        // getIdentifier returns 0 when no mipmap has that name, for example a code with no
        // ic_weather_ icon, and the lookup then falls back to ic_weather_00.
        int id = app.getResources().getIdentifier("ic_weather_" + code, "mipmap", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier("ic_weather_00", "mipmap", app.getPackageName());
        }
        return "android.resource://" + app.getPackageName() + "/" + id;
    }

    // The last location, as the location provider reports it.

    public static String getProvince() { return spUtils.getString("province"); }
    /**
     * Each location field is stored under its own key; only province through ad code have getters
     * here.
     */
    public static void setProvince(String value) { spUtils.put("province", value); }
    public static String getCity() { return spUtils.getString("city"); }
    public static void setCity(String value) { spUtils.put("city", value); }
    public static String getDistrict() { return spUtils.getString("district"); }
    public static void setDistrict(String value) { spUtils.put("district", value); }
    public static String getStreet() { return spUtils.getString("street"); }
    public static void setStreet(String value) { spUtils.put("street", value); }
    public static String getAdCode() { return spUtils.getString("ad_code"); }
    public static void setAdCode(String value) { spUtils.put("ad_code", value); }
    public static void setCityCode(String value) { spUtils.put("city_code", value); }
    public static void setAddress(String value) { spUtils.put("address", value); }
    public static void setPoiName(String value) { spUtils.put("poi_name", value); }
    public static void setLocationType(String value) { spUtils.put("location_type", value); }
    public static void setLat(String value) { spUtils.put("lat", value); }
    public static void setLon(String value) { spUtils.put("lon", value); }
}
