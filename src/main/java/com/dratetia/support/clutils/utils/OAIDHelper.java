/*
 * Resolves the device's OAID, VAID and AAID by picking a vendor-specific reader from the ROM,
 * keeping results both in fields and in ClUtilsPreference. Each getter first runs a one-time probe
 * per instance, then returns the cached field or, if that is null, reads the stored value back and
 * caches it. The probe runs only when the saved last version code is below 134 and the stored MSA
 * support flag is false, and it stamps 134 before reading so later launches skip it. Some readers
 * finish on the calling thread and others on AsyncTask.THREAD_POOL_EXECUTOR, so the first getter
 * call can return before an asynchronous read has stored anything.
 */
package com.dratetia.support.clutils.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.dratetia.support.clutils.oaid.asus.ASUSDeviceIdHelper;
import com.dratetia.support.clutils.oaid.huawei.HuaWeiDeviceIdHelper;
import com.dratetia.support.clutils.oaid.lenovo.LenovoDeviceIdHelper;
import com.dratetia.support.clutils.oaid.meizu.MeiZuDeviceIdHelper;
import com.dratetia.support.clutils.oaid.nubia.NubiaDeviceIdHelper;
import com.dratetia.support.clutils.oaid.oppo.OPPODeviceIdHelper;
import com.dratetia.support.clutils.oaid.samsung.SamsungDeviceIdHelper;
import com.dratetia.support.clutils.oaid.vivo.VIVODeviceIdHelper;
import com.dratetia.support.clutils.oaid.xiaomi.XiaoMiDeviceIdHelper;
import com.dratetia.support.clutils.oaid.zte.ZTEDeviceIdHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each instance runs the probe check once, but what stops a repeat across instances and launches
 * is the version code saved through ClUtilsPreference, not this object's state.
 */
final class OAIDHelper {

    /**
     * Flipped to true by the first getIdentifierInternal call via getAndSet, so the probe body
     * runs at most once per instance even when getters race on several threads; nothing resets it,
     * and clear does not touch it.
     */
    private final AtomicBoolean isInited = new AtomicBoolean(false);

    /**
     * Per-instance caches of the three ids, filled either by a reader or lazily from
     * ClUtilsPreference by the getters; the asynchronous readers assign them from pool threads.
     */
    private String oaid = null;
    private String vaid = null;
    private String aaid = null;

    /**
     * Probes first so that a synchronous reader has already set the field; the field is copied to
     * a local so the null check and the return use the same value even if a pool thread assigns it
     * in between.
     */
    String getOAID(Context context) {
        getIdentifierInternal(context.getApplicationContext());
        String oaid = this.oaid;
        if (oaid != null) {
            return oaid;
        }
        // A null from the preference leaves the field null, so the next call reads the preference
        // again.
        this.oaid = ClUtilsPreference.getOAID(context);
        return this.oaid;
    }

    /**
     * Same probe-then-cache path as getOAID; within this class only the Xiaomi and OPPO readers
     * assign vaid and aaid, so on other ROMs this value, like the AAID, comes only from the
     * preference.
     */
    String getVAID(Context context) {
        getIdentifierInternal(context.getApplicationContext());
        String vaid = this.vaid;
        if (vaid != null) {
            return vaid;
        }
        this.vaid = ClUtilsPreference.getVAID(context);
        return this.vaid;
    }

    String getAAID(Context context) {
        getIdentifierInternal(context.getApplicationContext());
        String aaid = this.aaid;
        if (aaid != null) {
            return aaid;
        }
        this.aaid = ClUtilsPreference.getAAID(context);
        return this.aaid;
    }

    /**
     * Delegates only to ClUtilsPreference.clearMSA; the cached fields and isInited stay as they
     * are, so this instance keeps returning any ids it already holds and does not probe again.
     */
    void clear(Context context) {
        ClUtilsPreference.clearMSA(context);
    }

    /**
     * Receives the application context from the getters. Because the version code is saved before
     * any reader runs, a reader that throws or finds nothing is not retried on later launches
     * while the stored version code stays at 134 or more.
     */
    private void getIdentifierInternal(final Context context) {
        // 是否已经执行过初始化
        if (!isInited.getAndSet(true)) {
            // 如果最后执行版本小于版本134进行更新MSA数据
            if (ClUtilsPreference.getLastVersionCode(context) < 134) {
                // 仅在尚未记录支持MSA时执行读取
                if (!ClUtilsPreference.getMSASupport(context)) {
                    // On OPPO ROMs at API 19 or lower no reader runs; the device is recorded as
                    // unsupported and the version code is stamped so the check is not repeated.
                    if (DeviceUtils.isSpecifiedRom("OPPO") && Build.VERSION.SDK_INT <= 19) { // OPPO 且 API 19 及以下直接标记为不支持
                        ClUtilsPreference.saveLastVersionCode(context, 134);
                        ClUtilsPreference.saveMSASupport(context, false);
                        return;
                    }
                    // Stamped before the read, so an exception from a synchronous reader, which
                    // reaches the getter's caller, still leaves the probe marked as done.
                    ClUtilsPreference.saveLastVersionCode(context, 134);
                    // Checks run in this order and the first matching ROM wins; HUAWEI and HONOR
                    // share one reader, and an unmatched ROM is recorded as unsupported.
                    if (DeviceUtils.isSpecifiedRom("HUAWEI") || DeviceUtils.isSpecifiedRom("HONOR")) {
                        readFromHuaWei(context);
                    } else if (DeviceUtils.isSpecifiedRom("Xiaomi")) {
                        readFromXiaoMi(context);
                    } else if (DeviceUtils.isSpecifiedRom("OPPO")) {
                        readFromOPPO(context);
                    } else if (DeviceUtils.isSpecifiedRom("VIVO")) {
                        readFromVIVO(context);
                    } else if (DeviceUtils.isSpecifiedRom("Meizu")) {
                        readFromMeiZu(context);
                    } else if (DeviceUtils.isSpecifiedRom("samsung")) {
                        readFromSamsung(context);
                    } else if (DeviceUtils.isSpecifiedRom("asus")) {
                        readFromASUS(context);
                    } else if (DeviceUtils.isSpecifiedRom("Lenovo")) {
                        readFromLenovo(context);
                    } else if (DeviceUtils.isSpecifiedRom("nubia")) {
                        readFromNubia(context);
                    } else if (DeviceUtils.isSpecifiedRom("ZTE")) {
                        readFromZTE(context);
                    } else {
                        ClUtilsPreference.saveMSASupport(context, false);
                    }
                }
            }
        }
    }

    /**
     * Support is checked on the calling thread while getAdvertisingIdInfo runs on the pool; only a
     * non-empty id is cached and stored, and an empty id or any exception records the device as
     * unsupported.
     */
    private void readFromHuaWei(final Context context) {
        // 华为
        final HuaWeiDeviceIdHelper helper = new HuaWeiDeviceIdHelper(context.getApplicationContext());
        if (helper.isSupport()) {
            // 在线程池中异步读取
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        HuaWeiDeviceIdHelper.Info info = helper.getAdvertisingIdInfo();
                        if (!TextUtils.isEmpty(info.getId())) {
                            oaid = info.getId();
                            ClUtilsPreference.saveMSASupport(context, true);
                            ClUtilsPreference.saveOAID(context, oaid);
                        } else {
                            ClUtilsPreference.saveMSASupport(context, false);
                        }
                    } catch (Exception e) {
                        ClUtilsPreference.saveMSASupport(context, false);
                    }
                }
            });
        } else {
            ClUtilsPreference.saveMSASupport(context, false);
        }
    }

    /**
     * Synchronous read of all three ids on the calling thread, with no exception handling, so a
     * failure in the helper reaches the getter's caller.
     */
    private void readFromXiaoMi(Context context) {
        // 小米
        XiaoMiDeviceIdHelper.Info info = new XiaoMiDeviceIdHelper(context.getApplicationContext()).getIds();
        // Assigned even when empty, so an empty string is cached and returned by getOAID instead
        // of falling back to the preference; only null triggers that fallback.
        oaid = info.getOAID();
        if (!TextUtils.isEmpty(oaid)) {
            ClUtilsPreference.saveOAID(context, oaid);
            ClUtilsPreference.saveMSASupport(context, true);
        } else {
            ClUtilsPreference.saveMSASupport(context, false);
        }
        vaid = info.getVAID();
        if (!TextUtils.isEmpty(vaid)) {
            ClUtilsPreference.saveVAID(context, vaid);
            ClUtilsPreference.saveMSASupport(context, true);
        } else {
            ClUtilsPreference.saveMSASupport(context, false);
        }
        // Each id writes the support flag in turn, so this last step decides the stored value: a
        // non-empty OAID and VAID with an empty AAID leave the flag false.
        aaid = info.getAAID();
        if (!TextUtils.isEmpty(aaid)) {
            ClUtilsPreference.saveAAID(context, aaid);
            ClUtilsPreference.saveMSASupport(context, true);
        } else {
            ClUtilsPreference.saveMSASupport(context, false);
        }
    }

    /**
     * Same three-id pattern as the Xiaomi reader, but run on the pool and wrapped so any exception
     * records the device as unsupported; the AAID step again makes the final support write.
     */
    private void readFromOPPO(final Context context) {
        // OPPO
        final OPPODeviceIdHelper helper = new OPPODeviceIdHelper(context.getApplicationContext());
        if (helper.isSupport()) {
            // 在线程池中异步读取
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        OPPODeviceIdHelper.Info info = helper.getIds();
                        oaid = info.getOAID();
                        if (!TextUtils.isEmpty(oaid)) {
                            ClUtilsPreference.saveOAID(context, oaid);
                            ClUtilsPreference.saveMSASupport(context, true);
                        } else {
                            ClUtilsPreference.saveMSASupport(context, false);
                        }
                        vaid = info.getVAID();
                        if (!TextUtils.isEmpty(vaid)) {
                            ClUtilsPreference.saveVAID(context, vaid);
                            ClUtilsPreference.saveMSASupport(context, true);
                        } else {
                            ClUtilsPreference.saveMSASupport(context, false);
                        }
                        aaid = info.getAAID();
                        if (!TextUtils.isEmpty(aaid)) {
                            ClUtilsPreference.saveAAID(context, aaid);
                            ClUtilsPreference.saveMSASupport(context, true);
                        } else {
                            ClUtilsPreference.saveMSASupport(context, false);
                        }
                    } catch (Exception e) {
                        ClUtilsPreference.saveMSASupport(context, false);
                    }
                }
            });
        } else {
            ClUtilsPreference.saveMSASupport(context, false);
        }
    }

    /**
     * Synchronous and OAID-only, and the helper is asked for the id only after it reports support.
     */
    private void readFromVIVO(Context context) {
        // VIVO
        VIVODeviceIdHelper helper = new VIVODeviceIdHelper(context.getApplicationContext());
        if (helper.isSupport()) {
            // Assigned before the empty check, so an empty result is cached in the field too.
            oaid = helper.getOAID();
            if (!TextUtils.isEmpty(oaid)) {
                ClUtilsPreference.saveOAID(context, oaid);
                ClUtilsPreference.saveMSASupport(context, true);
            } else {
                ClUtilsPreference.saveMSASupport(context, false);
            }
        } else {
            ClUtilsPreference.saveMSASupport(context, false);
        }
    }

    /**
     * Same synchronous OAID-only flow as the VIVO reader.
     */
    private void readFromMeiZu(Context context) {
        // 魅族
        MeiZuDeviceIdHelper helper = new MeiZuDeviceIdHelper(context.getApplicationContext());
        if (helper.isSupport()) {
            oaid = helper.getOAID();
            if (!TextUtils.isEmpty(oaid)) {
                ClUtilsPreference.saveOAID(context, oaid);
                ClUtilsPreference.saveMSASupport(context, true);
            } else {
                ClUtilsPreference.saveMSASupport(context, false);
            }
        } else {
            ClUtilsPreference.saveMSASupport(context, false);
        }
    }

    /**
     * OAID-only read on a pool thread, so the getter call that started the probe may see a null
     * field and fall back to the preference before this finishes.
     */
    private void readFromSamsung(final Context context) {
        // 三星
        final SamsungDeviceIdHelper helper = new SamsungDeviceIdHelper(context.getApplicationContext());
        if (helper.isSupport()) {
            // 在线程池中异步读取
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        oaid = helper.getOAID();
                        if (!TextUtils.isEmpty(oaid)) {
                            ClUtilsPreference.saveOAID(context, oaid);
                            ClUtilsPreference.saveMSASupport(context, true);
                        } else {
                            ClUtilsPreference.saveMSASupport(context, false);
                        }
                    } catch (Exception e) {
                        ClUtilsPreference.saveMSASupport(context, false);
                    }
                }
            });
        } else {
            ClUtilsPreference.saveMSASupport(context, false);
        }
    }

    /**
     * Same pool-based OAID-only flow as the Samsung reader.
     */
    private void readFromASUS(Context context) {
        // 华硕
        final ASUSDeviceIdHelper helper = new ASUSDeviceIdHelper(context.getApplicationContext());
        if (helper.isSupport()) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        oaid = helper.getOAID();
                        if (!TextUtils.isEmpty(oaid)) {
                            ClUtilsPreference.saveOAID(context, oaid);
                            ClUtilsPreference.saveMSASupport(context, true);
                        } else {
                            ClUtilsPreference.saveMSASupport(context, false);
                        }
                    } catch (Exception e) {
                        ClUtilsPreference.saveMSASupport(context, false);
                    }
                }
            });
        } else {
            ClUtilsPreference.saveMSASupport(context, false);
        }
    }

    /**
     * Same pool-based OAID-only flow as the Samsung reader.
     */
    private void readFromLenovo(Context context) {
        // 联想
        final LenovoDeviceIdHelper helper = new LenovoDeviceIdHelper(context.getApplicationContext());
        if (helper.isSupport()) {
            // 在线程池中异步读取
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        oaid = helper.getOAID();
                        if (!TextUtils.isEmpty(oaid)) {
                            ClUtilsPreference.saveOAID(context, oaid);
                            ClUtilsPreference.saveMSASupport(context, true);
                        } else {
                            ClUtilsPreference.saveMSASupport(context, false);
                        }
                    } catch (Exception e) {
                        ClUtilsPreference.saveMSASupport(context, false);
                    }
                }
            });
        } else {
            ClUtilsPreference.saveMSASupport(context, false);
        }
    }

    /**
     * Synchronous, and the only reader that calls getOAID without first checking helper support;
     * any exception from the helper propagates to the getter's caller.
     */
    private void readFromNubia(Context context) {
        // 努比亚
        NubiaDeviceIdHelper helper = new NubiaDeviceIdHelper(context.getApplicationContext());
        oaid = helper.getOAID();
        if (!TextUtils.isEmpty(oaid)) {
            ClUtilsPreference.saveOAID(context, oaid);
            ClUtilsPreference.saveMSASupport(context, true);
        } else {
            ClUtilsPreference.saveMSASupport(context, false);
        }
    }

    /**
     * Same pool-based OAID-only flow as the Samsung reader; the context here is already the
     * application context passed down from the getter.
     */
    private void readFromZTE(final Context context) {
        ZTEDeviceIdHelper helper = new ZTEDeviceIdHelper(context);
        if (helper.isSupport()) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        oaid = helper.getOAID();
                        if (!TextUtils.isEmpty(oaid)) {
                            ClUtilsPreference.saveOAID(context, oaid);
                            ClUtilsPreference.saveMSASupport(context, true);
                        } else {
                            ClUtilsPreference.saveMSASupport(context, false);
                        }
                    } catch (Exception e) {
                        ClUtilsPreference.saveMSASupport(context, false);
                    }
                }
            });
        } else {
            ClUtilsPreference.saveMSASupport(context, false);
        }
    }
}
