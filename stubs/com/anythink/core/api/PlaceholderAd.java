// Part of the AnyThink/TopOn stand-in (not served): what the full-screen ads share. A load
// answers on the main looper, like the real SDK; show() puts up a plain full-screen placeholder
// that closes on a tap or Back. It pays nothing.
package com.anythink.core.api;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public abstract class PlaceholderAd {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String placementId;
    private boolean ready;
    /** The load answer on its way; a looper that dropped it (a test's reset) lets load() post again. */
    private Runnable loading;

    protected PlaceholderAd(String placementId) {
        this.placementId = placementId;
    }

    public void load() {
        if (loading != null && MAIN.hasCallbacks(loading)) {
            return;
        }
        loading = () -> {
            if (TextUtils.isEmpty(placementId)) {
                onLoadFail(new AdError("3001", "placement id is empty"));
                return;
            }
            ready = true;
            onLoaded();
        };
        MAIN.post(loading);
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    public void show(Activity activity, String scenario) {
        if (!ready || activity == null || activity.isFinishing()) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> onClose(info));
        dialog.show();
        onShow(info);
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFail(AdError error);

    protected abstract void onShow(ATAdInfo info);

    protected abstract void onClose(ATAdInfo info);
}
