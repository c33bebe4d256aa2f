/*
 * A static front for device identifiers. It reads the IMEI through TelephonyManager, the OAID
 * through a single shared OAIDHelper, and the user agent from the http.agent system property.
 */
package com.dratetia.support.clutils.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

public final class AndroidUtils {
    /**
     * One helper for each class load, so every getOAID call in the process shares its state.
     */
    private static final OAIDHelper OAID_HELPER = new OAIDHelper();

    /**
     * The device's IMEI, or "" when it can't be read (no permission, no phone, Android 10+).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without the phone-state permission this throws SecurityException, which the catch
            // turns into the empty string.
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The OAID read through the device maker's service (once per process), or the stored one;
     * null when the device has none.
     */
    public static String getOAID(Context context) {
        return OAID_HELPER.getOAID(context);
    }

    /**
     * The system's default HTTP user agent.
     */
    public static String getSystemUserAgent(Context context) {
        // An unset http.agent property yields the empty string.
        return System.getProperty("http.agent", "");
    }
}
