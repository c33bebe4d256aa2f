// Stand-in for AnyThink's China permission helper (not served): there is nothing to ask for.
package com.anythink.china.api;

import android.content.Context;

public class ATChinaSDKHandler {
    public void requestPermissionIfNecessary(Context context) {
    }
}
