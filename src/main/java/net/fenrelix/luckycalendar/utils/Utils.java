package net.fenrelix.luckycalendar.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Utils {

    /**
     * Parses a JSON array of clazz objects; null or empty json gives null.
     */
    public static <T> List<T> str2listObj(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * Takes a view out of its parent so it can be added again elsewhere.
     */
    public static void destory(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
