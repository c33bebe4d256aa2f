/*
 * Static lookups of app and device facts that fall back to an empty string instead of failing: the
 * version name, the device id, and the packaging channel read from manifest meta-data.
 */
package net.fenrelix.tgwebview.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

public class AndroidUtils {

    public static String getAppVersionName(Context context) {
        try {
            // Looks up the app's own package. A NameNotFoundException yields an empty string
            // rather than propagating.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 设备 IMEI；没有 READ_PHONE_STATE 权限（或 Android 10 起）时为空串
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service and a null id both come back as an empty string. A
            // SecurityException, raised when permission is lacking, is caught below with the same
            // result.
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * 打包渠道：manifest 中 meta-data UMENG_CHANNEL 的值，没有时为空串
     */
    public static String getApkChannel(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Also empty when UMENG_CHANNEL is absent or does not hold a string value.
            return meta == null ? "" : meta.getString("UMENG_CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
