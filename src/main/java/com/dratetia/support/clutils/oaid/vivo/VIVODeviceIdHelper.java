/*
 * Reads the OAID from a content provider rather than a bound service. isSupport checks that the
 * provider authority exists, and getOAID queries the provider's OAID path and reads the value
 * column of the first row.
 */
package com.dratetia.support.clutils.oaid.vivo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dratetia.support.clutils.utils.IOUtils;

/**
 * VIVO设备获取OAID帮助类: reads the OAID from VIVO's id provider.
 */
public final class VIVODeviceIdHelper {
    private static final String AUTHORITY = "com.vivo.vms.IdProvider";
    private final Context context;

    public VIVODeviceIdHelper(Context context) {
        this.context = context;
    }

    /**
     * The value column of the provider's first OAID row; null when there is none or the query
     * fails.
     */
    public String getOAID() {
        Cursor cursor = null;
        try {
            // The projection, selection and sort arguments are all null, so the provider alone
            // decides which columns and rows come back.
            cursor = context.getContentResolver().query(
                    Uri.parse("content://" + AUTHORITY + "/IdentifierId/OAID"), null, null, null, null);
            // moveToFirst is false on an empty cursor, and that case ends at the null below.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Exception ignore) {
        } finally {
            // Closes the cursor on every path, including a return from inside try. It also accepts
            // null, left when the query threw or returned nothing.
            IOUtils.closeQuietly(cursor);
        }
        return null;
    }

    /**
     * 判断是否支持获取 oaid: the provider authority resolves.
     */
    public boolean isSupport() {
        try {
            // Flags 0 asks for basic info only. A null result means nothing on the device answers
            // to the authority.
            return context.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
