// Stand-in for JShare's JShareInterface (cn.jiguang.share.android.api, not served): WeChat
// shares. isClientValid checks that WeChat is installed; a share can't reach WeChat from here, so
// it reports 40009 (client not installed) when WeChat is missing and a cancel otherwise.
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;

public class JShareInterface {
    /**
     * Ignores platform and checks one fixed package, whereas JShare checks the named platform's
     * client.
     */
    public static boolean isClientValid(String platform) {
        return AppUtils.isAppInstalled("com.tencent.mm");
    }

    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        Platform p = new Platform(platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isClientValid(platform)) {
                listener.onError(p, Platform.ACTION_SHARE, 40009, new IllegalStateException("WeChat is not installed"));
            } else {
                listener.onCancel(p, Platform.ACTION_SHARE);
            }
        });
    }
}
