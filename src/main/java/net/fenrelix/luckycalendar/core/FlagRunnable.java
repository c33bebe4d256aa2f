/*
 * When run, clears the shared Prometheus.screenLocked flag and logs it; UNLOCK_RUNNABLE is one
 * stateless shared instance.
 */
package net.fenrelix.luckycalendar.core;

import android.util.Log;

import net.fenrelix.luckycalendar.utils.Prometheus;

public class FlagRunnable implements Runnable {

    public static final FlagRunnable UNLOCK_RUNNABLE = new FlagRunnable();

    @Override
    public void run() {
        Prometheus.screenLocked = false;
        Log.d("Prometheus" , "FlagRunnable : " + Prometheus.screenLocked) ;
    }

}
