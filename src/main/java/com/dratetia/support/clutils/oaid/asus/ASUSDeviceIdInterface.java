/*
 * Calls one method of a remote binder by hand, the way a generated AIDL proxy would. It writes the
 * interface token, transacts the method's code, rethrows any exception the service reported, and
 * then reads the string answer.
 */
package com.dratetia.support.clutils.oaid.asus;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of ASUS's supplementary device id service (com.asus.msa.SupplementaryDID
 * IDidAidlInterface): the OAID is its third call, after isSupport and getUDID.
 */
interface ASUSDeviceIdInterface {

    final class ASUSID {
        private final IBinder remote;

        ASUSID(IBinder remote) {
            this.remote = remote;
        }

        String getID() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                remote.transact(IBinder.FIRST_CALL_TRANSACTION + 2, data, reply, 0);
                // readException turns an exception written by the service into a thrown one, so
                // the string is read only from a normal reply.
                reply.readException();
                return reply.readString();
            } finally {
                // Both parcels come from a pool and go back to it here, even when transact or
                // readException throws.
                reply.recycle();
                data.recycle();
            }
        }
    }
}
