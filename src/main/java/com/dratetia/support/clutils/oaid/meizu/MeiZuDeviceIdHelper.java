/*
 * Reads the OAID from a vendor content provider. getOAID takes the value column of the first row
 * returned for the "oaid" key, and isSupport checks only that the provider authority resolves.
 */
package com.dratetia.support.clutils.oaid.meizu;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import com.dratetia.support.clutils.utils.IOUtils;

/**
 * 魅族设备获取OAID帮助类
 */
public final class MeiZuDeviceIdHelper {
    private Context context;

    public MeiZuDeviceIdHelper(Context context) {
        this.context = context;
    }

    public String getOAID() {
        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        Cursor cursor = null;
        String oaid = null;
        try {
            // The key is passed as the selection argument. A null cursor or an empty result leaves
            // oaid null.
            cursor = context.getContentResolver().query(uri, null, null, new String[]{"oaid"}, null);
            if (cursor == null) {
                return oaid;
            }
            if (cursor.moveToFirst()) {
                // getColumnIndex gives -1 when the column is absent, and any exception from the
                // read is swallowed, returning null.
                int columnIndex = cursor.getColumnIndex("value");
                oaid = cursor.getString(columnIndex);
            }
        } catch (Exception ignore) {
        } finally {
            // Closes the cursor on every path, including the early null return.
            IOUtils.closeQuietly(cursor);
        }
        return oaid;
    }

    /**
     * 判断是否支持获取 oaid
     */
    public boolean isSupport() {
        boolean support = false;
        try {
            // resolveContentProvider returns null when no provider is registered under this
            // authority.
            ProviderInfo info = context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0);
            if (info != null) {
                support = true;
            }
        } catch (Exception e) {
        }
        return support;
    }
}
