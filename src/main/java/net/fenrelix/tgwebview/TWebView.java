/*
 * Extends the platform WebView with a fixed set of settings, a per-load handling step for http and
 * https URLs, and a cookie set built from app and device data. Each loadUrl reads special cl_*
 * query parameters, which switch the user agent, add request headers or store a temporary value,
 * and then loads the URL returned after those keys are removed. One EventListener is shared by the
 * view client, the chrome client and the JS bridge, and each setter passes it on. Native code
 * reaches page script only through evaluateJavascriptCompat, which runs scripts only on the main
 * thread.
 */
package net.fenrelix.tgwebview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fenrelix.tgwebview.jsbridge.base.TJSBaseAction;
import net.fenrelix.tgwebview.jsbridge.base.TJSBridge;
import net.fenrelix.tgwebview.jsbridge.base.TJSDispatcher;
import net.fenrelix.tgwebview.jsbridge.impl.TJSBridgeImpl;
import net.fenrelix.tgwebview.utils.AndroidUtils;

import org.json.JSONObject;

/**
 * 支持标准 UA uiSetTitle 功能
 */

@SuppressWarnings("DeprecatedIsStillUsed")
public class TWebView extends WebView {

    /**
     * Callbacks that the clients and the JS bridge forward to the host. setEventListener,
     * setTWebViewClient and setTWebChromeClient pass the same instance to each of them.
     */
    public interface EventListener {
        /*
         * 打开新的地址
         */
        String shouldOverrideUrlLoading(WebView view, String url, boolean redirect);

        /*
         * 加载资源
         */
        WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

        WebResourceResponse shouldInterceptRequest(WebView view, String url);

        void onProgressChanged(WebView view, int newProgress);

        void onReceivedTitle(WebView view, String title);

        /**
         * < 5.0
         */
        void onShowFileChooser(ValueCallback<Uri> callback, String acceptType);

        /**
         * > 5.0
         */
        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

        void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

        void onHideCustomView();

        void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

        /**
         * 请求使用定位服务
         */
        void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);

        void onPermissionRequest(PermissionRequest request);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        /**
         * 初始化
         */
        void init(boolean showMenu, List<String> menuItem, boolean showTitleBar, boolean backToClose, boolean shouldInterceptGoBack);

        /**
         * 设置 h5 标题
         */
        void uiSetTitle(String title);

        /**
         * 设置右上角菜单
         */
        void uiSetTitleBarMenu(String title, String imageBase64, String jsCallBack, TWebViewCallbackMsg msg);

        /**
         * 触发登录
         */
        void login(String userId, TWebViewCallbackMsg msg);

        /**
         * 支付
         */
        void pay(String userId, String orderId, String type, String info, TWebViewCallbackMsg msg, boolean usingSandbox);

        /**
         * 通过 webview 打开新地址
         */
        void handleSchema(String url, TWebViewCallbackMsg msg);


        /**
         * 跳转打开新的浏览器
         */
        void openWithWechatBrowser(String uri, TWebViewCallbackMsg msg);

        /**
         * 是否允许下拉刷新
         */
        void pullToRefresh(boolean enable, TWebViewCallbackMsg msg);

        /**
         * 关闭当前页面
         */
        void closeWebView(TWebViewCallbackMsg msg);

        /**
         * 显示或隐藏标题栏
         */
        void handleTitleBar(boolean show, TWebViewCallbackMsg msg);

        /**
         * 打开指定的url,并且使用WebView显示
         */
        void openInnerBrowser(String url, TWebViewCallbackMsg msg);

        /*
        * 完成登录
        */
        void passiveLogin(String uid, String userName, TWebViewCallbackMsg msg);

        /**
         * 添加到日历
         */
        void addCalendar(String title, String location, String description, String startTime, String endTime, String repeat, Boolean notes, TWebViewCallbackMsg msg);

        void chooseImage(int count, TWebViewCallbackMsg msg);

        /**
         * 获取地理位置
         */
        void getLocation(TWebViewCallbackMsg msg);

        /**
         * 上传用户设备信息
         */
        void uploadDataDeviceInfo(TWebViewCallbackMsg msg);

        /**
         * 上传通讯录
         */
        void uploadAddressBook(TWebViewCallbackMsg msg);

        /**
         * 统计事件
         */
        void analytics(String event, String params);

        void getStatusBarHeight (TWebViewCallbackMsg msg);

        void choseAddressBookPeople (TWebViewCallbackMsg msg);

        void showRewardedVideoAd(int type, String callbackId, String url, TWebViewCallbackMsg starVideo, TWebViewCallbackMsg endVideo);

        void scanQRCode (TWebViewCallbackMsg msg);

        void verifyToken(TWebViewCallbackMsg msg);

        void uploadDataCallRecords(TWebViewCallbackMsg callbackMsg);

        boolean unhandledAction(Uri uri);

        void containCalendar(String identifier, TWebViewCallbackMsg msg);

        void removeCalendar(String identifier, TWebViewCallbackMsg msg);

        void hadBoundPhone(TWebViewCallbackMsg msg);

        void bindWeixin(TWebViewCallbackMsg msg);

        void bindPhone(TWebViewCallbackMsg msg);

        void doShare(TWebViewCallbackMsg msg, TWebViewShareData shareData);

        void takeCertificatePicture(int type, int subType, TWebViewCallbackMsg msg);

        void facePlusPlusLicense(TWebViewCallbackMsg msg);

        void facePlusPlusIdCard(String username, String idcard, TWebViewCallbackMsg msg);

        void facePlusPlusBank(String username, String idcard, TWebViewCallbackMsg msg);

        void facePlusPlusLive(String identifier, String userName, String idCard, String imageUrl, TWebViewCallbackMsg msg);

        void changeStatusBar(String style, TWebViewCallbackMsg msg);

        void showAwardPop(int status, String title, int totalCount, int successCount,
                          int failedCount, int unfinishedCount, int rejectedCount, int coolingCount, int auditDeposit,
                          int canceledDeposit, int expandReward, String remark, TWebViewCallbackMsg confirmCallback, TWebViewCallbackMsg cancelCallback);

        void openApiAuthorize (String params, TWebViewCallbackMsg msg);

        void openApiGetToken (Uri uri);

        void openApiIsLogin (TWebViewCallbackMsg msg);

        void openApiLogin (TWebViewCallbackMsg msg);

        void openApiCloseWebView (TWebViewCallbackMsg msg);

        void openApiGetOpenID (String params, TWebViewCallbackMsg msg);

        void openApiBannerAdShow (String params, TWebViewCallbackMsg msg);

        void openApiBannerAdCheck (String params, TWebViewCallbackMsg msg);

        void openApiBannerAdHide (TWebViewCallbackMsg msg);

        void openApiEncourageVideoCheck (String params, TWebViewCallbackMsg msg);

        void openApiEncourageVideoPlay (String params, TWebViewCallbackMsg msg);

        void openApiPostCheckUrl (String url, String params, TWebViewCallbackMsg msg);

        void openApiDownloadAdInstallApp (String providerId, String appId, TWebViewCallbackMsg resolved, TWebViewCallbackMsg rejected);

        void showCustomGuardianDialogWithAd (String title, TWebViewCallbackMsg confirmCallback, TWebViewCallbackMsg cancelCallback);

        void showCustomGuardianDialogPreShow(String formData, TWebViewCallbackMsg resolve, TWebViewCallbackMsg reject);

        void showCustomGuardianDialogPreLoadAds(String adId);

        void showCarGuardianDialogWithAd(String title, String content, String adTitle, String adContent, String adImgUrl, TWebViewCallbackMsg msg);

        void showInterstitialAd(int showVideoAd, String providerId, TWebViewCallbackMsg msg);

        void showFullscreenAd (int adType, String code, TWebViewCallbackMsg msg);

        void showGamePlayResult(String bgImg, String leftImg, String rightImg, String religion, TWebViewCallbackMsg msg);
    }

    /**
     * Maps a package name to a display name, filled by initAgent. resetUA uses the value as it is,
     * while buildCookieStr lowercases it.
     */
    private Map<String, String> map = new HashMap<>();

    private EventListener eventListener;
    private TWebViewClient tWebViewClient;
    private TWebChromeClient tWebChromeClient;
    private String defaultUserAgent;


    /**
     * Extra request headers for the current load only, taken from the cl_head_json parameter.
     * loadUrl clears it at the start of every call.
     */
    private Map<String, String> headMap = new HashMap<>();

    /**
     * bridge() is called right away on any non-null bridge, so the bridge is wired as soon as it
     * is set. Passing null leaves the view with no bridge, and the register methods below then do
     * nothing.
     */
    public void setJSBridge(TJSBridge bridge) {
        this.bridge = bridge;
        if (this.bridge != null) {
            this.bridge.bridge();
        }
    }

    public TJSBridge getJSBridge() {
        return this.bridge;
    }

    /**
     * 只有这些域名下的 https 页面可以调用 JSBridge
     */
    private final Set<String> bridgeHosts = new HashSet<>();

    /**
     * Hosts are matched exactly by isBridgeAllowed, so adding "example.com" does not cover
     * "m.example.com".
     */
    public void addBridgeHost(String host) {
        bridgeHosts.add(host);
    }

    boolean isBridgeAllowed(String url) {
        Uri uri = Uri.parse(url == null ? "" : url);
        return "https".equals(uri.getScheme()) && bridgeHosts.contains(uri.getHost());
    }

    /**
     * Without a bridge this call is silently ignored, so the dispatcher is not kept for a bridge
     * set later.
     */
    public void registerJSHandler(TJSDispatcher dispatcher) {
        if (this.bridge != null) {
            this.bridge.registerJSHandler(dispatcher);
        }
    }

    public void registerJSAction(TJSBaseAction action) {
        if (this.bridge != null) {
            this.bridge.registerJSAction(action);
        }
    }

    public void unRegisterJSAction(TJSBaseAction action) {
        if (this.bridge != null) {
            this.bridge.unRegisterJSAction(action);
        }
    }

    /**
     * 设置jsbridge
     */
    private TJSBridge bridge;


    /**
     * @return {@link TWebViewClient}
     */
    @Override
    public TWebViewClient getWebViewClient() {
        return tWebViewClient;
    }

    /**
     * 处理 http/https 地址中的特殊参数后加载
     *
     * @param url 需要加载的 地址
     */
    @Override
    public void loadUrl(String url) {
        // Null or empty URLs are dropped without loading anything.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Clearing first stops headers parsed from an earlier URL from being sent with this one. A
        // "javascript:" URL sent by evaluateJavascriptCompat also goes through here and clears the
        // map.
        headMap.clear();
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // Only http and https URLs get user-agent handling and parameter stripping. Other schemes
        // are loaded unchanged, and the user agent from the last web load stays in effect.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            resetUA(uri);
            String removeUrl = handleSpecialParameter(uri);
            if (removeUrl != null) {
                url = removeUrl;
            }
        }
        // The header overload is used only when cl_head_json added at least one entry.
        if (headMap.size() > 0) {
            super.loadUrl(url, headMap);
        } else {
            super.loadUrl(url);
        }
    }


    /**
     * 处理自定义ua
     * cl_f_ua = 1 时追加 appName/version，否则恢复默认 UA
     */
    public void resetUA(Uri uri) {
        // Null is ignored, and for non-web schemes the current user agent is left unchanged.
        if (uri == null) {
            return;
        }
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            // Only the exact value "1" turns on the custom agent. Any other value, or a missing
            // parameter, restores defaultUserAgent, so a custom agent never carries over to a
            // later page that lacks the flag.
            boolean needReset = "1".equals(uri.getQueryParameter("cl_f_ua"));

            WebSettings settings = getSettings();

            // The name comes from map for the running package, then from the app label, then from
            // a fixed literal if both are empty.
            if (needReset) {
                String pname = getContext().getPackageName();
                String name = map.get(pname);
                if (TextUtils.isEmpty(name)) {
                    name = com.blankj.utilcode.util.AppUtils.getAppName();
                    if (TextUtils.isEmpty(name)) {
                        name = "fenrelix.net";
                    }
                }
                StringBuilder sb = new StringBuilder();
                // Builds default agent + space + name + "/" + version name. For example, a default
                // agent "Mozilla/5.0 X" with name "Foo" and version "2.1" becomes "Mozilla/5.0 X
                // Foo/2.1". It depends on defaultUserAgent having been captured in init.
                sb.append(defaultUserAgent)
                        .append(" ")
                        .append(name)
                        .append("/")
                        .append(com.blankj.utilcode.util.AppUtils.getAppVersionName());
                settings.setUserAgentString(sb.toString());
            } else {
                settings.setUserAgentString(defaultUserAgent);
            }
        }
    }

    /**
     * Runs first in init, so the map is filled before the cookie step reads it.
     */
    private void initAgent() {
        map.put("net.fenrelix.luckycalendar", "LuckyCalendar");
        map.put("net.fenrelix.calendar", "LuckyCalendar");
        map.put("net.fenrelix.weather", "LuckyWeather");
        map.put("net.fenrelix.wifi", "LuckyWifi");
    }

    /**
     * Holds the cl_storage_tmp_value from the most recent http or https load. It is set to null
     * when that load lacks the parameter and is left unchanged by other schemes.
     */
    private String storageTmpValue;// 默认为空

    public String getStorageTmpValue() {
        return storageTmpValue;
    }

    /**
     * 忽略外部设置，请使用 setTWebViewClient
     */
    @Override
    public void setWebViewClient(WebViewClient client) {}


    /**
     * Does nothing when the same instance is passed again. Otherwise the old client is detached
     * from the listener and the new one receives the current listener. It calls super directly
     * because the override above ignores all outside calls.
     */
    public void setTWebViewClient(TWebViewClient client) {
        if (tWebViewClient != client) {
            if (tWebViewClient != null) {
                tWebViewClient.setEventListener(null);
            }
            this.tWebViewClient = client;
            if(this.tWebViewClient != null) {
                tWebViewClient.setEventListener(eventListener);
            }
            super.setWebViewClient(tWebViewClient);
        }
    }

    /**
     * 忽略外部设置，请使用 setTWebChromeClient
     */
    @Override
    public void setWebChromeClient(WebChromeClient client) {}

    /**
     * Follows the same pattern as setTWebViewClient: detach the old client, give the new one the
     * current listener, and register it through super to bypass the ignoring override.
     */
    public void setTWebChromeClient(TWebChromeClient chromeClient) {
        if (tWebChromeClient != chromeClient) {
            if (tWebChromeClient != null) {
                tWebChromeClient.setEventListener(null);
            }
            this.tWebChromeClient = chromeClient;
            if(tWebChromeClient != null) {
                tWebChromeClient.setEventListener(eventListener);
            }
            super.setWebChromeClient(tWebChromeClient);
        }
    }

    /**
     * Clears the clients and listener after the platform destroy. getWebViewClient returns null
     * from then on, and setCookie must not be called again.
     */
    @Override
    public void destroy() {
        super.destroy();
        super.setWebViewClient(null);
        super.setWebChromeClient(null);
        eventListener = null;
        tWebViewClient = null;
        tWebChromeClient = null;
    }

    public TWebView(Context context) {
        super(context);
        init(context);
    }

    public TWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public TWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        init(context);
    }

    /**
     * The order matters. setCookie needs tWebViewClient to be set, and defaultUserAgent is read
     * after the settings are applied but before any load can change the agent.
     */
    private void init(Context context) {
        initAgent();
        setVerticalScrollbarOverlay(true);
        WebSettings settings = getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 允许 https 加载 http
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The constructors cannot receive outside clients, so these default instances are
        // installed through the T-prefixed setters.
        setTWebViewClient(new TWebViewClient(context));
        setTWebChromeClient(new TWebChromeClient());
        setDownloadListener(new TWebViewDownLoader(context));

        setJSBridge(new TJSBridgeImpl(this));


        // 移除系统注入的 JS 接口
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");

        // This is the WebView's own agent string, before resetUA ever changes it. resetUA appends
        // to it and restores it.
        defaultUserAgent = settings.getUserAgentString();

        // reset=true sends no login cookies. Only the stored auth value, if any, and the common
        // app and device cookies are built.
        setCookie(true, null, null);

    }

    /**
     * Propagates to the clients and the bridge that exist now. Clients set later pick up the
     * listener in their setters, but a bridge set later through setJSBridge does not.
     */
    public void setEventListener(EventListener listener) {
        eventListener = listener;
        if (tWebViewClient != null) {
            tWebViewClient.setEventListener(eventListener);
        }
        if (tWebChromeClient != null) {
            tWebChromeClient.setEventListener(eventListener);
        }
        if(this.bridge != null) {
            this.bridge.setEventListener(eventListener);
        }
    }

    /**
     * Reads the stored auth value, builds the cookie list, and hands the same list to the view
     * client and to TWebViewUtils.addCommonParamToCookie.
     */
    void setCookie(boolean reset, String userId, String token) {
        Context context = getContext();
        SharedPreferences storage = context.getSharedPreferences("tang_auth_cookie_pref", Context.MODE_PRIVATE);
        String cookie = storage.getString("tang_auth_value", null);
        List<HttpCookie> cookies = buildCookieStr(getContext(), reset, userId, token, cookie);

        tWebViewClient.setCookies(cookies);

        TWebViewUtils.addCommonParamToCookie(this, cookies);
    }


    /**
     * When userId is empty, tang_isLogin is "false" and a non-empty token becomes an empty
     * tang_acToken.
     */
    @Deprecated
    public void setLoginInfo(String userId, String token) {
        setCookie(false, userId, token);
    }

    /**
     * With no token, no tang_acToken cookie is built. For example, setLoginInfo("42") yields
     * tang_isLogin=true and no token cookie.
     */
    public void setLoginInfo(String userId) {
        setCookie(false, userId, null);
    }

    /**
     * 回调 H5 注册的回调函数
     */
    public synchronized void callback(TWebViewCallbackMsg msg) {
        // A message is dropped if it has no callback id or has already been delivered once without
        // canRepeatCallback.
        if (msg == null || msg.callbackId == null || msg.isCallback) {
            return;
        }
        // Allows only letters, digits, '_' and '$' in the id, because the id is spliced directly
        // into a JavaScript function name.
        if (!isCallbackIdentifier(msg.callbackId)) {
            return;
        }

        String json = msg.getJson();
        LogUtils.i(json);

        // For an id "abc1", the script becomes "__MCL_CALLBACK_abc1(<json>);". Off the main
        // thread, evaluateJavascriptCompat drops the script, but the message is still marked as
        // delivered below.
        evaluateJavascriptCompat(this, String.format("__MCL_CALLBACK_%s(%s);", msg.callbackId, json));
        // One-shot messages are marked here, so a second call with the same message is ignored by
        // the first check.
        if (!msg.canRepeatCallback) {
            msg.isCallback = true;
        }
    }

    /**
     * Character.isLetterOrDigit also accepts non-ASCII letters. An empty id passes, because the
     * loop never runs.
     */
    private static boolean isCallbackIdentifier(String callbackId) {
        for (int i = 0; i < callbackId.length(); i++) {
            char c = callbackId.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_' && c != '$') {
                return false;
            }
        }
        return true;
    }

    /**
     * 通知页面已显示
     */
    public synchronized void jsOnResume() {
        // The guard calls the page hook only when the page defined it, so pages without the hook
        // get no script error.
        evaluateJavascriptCompat(this, "if(window.TANG_PAGE_DID_APPEAR) {window.TANG_PAGE_DID_APPEAR();}");
    }

    public synchronized void jsOnPause() {
        evaluateJavascriptCompat(this, "if(window.TANG_PAGE_DID_DISAPPEAR) {window.TANG_PAGE_DID_DISAPPEAR();}");
    }

    /**
     * Calls the doShare function with empty callback id and channel. It relies on
     * interceptJsInterface having defined window.__TANG__JSBridge on the current page.
     */
    public void doShare() {
        evaluateJavascriptCompat(this, "window.__TANG__JSBridge.doShare('','');");
    }

    /**
     * Null or empty scripts are ignored.
     */
    public static void evaluateJavascriptCompat(WebView webView, String js) {
        if (js == null || js.isEmpty()) {
            return;
        }
        // Calls from any other thread return silently, with no error and no queued retry.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(js, null);
        } else {
            // Before KitKat, the script is sent as a javascript: URL. On a TWebView this goes
            // through the loadUrl override, where the non-web scheme skips the parameter handling.
            webView.loadUrl("javascript:" + js);
        }
    }

    /**
     * Returns null when none of the special keys needs stripping, so that loadUrl keeps the URL as
     * given. Otherwise it returns TWebViewUtils.removeParameterFromUri applied with the collected
     * keys.
     */
    private String handleSpecialParameter(Uri uri) {
        LogUtils.d(uri.toString());

        // 获取 H5 临时存储的值
        storageTmpValue = uri.getQueryParameter("cl_storage_tmp_value");

        // 获取 http 头部的字段
        String headJson = uri.getQueryParameter("cl_head_json");

        // 是否需要自定义 UA 信息
        String uaParam = uri.getQueryParameter("cl_f_ua");
        // For example, "cl_head_json={"X-A":"1"}&cl_f_ua=0" yields keyList ["cl_head_json"] and
        // headMap {X-A=1}. Because the flag is not "1", cl_f_ua=0 is not added to the keys.
        boolean needResetUa = "1".equals(uaParam);

        // Lists the parameters consumed by the native side. Empty storage or header values are not
        // added.
        List<String> keyList = new ArrayList<>();
        if (storageTmpValue != null && !storageTmpValue.isEmpty()) {
            keyList.add("cl_storage_tmp_value");
        }
        if (headJson != null && !headJson.isEmpty()) {
            keyList.add("cl_head_json");
            // If the JSON is malformed, the constructor throws before any put, so headMap stays
            // empty, but cl_head_json is still in keyList. optString turns non-string values into
            // text, so {"n":5} sends header n with the value "5".
            try {
                JSONObject json = new JSONObject(headJson);

                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    String val = json.optString(key);
                    headMap.put(key, val);
                }
            } catch (Exception ignore) {
                // 解析 json 出错
            }
        }
        if (needResetUa) {
            keyList.add("cl_f_ua");
        }

        // The keys are stripped only when at least one of them was consumed.
        if (keyList.size() > 0) {
            return TWebViewUtils.removeParameterFromUri(uri, keyList).toString();
        } else {
            return null;
        }
    }

    /**
     * 构建cookie
     *
     * @param context   {@link Context}
     * @param userId    用户信息
     * @param authValue 认证信息
     */
    private List<HttpCookie> buildCookieStr(Context context, boolean reset, String userId, String token, String authValue) {
        // A login counts only when userId is non-empty. The token is never checked for that.
        boolean hadLogin = !TextUtils.isEmpty(userId);
        String pname = getContext().getPackageName();
        String appName;
        // A mapped name is lowercased. The app-label fallback and "Other" are used as they are.
        if (map.containsKey(pname)) {
            appName = map.get(pname).toLowerCase();
        } else {
            appName = com.blankj.utilcode.util.AppUtils.getAppName();
            if (TextUtils.isEmpty(appName)) {
                appName = "Other";
            }
        }

        HttpCookie appNameCookie = new HttpCookie("tang_appName", appName);
        HttpCookie appVersionCookie = new HttpCookie("tang_appVersion",
                com.blankj.utilcode.util.AppUtils.getAppVersionName());
        HttpCookie deviceCookie = new HttpCookie("tang_device", Build.MODEL);
        HttpCookie osTypeCookie = new HttpCookie("tang_osType", "android");
        HttpCookie osVersionCookie = new HttpCookie("tang_osVersion", Build.VERSION.RELEASE);
        HttpCookie uuidCookie = new HttpCookie("tang_uuid",
                DeviceUtils.getUniqueDeviceId());
        HttpCookie cuuidCookie = new HttpCookie("tang_cuuid", AndroidUtils.getImei(context));
        HttpCookie appChannel = new HttpCookie("tang_appChannel", AndroidUtils.getApkChannel(context));

        ArrayList<HttpCookie> cookies = new ArrayList<>();
        // The auth value from SharedPreferences goes first and is skipped if absent or empty.
        if (!TextUtils.isEmpty(authValue)) {
            cookies.add(new HttpCookie("tang_auth", authValue));
        }
        // The login cookies are built only for non-reset calls. tang_acToken also requires a
        // non-empty token, and it is emptied when no user is logged in.
        if (!reset) {
            cookies.add(new HttpCookie("tang_isLogin", hadLogin ? "true" : "false"));
            if (!TextUtils.isEmpty(token)) {
                cookies.add(new HttpCookie("tang_acToken", hadLogin ? token : ""));
            }
        }
        // These eight app and device cookies are appended on every call, after any auth and login
        // cookies.
        cookies.add(appNameCookie);
        cookies.add(appVersionCookie);
        cookies.add(deviceCookie);
        cookies.add(osTypeCookie);
        cookies.add(osVersionCookie);
        cookies.add(uuidCookie);
        cookies.add(cuuidCookie);
        cookies.add(appChannel);

        return cookies;
    }

    /**
     * The script defines window.__TANG__JSBridge only when it is undefined, so running it again on
     * the same page keeps the existing object. Each function sends its data through prompt() as a
     * fixed prefix, then '|', then JSON text.
     */
    protected void interceptJsInterface(WebView view) {
        if (view == null) {
            return;
        }
        String js = "(function __TANG__InterceptJS(){" +
                "    if (typeof(window.__TANG__JSBridge)!='undefined') {" +
                "         console.log('window.__TANG__JSBridge is exist!!');" +
                "    } else {" +
                "        window.__TANG__JSBridge = {" +
                "             init:function() {" +
                "                 var param = { menuShow : window.TANG_SHOW_OPTION_MENU," +
                "                              menuItem : window.TANG_SHOW_MENU_ITEMS ," +
                "                              titleBarShow: window.TANG_HIDE_TITLE_BAR," +
                "                              backToClose : window.TANG_BACK_PRESS_TO_CLOSE," +
                "                              shouldInterceptGoBack : window.TANG_SHOULD_INTERCEPT_GO_BACK != undefined " +
                "                                           };" +
                "                 prompt('__TANG__JSBridge__init|'+JSON.stringify(param));" +
                "             }," +
                "" +
                "            doShare:function(callbackId,channel) {" +
                "                 var defaultMessage={};" +
                "                if (typeof(window.shareData) != 'undefined') {" +
                "                    defaultMessage.title = window.shareData.fTitle;" +
                "                   defaultMessage.desc = window.shareData.fContent;" +
                "                   defaultMessage.imgUrl = window.shareData.fImgUrl;" +
                "                   defaultMessage.link = window.shareData.fLink;" +
                "                } else {" +
                "                    defaultMessage.title = document.title;" +
                "                   defaultMessage.desc = window.location.host;" +
                "                   defaultMessage.imgUrl = window.__TANG__JSBridge.getShareImage();" +
                "                   defaultMessage.link = window.location.href;" +
                "                }" +
                "" +
                "                 var param = { callbackId : callbackId," +
                "                              channel : channel," +
                "                              wxTimeline : window.TANG_SHARE_DATA_WXTIMELINE," +
                "                              wxMessage : window.TANG_SHARE_DATA_WXMESSAGE," +
                "                              qq : window.TANG_SHARE_DATA_QQ," +
                "                              sina : window.TANG_SHARE_DATA_SINA," +
                "                              sms : window.TANG_SHARE_DATA_SMS," +
                "                              defaultMessage : defaultMessage," +
                "                              extra : window.TANG_CUSTOM_CONFIG};" + // 自定义数据
                "                 prompt('__TANG__JSBridge__doShare|'+JSON.stringify(param));" +
                "             }," +
                "" +
                "            getShareImage:function(){var imgs=document.getElementsByTagName('img');var src='';if(imgs.length>0){for(var i=0;i<imgs.length;i++){if(imgs[i].getAttribute('src')){src=imgs[i].getAttribute('src');break}}if(src&&src.indexOf('http')==-1){if(src[0]=='/'){if(src[1]=='/'){src=window.location.protocol+src}else{src=window.location.protocol+'//'+window.location.host+src}}else{var path=window.location.pathname;sppath=path.split('/');path=path.replace(sppath[sppath.length-1],'');src=window.location.protocol+'//'+window.location.host+path+src}}}return src}" +
                "                   };" +
                "    }" +
                "})();";

        // This goes through the same main-thread check, so calling it from another thread injects
        // nothing.
        evaluateJavascriptCompat(view, js);
    }
}
