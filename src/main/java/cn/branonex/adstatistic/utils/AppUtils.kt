/*
 * Reads the app and device facts that BaseInfo and AppInfo carry: the package name, versionName,
 * Build.MODEL and the screen size, for example "1080*2340".
 */
package cn.branonex.adstatistic.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build

object AppUtils {
    fun getPackageName(context: Context): String = context.packageName

    /**
     * The app's versionName, or null when the package can't be read.
     */
    fun getVersionName(context: Context): String? = try {
        // Flags 0 asks for no extra package data. Any failure, including a package that can't be
        // found, falls through to null.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }

    fun getSystemModel(): String = Build.MODEL

    /**
     * The screen's size in pixels, "width*height".
     */
    fun getDisplayResolution(): String =
        Resources.getSystem().displayMetrics.let { "${it.widthPixels}*${it.heightPixels}" }
}
