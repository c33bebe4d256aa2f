/*
 * Uses the system resources' density. For example, 16dp at density 2.75 is 44.0, which rounds to
 * 44.
 */
package com.dratetia.support.clutils.utils;

import android.content.res.Resources;

public final class DipUtils {

    /**
     * dp to whole pixels at the screen's density, rounded.
     */
    public static int dip2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
