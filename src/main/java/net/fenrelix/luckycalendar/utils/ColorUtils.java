package net.fenrelix.luckycalendar.utils;

import androidx.core.content.ContextCompat;

public class ColorUtils {

    /**
     * The colour of a resource, read through the application.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(com.blankj.utilcode.util.Utils.getApp(), colorRes);
    }
}
