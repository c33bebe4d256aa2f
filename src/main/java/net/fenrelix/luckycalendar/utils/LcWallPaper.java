/*
 * Process-wide holder for wallpaper images. It reads the current system wallpaper through
 * WallpaperManager and keeps a blurred launcher bitmap and the last seen wallpaper drawable for
 * callers to share. The single instance is created with double-checked locking on a volatile
 * field, and the stored values are read and written through synchronized accessors.
 */
package net.fenrelix.luckycalendar.utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;

public class LcWallPaper {

    private static volatile LcWallPaper instance;

    private Context context;

    private Drawable drawable;

    /**
     * Soft reference: the system may clear the bitmap under memory pressure, and
     * getBlurLaunchWallpaper then returns null even though a set happened.
     */
    private SoftReference<Bitmap> softBitmap;


    private LcWallPaper(Context context) {
        // Only the application context is kept, because the instance lives as long as the process
        // while the caller's context may not.
        this.context = context.getApplicationContext();
    }

    public static LcWallPaper getInstance(Context context) {
        //双重判断
        if (instance == null) {
            synchronized (LcWallPaper.class) {
                if (instance == null) {
                    // The first caller's context is the one used. Context arguments in later calls
                    // are ignored.
                    instance = new LcWallPaper(context);
                }
            }
        }
        return instance;
    }


    public Drawable getLauncherWallpaper() {
        WallpaperManager man = WallpaperManager.getInstance(this.context);
        return man.getDrawable();
    }

    public synchronized void setBlurLaunchWallpaper(Bitmap bitmap) {
        softBitmap = new SoftReference<Bitmap>(bitmap);
    }

    public synchronized Bitmap getBlurLaunchWallpaper() {
        return softBitmap == null ? null : softBitmap.get();
    }


    public synchronized Drawable getLastLauncherWallpaper() {
        return drawable;
    }

    public synchronized void setLastLauncherWallpaper(Drawable drawable) {
        this.drawable = drawable;
    }
}
