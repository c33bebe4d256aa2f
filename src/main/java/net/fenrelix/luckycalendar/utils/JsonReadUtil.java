/*
 * Reads JSON text from the app's assets and turns JSON arrays into typed lists. Each array element
 * is parsed with a new default Gson, not with GsonHelper's date-formatted instances. fromJsonFile
 * builds on getJsonStr, which returns whatever it managed to read when a read fails. fromJsonArray
 * catches every parse error and returns the elements it converted before the error.
 */
package net.fenrelix.luckycalendar.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class JsonReadUtil {


    /**
     * Lines are appended with no separator, so line breaks are lost. On an IOException, such as a
     * missing asset, the error is printed and the text read so far is returned, which may be
     * nothing.
     */
    public static String getJsonStr(Context context, String jsonName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(jsonName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * 读取assets目录下json 文件，并转成list
     */
    public static <T> List<T> fromJsonFile(Context context, String jsonFile, Class<T> clz) {
        String jsonString = getJsonStr(context, jsonFile);

        List<T> arrays = new ArrayList<>();
        // Nothing catches errors here, so a missing asset or a root that is not an array throws to
        // the caller.
        JsonArray array = new JsonParser().parse(jsonString).getAsJsonArray();
        for (final JsonElement object : array) {
            arrays.add(new Gson().fromJson(object, clz));
        }

        return arrays;
    }


    /**
     * 把json 数组转成list
     *
     * @param jsonArrayStr json数组
     */
    public static <T> List<T> fromJsonArray(String jsonArrayStr, Class<T> clz) {

        List<T> arrays = new ArrayList<>();
        try {
            // If element k fails, elements 0 to k-1 stay in the list that is returned.
            JsonArray array = new JsonParser().parse(jsonArrayStr).getAsJsonArray();
            for (final JsonElement object : array) {
                arrays.add(new Gson().fromJson(object, clz));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrays;
    }


}
