/*
 * Bridges the binding callback to the caller. onServiceConnected drops the binder into a one-slot
 * queue, where a waiting caller can take it.
 */
package com.dratetia.support.clutils.oaid.huawei;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * One bind to Huawei's OAID service: hands the connected binder to the caller waiting on
 * connections. isCalled marks that the binder was taken.
 */
final class HuaWeiAdvertisingAdServiceConnection implements ServiceConnection {
    boolean isCalled = false;
    /**
     * With capacity 1 and offer, a second connect that arrives while the first binder is still
     * queued is dropped rather than blocking the callback thread.
     */
    final LinkedBlockingQueue<IBinder> connections = new LinkedBlockingQueue<>(1);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        connections.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
