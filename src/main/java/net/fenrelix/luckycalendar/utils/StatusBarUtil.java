package net.fenrelix.luckycalendar.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

/**
 * Full-screen pages: content under a clear status bar, with a view padded below it.
 */
public class StatusBarUtil {

    /**
     * Clear status bar over the content, with light icons for the page's dark background.
     */
    public static void darkMode(Activity activity) {
        com.jaeger.library.StatusBarUtil.setTransparentForImageView(activity, null);
        com.jaeger.library.StatusBarUtil.setDarkMode(activity);
    }

    /**
     * Pads the view's top by the status bar's height, growing a fixed height by as much, so the
     * view's content starts below the bar.
     */
    public static void setPaddingSmart(Context context, View view) {
        int height = BarUtils.getStatusBarHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
