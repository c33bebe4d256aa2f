/*
 * Reads the OAID from Samsung's device id service. getOAID binds to the service, waits up to three
 * seconds for the connection callback to drop the binder into a one-slot queue, queries it through
 * a proxy and unbinds. A timeout, a refused bind or any exception returns null, and isSupport
 * checks only that the service package is installed.
 */
package com.dratetia.support.clutils.oaid.samsung;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final public class SamsungDeviceIdHelper {
    private Context context;
    /**
     * Capacity 1 passes the binder from the connection callback to getOAID(), whose poll() waits a
     * bounded time for the service to connect.
     */
    private LinkedBlockingQueue<IBinder> linkedBlockingQueue = new LinkedBlockingQueue<>(1);
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                linkedBlockingQueue.put(iBinder);
            } catch (Exception e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public SamsungDeviceIdHelper(Context context) {
        this.context = context;
    }

    public String getOAID() {
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        // When bindService returns false, nothing is bound, so unbindService is skipped and null
        // is returned.
        if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            try {
                IBinder iBinder = linkedBlockingQueue.poll(3, TimeUnit.SECONDS);
                if (iBinder == null) {
                    return null;
                }
                SamsungDeviceIdInterface.Proxy proxy = new SamsungDeviceIdInterface.Proxy(iBinder);
                return proxy.getID();
            } catch (Exception e) {
            } finally {
                // Unbinds on every path once binding succeeded, including the early null return
                // after a timeout.
                context.unbindService(serviceConnection);
            }
        }
        return null;
    }

    public boolean isSupport() {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0);
            return pi != null;
        } catch (Exception ex) {
            return false;
        }
    }

}
