/*
 * Holds a PendingIntent fixed at construction and, when run, passes it to
 * Prometheus.sendPendingIntent, so the send happens whenever this Runnable is executed.
 */
package net.fenrelix.luckycalendar.core;

import android.app.PendingIntent;

import net.fenrelix.luckycalendar.utils.Prometheus;

public class PendingRunnable implements Runnable {

    public final PendingIntent pendingIntent;

    public PendingRunnable(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void run() {
        Prometheus.sendPendingIntent(pendingIntent);
    }

}
