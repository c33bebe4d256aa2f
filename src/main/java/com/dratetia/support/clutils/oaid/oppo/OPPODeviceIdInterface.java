/*
 * A hand-written binder proxy. asInterface wraps a connected binder, and getSerId marshals the
 * package name, the signature hash and the id kind, in that order, into a single transaction.
 */
package com.dratetia.support.clutils.oaid.oppo;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of OPPO's open id service (com.heytap.openid IOpenID): one call, getSerID, answers
 * the id of the given kind (OUID, DUID or AUID) for a package and its signature hash.
 */
interface OPPODeviceIdInterface {

    final class Stub {

        static OPPODeviceIdInterface asInterface(IBinder binder) {
            // A null binder yields null instead of a proxy, so callers must check before calling
            // getSerId.
            return binder == null ? null : new Proxy(binder);
        }

        static final class Proxy implements OPPODeviceIdInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * The three strings are written in the order the service reads them, so swapping
             * packageName and sign would send a different request.
             */
            String getSerId(String packageName, String sign, String kind) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(sign);
                    data.writeString(kind);
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (RemoteException e) {
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
