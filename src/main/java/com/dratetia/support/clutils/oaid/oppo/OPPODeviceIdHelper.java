/*
 * Fetches three identifiers (OUID, DUID and AUID) from the HeyTap OpenID service. It binds to the
 * service, waits up to three seconds for the binder, then makes one remote call per id, passing
 * the caller's package name and the SHA1 fingerprint of its signing certificate. The connection
 * callback hands the binder over through a one-slot queue, and getIds unbinds on every path once
 * binding succeeded. The fingerprint is computed on first use and cached in sign, and a refused
 * bind or any exception gives an Info with all fields null.
 */
package com.dratetia.support.clutils.oaid.oppo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final public class OPPODeviceIdHelper {

    private OPPODeviceIdInterface idInterface;

    private Context context;

    /**
     * Lowercase hex SHA1 of the app's first signing certificate, filled lazily by getIdInternal.
     * If it could not be computed it stays null and is computed again on the next call.
     */
    private String sign = null;

    /**
     * Capacity 1 hands the binder from the connection callback to getIds(), whose poll() waits
     * a bounded time for onServiceConnected to run.
     */
    private LinkedBlockingQueue<IBinder> linkedBlockingQueue = new LinkedBlockingQueue<>(1);
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                linkedBlockingQueue.put(service);
            } catch (Exception ee) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            idInterface = null;
        }
    };

    public OPPODeviceIdHelper(Context context) {
        this.context = context;
    }

    public Info getIds() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                // poll returns null if no connection arrives within three seconds.
                IBinder iBinder = linkedBlockingQueue.poll(3, TimeUnit.SECONDS);
                idInterface = OPPODeviceIdInterface.Stub.asInterface(iBinder);

                String oa = getIdInternal("OUID");
                String va = getIdInternal("DUID");
                String aa = getIdInternal("AUID");

                return new Info(oa, va, aa);
            } catch (Exception e) {
            } finally {
                // Runs on both the return and the exception path, so the binding never outlives
                // this call.
                context.unbindService(connection);
            }
        }
        return new Info();
    }

    private String getIdInternal(String id) {
        if (sign == null) {
            String tmp = null;
            try {
                PackageManager localPackageManager = context.getPackageManager();
                Signature[] signatures = localPackageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                if (signatures != null && signatures.length > 0) {
                    byte[] READ_BUFFER = signatures[0].toByteArray();
                    MessageDigest p_MessageDigest = MessageDigest.getInstance("SHA1");
                    byte[] arrayOfByte = p_MessageDigest.digest(READ_BUFFER);
                    StringBuilder sBuilder = new StringBuilder();
                    for (byte aByte : arrayOfByte) {
                        // OR-ing with 0x100 forces three hex digits and substring(1, 3) keeps the
                        // low two. For example, byte 0x0a gives "10a" and then "0a", so the
                        // 20-byte SHA1 becomes 40 lowercase characters.
                        sBuilder.append(Integer.toHexString((aByte & 0xFF) | 0x100).substring(1, 3));
                    }
                    tmp = sBuilder.toString();
                }
            } catch (Exception e) {
            }
            sign = tmp;
        }
        return ((OPPODeviceIdInterface.Stub.Proxy) idInterface).getSerId(context.getPackageName(), sign, id);
    }

    public boolean isSupport() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            // getLongVersionCode exists from API 28 (P); earlier releases read the int versionCode
            // field.
            long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
            return info != null && versionCode >= 1;
        } catch (Exception e) {
            return false;
        }
    }

    public static class Info {
        private final String oaid;
        private final String vaid;
        private final String aaid;

        private Info(String oa, String va, String aa) {
            this.oaid = oa;
            this.vaid = va;
            this.aaid = aa;
        }

        private Info() {
            this(null, null, null);
        }

        public String getOAID() {
            return oaid;
        }

        public String getVAID() {
            return vaid;
        }

        public String getAAID() {
            return aaid;
        }
    }

}
