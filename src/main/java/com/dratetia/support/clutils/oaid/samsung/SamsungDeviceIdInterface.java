/*
 * A hand-written binder proxy: getID transacts the service's first method with only the interface
 * token, then reads one string from the reply.
 */
package com.dratetia.support.clutils.oaid.samsung;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of Samsung's device id service (com.samsung.android.deviceidservice
 * IDeviceIdService): its first call answers the OAID.
 */
interface SamsungDeviceIdInterface {

    final class Proxy {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        String getID() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                // Any exception the service reported is rethrown as it stands, before the reply's
                // string is read.
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                // The parcels are recycled on every path, including a transact that throws.
                data.recycle();
            }
        }
    }
}
