// Stand-in for the AnyThink/TopOn SDK's entry point (not served): there is no ad network behind
// it, so set-up calls have nothing to do.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void setChannel(String channel) {
    }

    public static String getSDKVersionName() {
        // A fixed string, not a version number.
        return "stand-in";
    }
}
