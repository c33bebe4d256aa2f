package net.fenrelix.luckycalendar.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;

import net.fenrelix.luckycalendar.LuckyApplication;
import net.fenrelix.luckycalendar.core.KeyguardDismiss;
import net.fenrelix.luckycalendar.core.PendingRunnable;

/**
 * State and actions of the screens shown over the lock screen: whether the screen is on and
 * unlocked, when the lock screen page was last closed, and the pages it opens later.
 */
public class Prometheus {

    /** Cleared by FlagRunnable.UNLOCK_RUNNABLE. */
    public static boolean screenLocked = false;
    /** elapsedRealtime of the last closeAlarm; the lock screen page does not reopen soon after it. */
    public static long lastCloseTime = 0;

    /** The action of the transparent dialog page; its type travels under "type". */
    private static final String ACTION_TRANS = "net.fenrelix.luckycalendar.action.TRANS";

    static final Handler handler = new Handler(Looper.getMainLooper());

    public static boolean isPowerOn() {
        PowerManager pm = (PowerManager) LuckyApplication.application.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }

    public static boolean isKeyguardLocked() {
        KeyguardManager km = (KeyguardManager) LuckyApplication.application.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    public static void closeAlarm() {
        lastCloseTime = SystemClock.elapsedRealtime();
    }

    /**
     * Opens the transparent dialog page of the given type (-1: the page picks) after delayMs,
     * through a PendingIntent, so it can start while the app is in the background.
     */
    public static void openTransDialog(int type, long delayMs) {
        Context context = LuckyApplication.application;
        Intent intent = new Intent(ACTION_TRANS).setPackage(context.getPackageName())
                .putExtra("type", type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        handler.postDelayed(new PendingRunnable(pi), delayMs);
    }

    /**
     * An interstitial shown while the keyguard is locked asks the keyguard to go away, so a click
     * on the ad can open its page.
     */
    public static void checkInt(Activity activity, ATAdInfo info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isKeyguardLocked()) {
            KeyguardManager km = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
            km.requestDismissKeyguard(activity, new KeyguardDismiss());
        }
    }

    public static void sendPendingIntent(PendingIntent pendingIntent) {
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.d("Prometheus", "sendPendingIntent: " + e);
        }
    }
}
