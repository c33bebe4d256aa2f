/*
 * A hand-written binder proxy: getOAID writes only the interface token, transacts once and returns
 * the string the service replies with.
 */
package com.dratetia.support.clutils.oaid.zte;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the MSA id service that ZTE ships (com.bun.lib MsaIdInterface): the OAID is its
 * third call, after isSupported and isDataArrived.
 */
interface ZTEDeviceIdInterface {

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
                    data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                    // Flags 0 makes the call wait for the reply, which is read only after
                    // readException has passed.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION + 2, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    // Both pooled parcels are returned here, even when the transaction throws.
                    data.recycle();
                }
            }
        }
    }
}
