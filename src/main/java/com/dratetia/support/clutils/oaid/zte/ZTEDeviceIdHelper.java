/*
 * Reads the OAID through the MSA id service in the com.mdid.msa package. getOAID binds with an
 * intent that names the service class and action and carries the caller's package name. It waits
 * up to three seconds for the binder, which onServiceConnected passes through a one-slot queue,
 * then asks a proxy for the OAID and unbinds. A timeout, a refused bind or an exception all give
 * null, and isSupport checks only that the package is installed.
 */
package com.dratetia.support.clutils.oaid.zte;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final public class ZTEDeviceIdHelper {

    private Context context;
    /**
     * Capacity 1 passes the binder from onServiceConnected to getOAID(), whose poll() waits a
     * bounded time for the service to connect.
     */
    private final LinkedBlockingQueue<IBinder> linkedBlockingQueue = new LinkedBlockingQueue<>(1);
    private ServiceConnection connection = new ServiceConnection() {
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

    public ZTEDeviceIdHelper(Context context) {
        this.context = context;
    }

    public String getOAID() {
        Intent intent = new Intent();
        intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
        intent.setAction("com.bun.msa.action.bindto.service");
        // Passes the caller's package name under the service's pkgname extra key.
        intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                // A timeout leaves iBinder null, which is returned below; the finally block still
                // unbinds.
                IBinder iBinder = linkedBlockingQueue.poll(3, TimeUnit.SECONDS);
                if (iBinder == null) {
                    return null;
                }
                ZTEDeviceIdInterface.Stub.Proxy proxy = new ZTEDeviceIdInterface.Stub.Proxy(iBinder);
                return proxy.getOAID();
            } catch (Exception e) {
            } finally {
                context.unbindService(connection);
            }
        }
        return null;
    }

    public boolean isSupport() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.mdid.msa", 0);
            return packageInfo != null;
        } catch (Exception e) {
            return false;
        }
    }

}
