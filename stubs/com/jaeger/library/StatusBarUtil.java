// Stand-in for jaeger's StatusBarUtil (com.jaeger.library, not served): the status bar's colour,
// icon shade and see-through modes, done with the window's own API (21+; icon shade 23+).
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtil {

    /** Colours the status bar, darkened by statusBarAlpha (0 keeps the colour, 255 is black). */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        float keep = 1 - statusBarAlpha / 255f;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The library also makes the content's root view fit system windows; this stub leaves the
        // layout as it is.
        window.setStatusBarColor(Color.rgb((int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }

    /** Dark icons, for light bars. */
    public static void setLightMode(Activity activity) {
        setLightFlag(activity, true);
    }

    /** Light icons, for dark bars. */
    public static void setDarkMode(Activity activity) {
        setLightFlag(activity, false);
    }

    /** Content runs under a fully clear status bar; needOffsetView is pushed below it. */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        drawUnder(activity, Color.TRANSPARENT, needOffsetView);
    }

    /** Content runs under a half-dark status bar; needOffsetView is pushed below it. */
    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        drawUnder(activity, 0x44000000, needOffsetView);
    }

    private static void drawUnder(Activity activity, int barColor, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(barColor);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null) {
            // This stub adds to the top padding on every call; the library's version raises the
            // top margin instead and tags the view so later calls add nothing.
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(),
                    needOffsetView.getPaddingTop() + BarUtils.getStatusBarHeight(),
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }

    private static void setLightFlag(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
