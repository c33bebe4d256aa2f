/*
 * A hand-written binder proxy: getOAID sends an empty request carrying only the interface token,
 * and reads back a single string.
 */
package com.dratetia.support.clutils.oaid.lenovo;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of Lenovo's (ZUI) device id service (com.zui.deviceidservice IDeviceidInterface):
 * a() is its first call, the OAID.
 */
interface LenovoDeviceIdInterface {

    final class Stub {

        static final class Proxy {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            String getOAID() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // FIRST_CALL_TRANSACTION selects the service's first method. Flags 0 makes the
                    // call synchronous, so it waits for the reply.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                    // This comes back null when the service wrote a null string instead of an id.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
