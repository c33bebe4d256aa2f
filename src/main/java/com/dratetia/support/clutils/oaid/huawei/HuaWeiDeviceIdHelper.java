/*
 * Obtains the OAID and its limit-tracking flag in one of two ways. The first reads values from
 * global system settings and accepts them only if their signature verifies against a cached public
 * key. Otherwise it binds to the vendor's open-device-ID service. When the settings values verify,
 * getAdvertisingIdInfo returns them at once and starts a background request to the service.
 * getPublicKey parses the key cached by an earlier run and also starts a background refresh of
 * that cache from a content provider, so a newly fetched key is only used by a later call.
 */
package com.dratetia.support.clutils.oaid.huawei;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import com.uodis.opendevice.aidl.OpenDeviceIdentifierService;

import java.io.IOException;
import java.security.interfaces.RSAPublicKey;
import java.util.concurrent.TimeUnit;

/**
 * 华为设备获取OAID帮助类
 */
public final class HuaWeiDeviceIdHelper {
    private Context context;

    public HuaWeiDeviceIdHelper(Context context) {
        this.context = context;
    }

    /**
     * 获取华为 OAID
     *
     * @return Info
     * @throws IOException IOException
     */
    public Info getAdvertisingIdInfo() throws IOException {
        // The field is replaced with the application context, so the background request in
        // updateAdvertisingIdInfo binds from it rather than from the caller's context.
        this.context = this.context.getApplicationContext();
        Context applicationContext = this.context;
        RSAPublicKey publicKey = getPublicKey();
        Info info = null;
        // The settings path runs only with a cached key on API 24 or later. In every other case
        // control falls through to the blocking bind below.
        if (publicKey != null && Build.VERSION.SDK_INT >= 24) {
            try {
                String oaid = Settings.Global.getString(applicationContext.getContentResolver(), "pps_oaid");
                String trackLimit = Settings.Global.getString(applicationContext.getContentResolver(), "pps_track_limit");
                String oaidDigest = Settings.Global.getString(applicationContext.getContentResolver(), "pps_oaid_digest");
                // The signed content is the SHA-256 hex of the ID string joined to the limit
                // string, such as the ID followed by "true". The digest setting holds the Base64
                // signature, and rsa returns false if any of the three inputs is empty or null.
                boolean sign = HuaWeiSecureUtil.rsa(HuaWeiSecureUtil.sha256(oaid + trackLimit), oaidDigest, publicKey);
                if (!TextUtils.isEmpty(oaid) && !TextUtils.isEmpty(trackLimit) && sign) {
                    info = new Info(oaid, Boolean.parseBoolean(trackLimit));
                    // The background request's result is dropped, so this call returns only the
                    // settings values.
                    updateAdvertisingIdInfo();
                }
            } catch (Exception e) {
            }
        }
        // A missing key, an old API level, failed verification or any exception all lead to the
        // synchronous bind, which throws IOException when the service is unavailable.
        return info != null ? info : requestAdvertisingIdInfo(applicationContext);
    }

    /**
     * 是否支持
     */
    public boolean isSupport() {
        boolean result;
        try {
            PackageManager manager = context.getPackageManager();
            // A missing package throws and is caught as false. Otherwise support also requires a
            // service in that package that answers the open-IDs action.
            manager.getPackageInfo("com.huawei.hwid", 0);
            Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
            intent.setPackage("com.huawei.hwid");
            result = !manager.queryIntentServices(intent, 0).isEmpty();
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * Runs the bind on the shared AsyncTask pool and discards both its result and its exceptions.
     */
    private void updateAdvertisingIdInfo() {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            public void run() {
                try {
                    requestAdvertisingIdInfo(context);
                } catch (Exception e) {
                }
            }
        });
    }

    private Info requestAdvertisingIdInfo(Context context) throws IOException {
        try {
            // Checking the package first reports a missing package as "Service not found" before
            // any bind is attempted.
            context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
        } catch (Exception e) {
            throw new IOException("Service not found");
        }
        // A fresh connection is made for each call, so its queue and isCalled flag start empty.
        // The flag guards against the same connection being read twice.
        HuaWeiAdvertisingAdServiceConnection connection = new HuaWeiAdvertisingAdServiceConnection();
        Intent serviceIntent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        serviceIntent.setPackage("com.huawei.hwid");
        boolean bindResult = context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        if (bindResult) {
            Info info;
            try {
                if (connection.isCalled) {
                    throw new IllegalStateException();
                }
                connection.isCalled = true;
                // Waits a bounded time for the service to connect. It must not run on the main
                // thread, where the connection callback is delivered.
                IBinder binder = connection.connections.poll(3, TimeUnit.SECONDS);
                // A timeout becomes an IOException, and finally still unbinds.
                if (binder == null) {
                    throw new IOException();
                }
                OpenDeviceIdentifierService service = OpenDeviceIdentifierService.Stub.asInterface(binder);
                info = new Info(service.getOaid(), service.isOaidTrackLimited());
                return info;
            } catch (InterruptedException | RemoteException e) {
                // Interruption and binder failures are wrapped so that callers only handle
                // IOException.
                throw new IOException(e);
            } finally {
                context.unbindService(connection);
            }

        } else {
            // A refused bind throws without unbinding, since nothing was bound.
            throw new IOException();
        }
    }

    private RSAPublicKey getPublicKey() {
        final Context applicationContext = this.context.getApplicationContext();
        final HuaWeiPrefManager prefManager = new HuaWeiPrefManager(applicationContext);
        // Yields null when nothing valid is cached yet, which sends getAdvertisingIdInfo straight
        // to the binding path.
        RSAPublicKey publicKey = HuaWeiSecureUtil.getPublicKey(prefManager.getFruitName());
        // The refresh starts after the cached key has been parsed, so its result only affects the
        // next call.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            public void run() {
                String keyFromRemote = HuaWeiSecureUtil.getKeyFromRemote(applicationContext);
                prefManager.setFruitName(keyFromRemote);
            }
        });
        return publicKey;
    }

    /**
     * Immutable pair of the OAID and its limit-tracking flag, as returned by both lookup paths.
     */
    public final static class Info {
        private final String advertisingId;
        private final boolean limitAdTrackingEnabled;

        Info(String advertisingId, boolean limitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public final String getId() {
            return this.advertisingId;
        }

        public final boolean isLimitAdTrackingEnabled() {
            return this.limitAdTrackingEnabled;
        }
    }
}
