/*
 * Compares Build.MANUFACTURER with a given name, ignoring case. A null rom throws
 * NullPointerException.
 */
package com.dratetia.support.clutils.utils;

import android.os.Build;

public final class DeviceUtils {

    /**
     * Whether the device's manufacturer is rom (case ignored), e.g. "HUAWEI" or "Xiaomi".
     */
    public static boolean isSpecifiedRom(String rom) {
        return rom.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
