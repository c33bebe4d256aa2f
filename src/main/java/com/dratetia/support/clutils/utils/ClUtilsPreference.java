/*
 * Static accessors over one private preferences file named clutils. Each id has a getter that
 * answers null while nothing is stored and a saver that writes with apply. The support flag
 * defaults to false and the version code to 0, so a fresh install reads as unsupported with no
 * version recorded.
 */
package com.dratetia.support.clutils.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device identifiers read through MSA (OAID, VAID, AAID), whether the device supports MSA,
 * and the library version that last read them.
 */
public final class ClUtilsPreference {
    private static final String OAID = "oaid";
    private static final String VAID = "vaid";
    private static final String AAID = "aaid";
    private static final String MSA_SUPPORT = "msa_support";
    private static final String LAST_VERSION_CODE = "last_version_code";

    /**
     * The file is looked up by name on every call. The platform caches the instance, so repeated
     * calls share one in-memory map, and a save is visible at once to later gets.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("clutils", Context.MODE_PRIVATE);
    }

    public static String getOAID(Context context) {
        return prefs(context).getString(OAID, null);
    }

    public static void saveOAID(Context context, String oaid) {
        // apply changes memory at once but writes to disk later, so a process that dies in between
        // can lose the save.
        prefs(context).edit().putString(OAID, oaid).apply();
    }

    public static String getVAID(Context context) {
        return prefs(context).getString(VAID, null);
    }

    public static void saveVAID(Context context, String vaid) {
        prefs(context).edit().putString(VAID, vaid).apply();
    }

    public static String getAAID(Context context) {
        return prefs(context).getString(AAID, null);
    }

    public static void saveAAID(Context context, String aaid) {
        prefs(context).edit().putString(AAID, aaid).apply();
    }

    public static boolean getMSASupport(Context context) {
        return prefs(context).getBoolean(MSA_SUPPORT, false);
    }

    public static void saveMSASupport(Context context, boolean support) {
        prefs(context).edit().putBoolean(MSA_SUPPORT, support).apply();
    }

    public static int getLastVersionCode(Context context) {
        return prefs(context).getInt(LAST_VERSION_CODE, 0);
    }

    public static void saveLastVersionCode(Context context, int versionCode) {
        // Stored separately from the ids, so clearMSA leaves it in place.
        prefs(context).edit().putInt(LAST_VERSION_CODE, versionCode).apply();
    }

    /**
     * Forgets the stored ids and the support flag; the version code stays.
     */
    public static void clearMSA(Context context) {
        // All four removals go through one editor and one apply, so they land together and no
        // reader sees a half-cleared set.
        prefs(context).edit().remove(OAID).remove(VAID).remove(AAID).remove(MSA_SUPPORT).apply();
    }
}
