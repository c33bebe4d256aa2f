/*
 * A close that throws is swallowed, so a caller using this in a finally block keeps its own
 * exception or return value.
 */
package com.dratetia.support.clutils.utils;

import java.io.Closeable;

public final class IOUtils {

    /**
     * Closes c, ignoring null and any failure.
     */
    public static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception ignore) {
        }
    }
}
