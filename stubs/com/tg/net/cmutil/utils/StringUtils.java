// Stand-in for com.tg.net.cmutil.utils.StringUtils (part of the app's HTTP client library, not served).
package com.tg.net.cmutil.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
