/*
 * Fetches the OAID by binding to a vendor system service and reading the ID through the binder it
 * returns. isSupport checks only that the service's package is installed. The ServiceConnection
 * callback passes the binder to getOAID through a one-slot blocking queue, and getOAID waits up to
 * three seconds for it before unbinding.
 */
package com.dratetia.support.clutils.oaid.asus;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 华硕手机获取OAID
 */
public final class ASUSDeviceIdHelper {
    /**
     * Capacity one. It holds the single binder delivered by onServiceConnected until getOAID polls
     * it.
     */
    private LinkedBlockingQueue<IBinder> linkedBlockingQueue = new LinkedBlockingQueue<>(1);
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // put blocks while the slot is full, so a binder from an earlier connection that
                // was never polled would hold this callback until it is taken.
                linkedBlockingQueue.put(service);
            } catch (Exception e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private Context context;

    public ASUSDeviceIdHelper(Context context) {
        this.context = context;
    }

    public String getOAID() {
        Intent intent = new Intent();
        intent.setAction("com.asus.msa.action.ACCESS_DID");
        intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
        // When the bind is refused, the queue is never read, nothing is unbound and null is
        // returned.
        boolean b = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        String oaid = null;
        if (b) {
            try {
                // poll yields null if no connection arrives within three seconds. Any exception
                // from here on is swallowed so the method returns null, while finally still
                // unbinds.
                IBinder binder = linkedBlockingQueue.poll(3, TimeUnit.SECONDS);
                ASUSDeviceIdInterface.ASUSID iface = new ASUSDeviceIdInterface.ASUSID(binder);
                oaid = iface.getID();
            } catch (Exception e) {
            } finally {
                context.unbindService(connection);
            }
        }
        return oaid;
    }

    /**
     * 判断是否支持获取 oaid
     */
    public boolean isSupport() {
        boolean support = false;
        try {
            // getPackageInfo throws when the package is absent, and the empty catch leaves support
            // false.
            PackageInfo info = context.getPackageManager().getPackageInfo("com.asus.msa.SupplementaryDID", 0);
            if (info != null) {
                support = true;
            }
        } catch (Exception e) {
        }
        return support;
    }
}
