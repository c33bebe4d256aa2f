/*
 * Persists one string in a private preferences file. get answers the empty string until set has
 * stored a value.
 */
package com.dratetia.support.clutils.oaid.huawei;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the public key (hex) that verifies Huawei's cached OAID, as last fetched from its provider.
 */
final class HuaWeiPrefManager {
    private static final String KEY = "fruit_name";
    private final SharedPreferences prefs;

    HuaWeiPrefManager(Context context) {
        prefs = context.getSharedPreferences("clutils_huawei", Context.MODE_PRIVATE);
    }

    String getFruitName() {
        return prefs.getString(KEY, "");
    }

    void setFruitName(String value) {
        // apply updates the in-memory map at once and writes to disk later, so a get straight
        // after set in this process already sees the new value.
        prefs.edit().putString(KEY, value).apply();
    }
}
