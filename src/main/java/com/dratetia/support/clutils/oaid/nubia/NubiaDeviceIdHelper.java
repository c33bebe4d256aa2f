/*
 * Reads the device OAID from the Nubia identity content provider by calling its getOAID method,
 * and returns the id only when the reply reports success. A missing provider, a failed call or a
 * non-zero code all yield null.
 */
package com.dratetia.support.clutils.oaid.nubia;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

final public class NubiaDeviceIdHelper {
    private Context context;

    public NubiaDeviceIdHelper(Context context) {
        this.context = context;
    }

    public String getOAID() {
        Uri uri = Uri.parse("content://cn.nubia.identity/identity");
        ContentProviderClient client = null;
        try {
            client = context.getContentResolver().acquireContentProviderClient(uri);
            if (client != null) {
                Bundle bundle = client.call("getOAID", null, null);
                // A missing code defaults to -1, so only an explicit 0 counts as success.
                int code = bundle.getInt("code", -1);
                if (code == 0) {
                    return bundle.getString("id");
                }
            }
        } catch (Exception e) {
        } finally {
            // ContentProviderClient.close() exists only from API 24, so older releases call
            // release() instead.
            if (client != null) {
                if (Build.VERSION.SDK_INT >= 24)
                    client.close();
                else
                    client.release();
            }
        }
        return null;
    }
}
