/*
 * Keeps one ATNative loader per placement id in static maps, together with each placement's load
 * status, the last ad it loaded and at most one waiting listener. A loadNativeAd call creates the
 * loader on first use, attaches size extras from getNativeSize and starts a request unless one is
 * already in flight. The SDK callback then records the status, stores the loaded NativeAd, logs an
 * analytics event and hands the result once to the waiting listener. init preloads ten placements
 * a single time. mContext must be set, through init or setContext, before any loader is created,
 * since each loader and each event uses it.
 */
package net.fenrelix.luckycalendar.topon;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.HashMap;
import java.util.Map;

import net.fenrelix.luckycalendar.utils.AnalyticsUtils;

public class ToponNativeCache {

    final static String TAG = "ToponNativeCache";

    public static Activity getContext() {
        return mContext;
    }

    public static void setContext(Activity context) {
        mContext = context;
    }

    static Activity mContext;
    /**
     * Loaders keyed by placement id, created lazily by getNative and reused for every later
     * request on that id.
     */
    static Map<String, ATNative> mCache = new HashMap<>();
    /**
     * Per-placement state holding the LOAD_STATUS values; a missing key reads as LOAD_STATUS_NONE
     * through getLoadStatus.
     */
    static Map<String, Integer> mLoadStatus = new HashMap<>();
    /**
     * Most recent ad each placement loaded, overwritten by each later successful load.
     */
    static Map<String, NativeAd> mResourceCache = new HashMap<>();
    /**
     * One pending listener per placement, removed after it receives a single success or failure
     * callback.
     */
    static Map<String, ATNativeNetworkListener> mListener = new HashMap<>();

    static int LOAD_STATUS_NONE = 0;
    static int LOAD_STATUS_LOADING = 1;
    static int LOAD_STATUS_LOADED = 2;
    static boolean hasInited = false;

    /**
     * Only the first call runs the preloads; later calls return early and also leave mContext
     * unchanged.
     */
    public static void init(Activity context) {
        if (hasInited) {
            return;
        }
        mContext = context;
        loadNativeAd(ToponManager.UNIT_NATIVE_SMALL_HOME, null);
        loadNativeAd(ToponManager.UNIT_NATIVE_SMALL_WEATHER, null);
        loadNativeAd(ToponManager.UNIT_NATIVE_BIG_HOME, null);
        loadNativeAd(ToponManager.UNIT_NATIVE_BIG_WEATHER, null);
        loadNativeAd(ToponManager.UNIT_NATIVE_POP_DEFAULT, null);
        loadNativeAd(ToponManager.UNIT_NATIVE_BIG_DEFAULT, null);
        loadNativeAd(ToponManager.UNIT_NATIVE_BIG_MINE, null);
        loadNativeAd(ToponManager.UNIT_NATIVE_SMALL_DEFAULT, null);
        loadNativeAd(ToponManager.UNIT_NATIVE_OUTER_POP, null);
        loadNativeAd(ToponManager.UNIT_NATIVE_OUTER_DEFAULT, null);
        hasInited = true;
    }

    /**
     * Returns the cached loader or builds and caches one, so the request code and the SDK callback
     * share the same instance for an id.
     */
    static ATNative getNative(String placementId){
        ATNative atNative = mCache.get(placementId);
        if (atNative == null) {
            atNative = initNativeAd(placementId);
            mCache.put(placementId, atNative);
        }
        return atNative;
    }

    public static ATNative initNativeAd(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return null;
        }
        ATNative atNative = new ATNative(mContext, placementId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                LogUtils.i(TAG, "onNativeAdLoaded");
                logEvent(placementId, "onNativeAdLoaded");
                mLoadStatus.put(placementId, LOAD_STATUS_LOADED);
                // getNative finds the loader already cached for this id, so the ad stored here
                // comes from the loader that just fired.
                mResourceCache.put(placementId,getNative(placementId).getNativeAd());
                ATNativeNetworkListener listener = mListener.get(placementId);
                if (listener != null) {
                    listener.onNativeAdLoaded();
                    mListener.remove(placementId);
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                LogUtils.i(TAG, "onNativeAdLoadFail:" + adError.getFullErrorInfo());
                logEvent(placementId, "onNativeAdLoadFail");
                // Resetting to NONE lets the next loadNativeAd call start a fresh request instead
                // of waiting.
                mLoadStatus.put(placementId, LOAD_STATUS_NONE);
                ATNativeNetworkListener listener = mListener.get(placementId);
                if (listener != null) {
                    listener.onNativeAdLoadFail(adError);
                    mListener.remove(placementId);
                }
            }
        });
        return atNative;
    }

    /**
     * Width starts as the app screen width minus 13dp on each side; the two weather placements use
     * the full width and the two pop placements lose 30dp per side. For example, on a 1080px
     * screen at density 3 the default is 1080 - 78 = 1002px and a pop unit gets 1080 - 180 =
     * 900px. Matching ignores case, and any other id, null included, gets the default.
     */
    public static Map<String, Object> getNativeSize(String placementId) {
        Map<String, Object> networkLocalMap = new HashMap<>();
        int width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(13) * 2;
        if (ToponManager.UNIT_NATIVE_SMALL_WEATHER.equalsIgnoreCase(placementId)
            || ToponManager.UNIT_NATIVE_BIG_WEATHER.equalsIgnoreCase(placementId)) {
            width = ScreenUtils.getAppScreenWidth();
        } else if (ToponManager.UNIT_NATIVE_POP_DEFAULT.equalsIgnoreCase(placementId)
            || ToponManager.UNIT_NATIVE_OUTER_POP.equalsIgnoreCase(placementId)) {
            width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30) * 2;
        }
        networkLocalMap.put("key_width", width);
        networkLocalMap.put("tt_image_height", 0);
        networkLocalMap.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);
        return networkLocalMap;
    }

    /**
     * A non-null listener replaces any earlier one for the same id. While the placement is LOADING
     * no new request is made and the listener waits for the in-flight result; from NONE or LOADED
     * a fresh request starts.
     */
    public static void loadNativeAd(String placementId, ATNativeNetworkListener listener) {
        LogUtils.d(TAG, "loadNativeAd: " + placementId);
        if (listener != null) {
            mListener.put(placementId, listener);
        }
        if (getLoadStatus(placementId) != LOAD_STATUS_LOADING) {
            ATNative atNative = getNative(placementId);
            atNative.setLocalExtra(getNativeSize(placementId));
            atNative.makeAdRequest();
            mLoadStatus.put(placementId, LOAD_STATUS_LOADING);
        }
    }

    public static int getLoadStatus(String placementId) {
        if (mLoadStatus.containsKey(placementId)) {
            return mLoadStatus.get(placementId);
        } else {
            return LOAD_STATUS_NONE;
        }
    }

    /**
     * Returns null until the placement has loaded once; reading does not remove the ad, so
     * repeated calls return the same object until the next load replaces it.
     */
    public static NativeAd getNativeAdFromCache(String placementId){
        return mResourceCache.get(placementId);
    }

    /**
     * Sends an lc_native event whose single entry maps the placement id to the callback name.
     */
    static void logEvent(String name, String event) {
        Map<String, String> map = new HashMap<>();
        map.put(name, event);
        AnalyticsUtils.onEvent(mContext, "lc_native", map);
    }
}
