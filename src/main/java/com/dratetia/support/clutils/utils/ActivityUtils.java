/*
 * Static checks for whether the Activity behind an Activity, Fragment or Context is finishing or
 * destroyed, with a null Activity or Fragment counted as dead.
 */
package com.dratetia.support.clutils.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/**
 * 关于Activity的扩展
 */
public final class ActivityUtils {

    /**
     * Activity是否已销毁
     *
     * @param activity 需要校验的Activity
     * @return true表示已经销毁
     */
    public static boolean isActivityDead(Activity activity) {

        if (activity == null) {
            return true;
        }

        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 判断Fragment所依赖的Activity是否已销毁
     *
     * @param fragment 需要判断的Fragment
     * @return 是否已销毁
     */
    public static boolean isActivityDead(Fragment fragment) {
        if (fragment == null || fragment.getActivity() == null) {
            return true;
        }
        return isActivityDead(fragment.getActivity());
    }

    /**
     * Application and Activity are tested before ContextWrapper because both are ContextWrapper
     * subclasses. Other wrappers are unwrapped through getBaseContext until one of these matches,
     * and an Application or any other context, including null, counts as alive.
     */
    public static boolean isActivityDead(Context c) {
        if (c instanceof Application) {
            return false;
        }
        if (c instanceof Activity) {
            return isActivityDead((Activity) c);
        }

        if (c instanceof ContextWrapper) {
            return isActivityDead(((ContextWrapper) c).getBaseContext());
        }

        return false;
    }

}
