/*
 * Fetches the OAID by binding to a vendor device-ID service, named by explicit package and class,
 * and calling it through a binder proxy. isSupport checks only that the service package is
 * installed. The ServiceConnection callback passes the binder to getOAID through a one-slot
 * blocking queue, and getOAID waits up to three seconds for it.
 */
package com.dratetia.support.clutils.oaid.lenovo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * lenovo
 */
public final class LenovoDeviceIdHelper {
    /**
     * Capacity one. It holds the binder from onServiceConnected until getOAID polls it.
     */
    private LinkedBlockingQueue<IBinder> linkedBlockingQueue = new LinkedBlockingQueue<>(1);
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // put blocks while the slot is full, so a binder from an earlier connection that
                // was never polled would hold this callback.
                linkedBlockingQueue.put(service);
            } catch (Exception e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    private Context context;

    public LenovoDeviceIdHelper(Context context) {
        this.context = context;
    }

    public String getOAID() {
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        String oaid = null;
        // When the bind is refused, the method returns null without unbinding.
        boolean b = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (b){
            try {
                // A timeout yields a null binder. Any exception from here on is swallowed so the
                // method returns null, and finally still unbinds.
                IBinder binder = linkedBlockingQueue.poll(3, TimeUnit.SECONDS);
                LenovoDeviceIdInterface.Stub.Proxy iface = new LenovoDeviceIdInterface.Stub.Proxy(binder);
                oaid = iface.getOAID();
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
            // A missing package throws, and the catch leaves support false.
            PackageInfo info = context.getPackageManager().getPackageInfo("com.zui.deviceidservice", 0);
            if (info != null) {
                support = true;
            }
        } catch (Exception e) {
        }
        return support;
    }
}
