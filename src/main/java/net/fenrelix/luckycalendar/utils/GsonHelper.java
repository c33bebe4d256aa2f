/*
 * Lazily builds and reuses two Gson instances that both read and write dates as yyyy-MM-dd. The
 * cache instance also drops every field named lucky or task_info, in any class. Both jsonToType
 * overloads pick one of the two instances and hand the text to it, and the full instance is the
 * default.
 */
package net.fenrelix.luckycalendar.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

/**
 * Gson工具类
 *
 */
public class GsonHelper {

    /**
     * Built on the first getGsonInstance call and reused after that.
     */
    private static com.google.gson.Gson gson = null;

    /**
     * Built on the first getCacheGsonInstance call. It is kept apart from gson so that the
     * exclusion rule never reaches normal parsing.
     */
    private static com.google.gson.Gson gsonForCache = null;


    /**
     * 获取全局Gson对象
     */
    public static com.google.gson.Gson getGsonInstance() {
        if (gson == null) {
            gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();
        }

        return gson;
    }


    /**
     * 获取只能存储数据缓存的Gson
     */
    public static com.google.gson.Gson getCacheGsonInstance() {
        if (gsonForCache == null) {
            // The rule works by field name alone, so a field called lucky in any model is skipped
            // both when writing and when reading cache JSON.
            ExclusionStrategy strategy = new DratetiaExclusionStrategy();
            gsonForCache = new GsonBuilder().setDateFormat("yyyy-MM-dd")
                    .setExclusionStrategies(strategy).create();
        }

        return gsonForCache;
    }


    /**
     * Uses forCache false, so lucky and task_info fields are parsed normally.
     */
    public static <T> T jsonToType(String json, Class<T> clz) throws JsonSyntaxException {
        return jsonToType(json, clz, false);
    }


    /**
     * 将json转换成对象
     *
     * @param forCache 是否使用缓存用的Gson
     */
    public static <T> T jsonToType(String json, Class<T> clz, boolean forCache) throws JsonSyntaxException {
        com.google.gson.Gson gson;
        if (forCache) {
            gson = getCacheGsonInstance();
        } else {

            gson = getGsonInstance();
        }

        // Malformed text throws JsonSyntaxException, and a null json string gives null.
        return gson.fromJson(json, clz);
    }


    static class DratetiaExclusionStrategy implements ExclusionStrategy {

        @Override
        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
            // Compares the Java field name, not any name set for serialization.
            return "lucky".equals(fieldAttributes.getName())
                    || "task_info".equals(fieldAttributes.getName());
        }

        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }
    }

}
