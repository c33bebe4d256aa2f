// Stand-in for com.tg.net.cmutil.utils.DipUtils (part of the app's HTTP client library, not served):
// dp to pixels on the system's display density.
package com.tg.net.cmutil.utils;

import android.content.res.Resources;

public class DipUtils {
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
