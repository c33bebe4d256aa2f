/*
 * Adjusts an activity's status and navigation bars through window flags and the decor view's
 * system UI visibility bits, and measures the status bar for padding. Most methods act only on API
 * 23 and above and skip a null activity or window; the navigation bar color needs only API 21. The
 * read-modify-write methods keep unrelated bits, while changeStatusBarTextColor replaces the whole
 * visibility value.
 */
package com.dratetia.support.clutils.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public final class StatusBarUtil {

    /**
     * Process-wide cache in pixels; 0 means not yet measured, so it is computed from whichever
     * context asks first and reused for all later callers.
     */
    private static int statusBarHeight = 0;
    /**
     * 获取状态栏的高
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight == 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(
                    context.getResources().getIdentifier(
                            "status_bar_height", "dimen", "android"));
            // Falls back to 25dp converted through DipUtils when the system dimension comes back
            // as 0.
            if (statusBarHeight == 0) {
                statusBarHeight = DipUtils.dip2px(25f);
            }
        }
        return statusBarHeight;
    }

    /**
     * Overwrites all visibility bits rather than toggling one: dark true leaves out
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so the platform draws light icons, while false sets it for
     * dark icons; both keep content laid out under the status bar.
     */
    public static void changeStatusBarTextColor(Activity activity, boolean dark) {
        if (isAboveM() && activity != null && activity.getWindow() != null) {
            int systemUiVisibility = dark ?
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE) :
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * 扩充内容到状态栏，即沉浸式状态栏。
     * @param activity Activity
     * @param isExtend Boolean
     */
    public static void extendContentToStatusBar(Activity activity, boolean isExtend) {
        if (isAboveM() && activity != null && activity.getWindow() != null) {
            int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            if (isExtend) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            } else {
                // Undoing clears only LAYOUT_FULLSCREEN and leaves LAYOUT_STABLE set.
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * 设置状态栏字体颜色
     * @param activity Activity
     * @param dark Dark
     */
    public static void setStatusBarTextColor(Activity activity, boolean dark) {
        if (isAboveM() && activity != null && activity.getWindow() != null) {
            int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            // Same icon mapping as changeStatusBarTextColor, but the other visibility bits are
            // kept.
            if (dark) {
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * 设置状态栏背景颜色
     * @param activity Activity
     * @param color Color
     */
    public static void setStatusBarBackgroundColor(Activity activity, int color) {
        if (isAboveM() && activity != null && activity.getWindow() != null) {
            // The window must draw system bar backgrounds for setStatusBarColor to take effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * 设置状态栏背景颜色
     * @param activity Activity
     * @param color Color
     * @param dark Dark
     */
    public static void setStatusBarBackgroundColor(Activity activity, int color, boolean dark) {
        // Color is set before the icons; both steps share the API 23 gate, so below it nothing
        // changes.
        setStatusBarBackgroundColor(activity, color);
        setStatusBarTextColor(activity, dark);
    }

    /**
     * 设置底部导航栏背景颜色
     * @param activity Activity
     * @param color Color
     */
    public static void setNavigationBarBackgroundColor(Activity activity, int color) {
        // Gated at API 21 rather than 23, unlike the other methods here.
        if (isAboveL() && activity != null && activity.getWindow() != null) {
            activity.getWindow().setNavigationBarColor(color);
        }
    }

    /**
     * 扩充内容到底部导航栏和状态栏
     * @param activity Activity
     * @param isExtend Extend
     */
    public static void extendContentToStatusBarAndNavigationBar(Activity activity, boolean isExtend) {
        if (isAboveM() && activity != null && activity.getWindow() != null) {
            int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            if (isExtend) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            } else {
                // Undoing clears the navigation and fullscreen layout bits but leaves
                // LAYOUT_STABLE set.
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }


    /**
     * 让顶部的固定View在启动了沉浸式状态栏后不会顶到状态栏
     * @param context Context
     * @param view Fixed View
     */
    public static void setFixedViewTopPadding(Context context, View view) {
        if (isAboveM()) {
            // Adds to the current padding, so calls stack: with 8px top padding and a 63px status
            // bar the first call gives 71 and a second gives 134.
            int top = view.getPaddingTop() + getStatusBarHeight(context);
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * 是否大于等于 API 23
     * @return Boolean
     */
    public static boolean isAboveM() {
        // Inclusive, so it is true on API 23 itself.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 是否大于等于 API 21
     * @return Boolean
     */
    public static boolean isAboveL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
