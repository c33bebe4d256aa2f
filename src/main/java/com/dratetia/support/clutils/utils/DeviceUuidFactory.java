/*
 * Builds one instance per process, lazily, with double-checked locking on a volatile field. The
 * constructor reads the stored UUID text, or on the first run derives it and stores it.
 */
package com.dratetia.support.clutils.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * One UUID for the device, kept across runs: derived from ANDROID_ID, or random when there is
 * none.
 */
public final class DeviceUuidFactory {
    private static volatile DeviceUuidFactory ins;
    private final UUID uuid;

    private DeviceUuidFactory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_uuid", Context.MODE_PRIVATE);
        String id = prefs.getString("uuid", null);
        if (id == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            id = (TextUtils.isEmpty(androidId) ? UUID.randomUUID()
                    : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8))).toString();
            // The value is stored before use, so later runs skip the derivation even if ANDROID_ID
            // has changed since.
            prefs.edit().putString("uuid", id).apply();
        }
        // Parses the stored text. A malformed stored value throws IllegalArgumentException here.
        uuid = UUID.fromString(id);
    }

    public static DeviceUuidFactory getIns(Context context) {
        if (ins == null) {
            synchronized (DeviceUuidFactory.class) {
                if (ins == null) {
                    // The application context lives as long as the process, so the singleton holds
                    // no Activity that was passed in.
                    ins = new DeviceUuidFactory(context.getApplicationContext());
                }
            }
        }
        return ins;
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
