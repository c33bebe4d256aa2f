/*
 * Wraps the AnyThink ad SDK for the app: it resolves every ad unit id at class load, starts the
 * SDK, and keeps one shared reward-video object and one interstitial object per unit id in static
 * maps. Callers reach ads through showRv and showInt, which install a fresh SDK listener on the
 * cached object, forward its callbacks to the caller's listener, and log each callback to
 * analytics. If an ad is ready it is shown at once. If not, a load is started, and for reward
 * video a pending runnable is kept so the next load callback shows it. init must run before any
 * show call, and initCache must run with an Activity before interstitials can be looked up with
 * getInterstitial.
 */
package net.fenrelix.luckycalendar.topon;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.webkit.WebView;

import com.anythink.china.api.ATChinaSDKHandler;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import net.fenrelix.luckycalendar.LuckyApplication;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.api.TGClient;
import net.fenrelix.luckycalendar.api.model.IDataBack;
import net.fenrelix.luckycalendar.app.AppDefine;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.utils.AnalyticsUtils;
import net.fenrelix.luckycalendar.utils.Prometheus;

/**
 * All state is static and shared by every screen, so a cached ad object and its listener belong to
 * whichever caller used that unit id last.
 */
public class ToponManager {

    public static final int REWARD_COIN = 2;
    public static final int REWARD_MONEY = 1;

    static final String TAG = "ToponManager";

    /**
     * With a null key, getStringFromConfig skips stored preferences and reads only the string
     * resource, falling back to the literal default.
     */
    public static final String GDT_APP_ID = getStringFromConfig(null, R.string.GDT_APP_ID, "YOUR_GDT_APP_ID");
    public static final String TT_APP_ID = getStringFromConfig(null, R.string.TT_APP_ID, "YOUR_TT_APP_ID");;

    public static final String UNIT_SPLASH_TT_ID_DEFAULT = getStringFromConfig(null, R.string.UNIT_SPLASH_TT_ID_DEFAULT, "887419043");
    public static final String UNIT_SPLASH_SOURCE_ID_DEFAULT = getStringFromConfig(null, R.string.UNIT_SPLASH_SOURCE_ID_DEFAULT,"265642");


    public static final String APP_KEY = getStringFromConfig(null, R.string.TOPON_APP_KEY, "YOUR_TOPON_APP_KEY");
    public static final String APP_ID  = getStringFromConfig(null, R.string.TOPON_APP_ID, "YOUR_TOPON_APP_ID");

    /**
     * These ids can be overridden at runtime through stored preferences under the same key name.
     * They are read once, when the class loads, so a later preference change has no effect until
     * the process restarts.
     */
    public static final String UNIT_NATIVE_OUTER_POP = getStringFromConfig("UNIT_NATIVE_OUTER_POP", R.string.UNIT_NATIVE_OUTER_POP, "b601686b028163");
    public static final String UNIT_NATIVE_OUTER_DEFAULT = getStringFromConfig("UNIT_NATIVE_OUTER_DEFAULT", R.string.UNIT_NATIVE_OUTER_DEFAULT, "b6023d5e09678d");
    public static final String UNIT_NATIVE_POP_DEFAULT = getStringFromConfig("UNIT_NATIVE_POP_DEFAULT", R.string.UNIT_NATIVE_POP_DEFAULT, "b5ff69b5e7218f");
    public static final String UNIT_NATIVE_BIG_DEFAULT = getStringFromConfig("UNIT_NATIVE_BIG_DEFAULT", R.string.UNIT_NATIVE_BIG_DEFAULT, "b5ff69b0c9c6af");
    public static final String UNIT_NATIVE_BIG_HOME = getStringFromConfig("UNIT_NATIVE_BIG_HOME", R.string.UNIT_NATIVE_BIG_HOME, "b6002891274208");
    public static final String UNIT_NATIVE_BIG_MINE = getStringFromConfig("UNIT_NATIVE_BIG_MINE", R.string.UNIT_NATIVE_BIG_MINE, "b600289f43a4d4");
    public static final String UNIT_NATIVE_SMALL_HOME = getStringFromConfig("UNIT_NATIVE_SMALL_HOME", R.string.UNIT_NATIVE_SMALL_HOME, "b600288500e8c0");
    public static final String UNIT_NATIVE_SMALL_WEATHER = getStringFromConfig("UNIT_NATIVE_SMALL_WEATHER", R.string.UNIT_NATIVE_SMALL_WEATHER, "b6002898d40cb4");
    public static final String UNIT_NATIVE_BIG_WEATHER = getStringFromConfig("UNIT_NATIVE_BIG_WEATHER", R.string.UNIT_NATIVE_BIG_WEATHER, "b60028978eaf40");
    public static final String UNIT_NATIVE_SMALL_DEFAULT = getStringFromConfig("UNIT_NATIVE_SMALL_DEFAULT", R.string.UNIT_NATIVE_SMALL_DEFAULT, "b5ff699fae5e5a");


    public static final String UNIT_INT_FULLSCREEN_DEFAULT = getStringFromConfig("UNIT_INT_FULLSCREEN_DEFAULT", R.string.UNIT_INT_FULLSCREEN_DEFAULT, "b5ff6810f17a5b");
    public static final String UNIT_INT_FULLSCREEN_OTHER = getStringFromConfig("UNIT_INT_FULLSCREEN_OTHER", R.string.UNIT_INT_FULLSCREEN_OTHER, "b600685c4a3b28");
    public static final String UNIT_INT_DEFAULT = getStringFromConfig("UNIT_INT_DEFAULT", R.string.UNIT_INT_DEFAULT, "b5ff6809823828");
    public static final String UNIT_INT_OTHER = getStringFromConfig("UNIT_INT_OTHER", R.string.UNIT_INT_OTHER, "b601684711bd28");


    public static final String UNIT_RV_SIGN = getStringFromConfig("UNIT_RV_SIGN", R.string.UNIT_RV_SIGN, "b5ff680784d1e7");//签到看视频
    public static final String UNIT_RV_GUA = getStringFromConfig("UNIT_RV_GUA", R.string.UNIT_RV_GUA, "b5ff6806a452bf");
    public static final String UNIT_RV_POINT = getStringFromConfig("UNIT_RV_POINT", R.string.UNIT_RV_POINT, "b60308ae2c2ec8");
    public static final String UNIT_RV_WITHDRAW = getStringFromConfig("UNIT_RV_WITHDRAW", R.string.UNIT_RV_WITHDRAW, "b60308f2acf0cf");
    public static final String UNIT_RV_DEFAULT = getStringFromConfig("UNIT_RV_DEFAULT", R.string.UNIT_RV_DEFAULT, "b5ff6804f817bf"); //默认


    public static final String UNIT_SPLASH = getStringFromConfig("UNIT_SPLASH", R.string.UNIT_SPLASH, "b5ff58935db3b3");

    /**
     * One reward-video object per unit id, created and first loaded by initRv and reused for every
     * later show of that unit.
     */
    static Map<String, ATRewardVideoAd> rewardVideoAdCache = new HashMap<>();
    /**
     * Holds at most one pending "show when loaded" action per unit. showRv adds it when the ad is
     * not ready, and the loaded callback runs it and removes it. A load failure also removes it.
     */
    static Map<String, Runnable> rewardVideoAdLoadedRunnable = new HashMap<>();

    /**
     * One interstitial object per unit id. initInt replaces any earlier entry for the same unit.
     */
    static Map<String, ATInterstitial> interstitialCache = new HashMap<>();

    /**
     * The three flags are reset or set by the show methods and the listeners below, so other code
     * can check them after an ad closes, for example whether the user clicked.
     */
    public static boolean currentRvClicked = false;
    public static boolean currentIntClicked = false;
    public static boolean currentIntShowing = false;

    /**
     * Must run before the first show call, because it preloads the five reward-video units that
     * showRv later reads from the cache.
     */
    public static void init(Context context, boolean isDebug){
        ATSDK.setNetworkLogDebug(isDebug);
        ATSDK.init(context.getApplicationContext(), APP_ID, APP_KEY);
        // The secondary channel value wins whenever it is non-empty. For example, with sc set and
        // sc2 empty, the channel sent is sc.
        ATSDK.setChannel(!TextUtils.isEmpty(DataHelper.sc2) ? DataHelper.sc2: DataHelper.sc);

        String topOnVersion = "TopOn SDK version: " + APP_ID + ", " + ATSDK.getSDKVersionName() + ", sc: " + DataHelper.sc + ", sc2:" + DataHelper.sc2;
        LogUtils.i(TAG, topOnVersion);
        if(AppDefine.isLogDebugMode){
            ToastUtils.showShort( topOnVersion );
        }

        ATChinaSDKHandler manager = new ATChinaSDKHandler();
        manager.requestPermissionIfNecessary(context);

        initRv(context, UNIT_RV_DEFAULT);
        initRv(context, UNIT_RV_GUA);
        initRv(context, UNIT_RV_SIGN);
        initRv(context, UNIT_RV_WITHDRAW);
        initRv(context, UNIT_RV_POINT);
        // Android P and later require each process that uses WebView to have its own data
        // directory. Only non-main processes get a suffix, so the main process keeps the default
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!context.getPackageName().equals(processName)) {
                //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }




    /**
     * Interstitials need an Activity, which is why they are preloaded here rather than in init.
     */
    public static void initCache(Activity activity){
        initInt(activity, UNIT_INT_DEFAULT);
        initInt(activity, UNIT_INT_OTHER);

        initInt(activity, UNIT_INT_FULLSCREEN_DEFAULT);
        initInt(activity, UNIT_INT_FULLSCREEN_OTHER);

        ToponNativeCache.init(activity);
    }
    /**
     * Returns null for any unit that neither initCache nor initInt has created.
     */
    public static ATInterstitial getInterstitial(String unit){
        return interstitialCache.get(unit);
    }

    /**
     * initRv always creates and caches an object on a cache miss, so an unknown unit gets its own
     * newly loading ad rather than a missing one.
     */
    public static ATRewardVideoAd getRewardVideoAd(Context context, String unit){
        ATRewardVideoAd video =  rewardVideoAdCache.get(unit);
        if(video == null){
            video = initRv(context, unit);
        }
        if(video == null){
            video = initRv(context, UNIT_RV_DEFAULT);
        }
        return video;
    }
    /**
     * Always builds a new object and starts loading it, replacing any cached interstitial for this
     * unit.
     */
    public static ATInterstitial initInt(Activity activity, String unit){
        ATInterstitial interstitial = new ATInterstitial(activity, unit);
        interstitial.load();
        interstitialCache.put(unit, interstitial);
        return interstitial;
    }

    /**
     * Null or unrelated ids give false, because equalsIgnoreCase returns false for null.
     */
    public static boolean isFullScreenVideo(String id){
        return UNIT_INT_FULLSCREEN_DEFAULT.equalsIgnoreCase(id) || UNIT_INT_FULLSCREEN_OTHER.equalsIgnoreCase(id);
    }

    public static boolean showInt(Activity activity, String unit, ATInterstitialListener listener){
        return showInt(activity, unit, listener, null);
    }

    public static boolean showInt(Activity activity, String unit, ATInterstitialListener listener, String scene){
        return showInt(activity, unit, false, listener,scene);
    }
    /**
     * Returns true only when the ad was ready and shown right away. When showOnLoaded is true and
     * the ad is not ready, the load started below shows it from onInterstitialAdLoaded once it
     * arrives.
     */
    public static boolean showInt(Activity activity, String unit,boolean showOnLoaded, ATInterstitialListener listener, String scene){

        Map<String, String> map = new HashMap<>();
        map.put("ads_type", "int");
        // The scene may be null here; it is passed to analytics as it is.
        map.put("scene", scene);
        AnalyticsUtils.onEvent(LuckyApplication.application, "lc_topon", map);

        LogUtils.d(TAG, "showInt: " + unit);
        ATInterstitial interstitial = interstitialCache.get(unit);
        if(interstitial == null){
            interstitial = initInt(activity, unit);
        }
        ATInterstitial mInterstitialAd = interstitial;
        // Kept in a one-element array so the anonymous listener can read it and clear it on close.
        // Clearing it stops the reload after a close from popping the ad up again.
        final boolean[] showPending = {showOnLoaded};
        // setAdListener replaces the listener any earlier caller installed on this shared object,
        // so only the latest caller's listener receives the callbacks.
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.d(TAG, "onInterstitialAdLoaded ");
                logIntEvent(unit, "onInterstitialAdLoaded");

                if(showPending[0]){
                    mInterstitialAd.show(activity);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                LogUtils.d(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
                logIntEvent(unit, "onInterstitialAdLoadFail");
                if(listener != null){
                    listener.onInterstitialAdLoadFail(adError);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                currentIntClicked = true;
                logIntEvent(unit, "onInterstitialAdClicked");
                if(listener != null){
                    listener.onInterstitialAdClicked(entity);
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                // Set here and cleared on close or on a video error, so other code can tell
                // whether an interstitial is currently covering the screen.
                currentIntShowing = true;

                Prometheus.checkInt(activity, entity);

                logIntEvent(unit, "onInterstitialAdShow");
                if(listener != null){
                    listener.onInterstitialAdShow(entity);
                }

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                currentIntShowing = false;
                showPending[0] = false;
                logIntEvent(unit, "onInterstitialAdClose");
                // Reloads right after a close so the next showInt for this unit is likely to find
                // the ad ready.
                mInterstitialAd.load();
                if(listener != null){
                    listener.onInterstitialAdClose(entity);
                }

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                logIntEvent(unit, "onInterstitialAdVideoStart");
                if(listener != null){
                    listener.onInterstitialAdVideoStart(entity);
                }
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                logIntEvent(unit, "onInterstitialAdVideoEnd");
                if(listener != null){
                    listener.onInterstitialAdVideoEnd(entity);
                }
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
                currentIntShowing = false;
                logIntEvent(unit, "onInterstitialAdVideoError");
                if(listener != null){
                    listener.onInterstitialAdVideoError(adError);
                }
            }
        });


        // Reset before each show attempt, so the flag reflects only clicks on the ad about to be
        // shown.
        currentIntClicked = false;
        if(mInterstitialAd.isAdReady()){
            // A non-empty scene is passed to the SDK's show call; otherwise the plain show is
            // used.
            if(TextUtils.isEmpty(scene)){
                mInterstitialAd.show(activity);
            }else{
                mInterstitialAd.show(activity, scene);
            }

            return true;
        }else{
           // The caller gets false. Unless showOnLoaded was set, the ad is not shown when this
           // load finishes, and the caller must call again.
           mInterstitialAd.load();
           return false;
        }
    }

    /**
     * Idempotent per unit: the first call creates and starts loading the ad, and later calls
     * return the same cached object without reloading it.
     */
    static ATRewardVideoAd initRv(Context context, String unit){
        ATRewardVideoAd video = rewardVideoAdCache.get(unit);
        if(video == null){
            video = new ATRewardVideoAd(context, unit);
            video.load();
            rewardVideoAdCache.put(unit, video);
        }
        return video;
    }

    public static boolean showRv(Activity activity, String unit, SimpleATRewardVideoListener listener){
        return showRv(activity, unit, listener, null);
    }
    /**
     * Returns true only if the ad was shown immediately. On false, a toast is shown and this
     * method is queued to run again for the same unit, activity, listener and scene when the ad
     * next reports loaded.
     */
    public static boolean showRv(Activity activity, String unit, SimpleATRewardVideoListener listener, String scene){

        Map<String, String> map = new HashMap<>();
        map.put("ads_type", "rv");
        map.put("scene", scene);
        AnalyticsUtils.onEvent(LuckyApplication.application, "lc_topon", map);
        LogUtils.d(TAG, "showRv: " + unit);

        // Always yields an object, because a missing unit is created through initRv.
        ATRewardVideoAd thisAd = getRewardVideoAd(activity, unit);

        thisAd.setAdListener(new ATRewardVideoListener() {

            @Override
            public void onRewardedVideoAdLoaded() {

                logRvEvent(unit, "onRewardedVideoAdLoaded");
                // Runs the action queued by the not-ready branch below. That action calls showRv
                // again, which installs a new listener and, with the ad now ready, shows it.
                Runnable runnable = rewardVideoAdLoadedRunnable.get(unit);
                if(runnable != null){
                    runnable.run();
                    rewardVideoAdLoadedRunnable.remove(unit);
                }


                if(listener != null){
                    listener.onRewardedVideoAdLoaded();
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError errorCode) {

                LogUtils.e(TAG, "onRewardedVideoAdFailed:" + errorCode.getFullErrorInfo());

                logRvEvent(unit, "onRewardedVideoAdFailed");
                // Drops the queued show, so a failed load does not leave a show that fires on some
                // later load.
                rewardVideoAdLoadedRunnable.remove(unit);
                if(listener != null){
                    listener.onRewardedVideoAdFailed(errorCode);
                }
            }


            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {

                logRvEvent(unit, "onRewardedVideoAdPlayStart");
                if(listener != null){
                    listener.onRewardedVideoAdPlayStart(entity);
                }
            }
            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                logRvEvent(unit, "onRewardedVideoAdPlayEnd");
                if(listener != null){
                    listener.onRewardedVideoAdPlayEnd(entity);
                }
            }
            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {
                LogUtils.e(TAG, "onRewardedVideoAdPlayFailed:" + errorCode.getFullErrorInfo());

                logRvEvent(unit, "onRewardedVideoAdPlayFailed");
                if(listener != null){
                    listener.onRewardedVideoAdPlayFailed(errorCode, entity);
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                LogUtils.d(TAG, "onRewardedVideoAdClosed");
                logRvEvent(unit, "onRewardedVideoAdClosed");
                // Starts the next load as soon as one video closes, so the unit is usually ready
                // for its next show.
                thisAd.load();
                if(listener != null){
                    listener.onRewardedVideoAdClosed(entity);
                }

            }


            @Override
            public void onReward(ATAdInfo entity) {
                LogUtils.d(TAG, "onReward");
                // Reports the completed view to the server before telling the caller. The caller's
                // onRewardUploaded only arrives later, if that request succeeds.
                uploadAdDone(entity, scene, listener);
                if(listener != null){
                    listener.onReward(entity);
                }
                logRvEvent(unit, "onReward");
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                LogUtils.d(TAG, "onRewardedVideoAdPlayClicked");

                currentRvClicked = true;

                if(listener != null){
                    listener.onRewardedVideoAdPlayClicked(entity);
                }

                logRvEvent(unit, "onRewardedVideoAdPlayClicked");
            }
        });
        // Reset before each show attempt, so the flag only records clicks on the video about to
        // play.
        currentRvClicked = false;
        if(thisAd.isAdReady()){
            if(TextUtils.isEmpty(scene)){
                thisAd.show(activity);
            }else{
                thisAd.show(activity, scene);
            }
            return true;
        }else{
            // The toast text tells the user the video is still loading.
            thisAd.load();
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("视频正在加载中...");
            // show again as soon as the ad has finished loading
            rewardVideoAdLoadedRunnable.put(unit, new Runnable() {
                @Override
                public void run() {
                    // By the time this runs, the loaded callback has fired, so isAdReady is
                    // expected to be true and the ad is shown with the original scene.
                    showRv(activity, unit, listener, scene);
                }
            });
            return false;
        }
    }

    /**
     * Sends the scene and the fixed type "video" to the server. Only a successful response calls
     * listener.onRewardUploaded. Failures are ignored, so no retry happens and the listener never
     * hears about them.
     */
    static void uploadAdDone(ATAdInfo adInfo, String adScene, SimpleATRewardVideoListener listener) {
        TGClient.adDone(adScene, "video", "", new IDataBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if(listener != null){
                    listener.onRewardUploaded(adInfo, adScene);
                }
            }

            @Override
            public void onFailure(Throwable t, int code, String info) {

            }
        });
    }


    /**
     * Logs under event name "lc_rv" with a single entry, unit id mapped to callback name. For
     * example, a reward on the sign-in unit sends {that unit's id: "onReward"}.
     */
    static void logRvEvent(String unitId, String event){
        Map<String, String> map = new HashMap<>();
        map.put(unitId, event);
        AnalyticsUtils.onEvent(LuckyApplication.application, "lc_rv", map);
    }

    /**
     * Same shape as logRvEvent, but under event name "lc_int" for interstitial callbacks.
     */
    static void logIntEvent(String unitId, String event){
        Map<String, String> map = new HashMap<>();
        map.put(unitId, event);
        AnalyticsUtils.onEvent(LuckyApplication.application, "lc_int", map);
    }

    /**
     * Lookup order is stored preference (only when key is non-empty), then string resource, then
     * defaultValue. Each step is used only if the previous result is null or empty.
     */
    static String getStringFromConfig(String key, int id, String defaultValue){
        // These static fields are built when the class loads. If the application object is not set
        // by then, getResources throws, and the catch returns defaultValue.
        Context context = LuckyApplication.application;

        try {
            String result = null;
            if(!TextUtils.isEmpty(key)){
                result = DataHelper.spUtils.getString(key);
            }
            if(TextUtils.isEmpty(result)){
                result = context.getResources().getString(id);
            }
            if(TextUtils.isEmpty(result)){
                result = defaultValue;
            }
            return result;
        }catch (Exception e){
            return defaultValue;
        }
    }

}
