package net.fenrelix.tgwebview.jsbridge.impl;

import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.fenrelix.tgwebview.TWebView;
import net.fenrelix.tgwebview.TWebViewCallbackMsg;
import net.fenrelix.tgwebview.TWebViewShareData;
import net.fenrelix.tgwebview.jsbridge.base.TJSBaseAction;
import net.fenrelix.tgwebview.jsbridge.base.TJSBridge;
import net.fenrelix.tgwebview.jsbridge.base.TJSDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 默认的桥：把调用交给 EventListener 的同名方法。
 * 参数取 json 中与 EventListener 方法参数同名的字段；只有一个回调时它的 id 在 callbackId，
 * 两个回调时在与回调参数同名的字段（如 confirmCallback / cancelCallback）。
 * 没有人处理的调用交给 EventListener#unhandledAction，它也不处理时以 result 0 回调页面。
 */
public class TJSBridgeImpl implements TJSBridge {

    /**
     * Every bridge call must start with this; onPrompt returns false for any other message so it
     * is handled as a normal prompt.
     */
    private static final String PREFIX = "__TANG__JSBridge__";

    private final TWebView webView;
    /**
     * Read again on every call instead of being captured, so a listener set after bridge() is
     * still used. While it is null, toListener declines every call.
     */
    private TWebView.EventListener listener;
    /**
     * Index 0 is tried first. Because registerJSHandler prepends, the listener dispatcher from
     * bridge() stays last only for dispatchers registered after bridge() runs.
     */
    private final List<TJSDispatcher> handlers = new ArrayList<>();
    /**
     * Keyed by action name: registering a second action with the same name replaces the first, and
     * unregistering removes whatever action is stored under that name.
     */
    private final Map<String, TJSBaseAction> actions = new HashMap<>();

    public TJSBridgeImpl(TWebView webView) {
        this.webView = webView;
    }

    @Override
    public void bridge() {
        // EventListener 最后处理
        registerJSHandler(this::toListener);
    }

    @Override
    public void setEventListener(TWebView.EventListener listener) {
        this.listener = listener;
    }

    @Override
    public void registerJSHandler(TJSDispatcher dispatcher) {
        // Prepending makes the newest dispatcher win. With A then B registered after bridge(), the
        // order is B, A, listener.
        handlers.add(0, dispatcher);
    }

    @Override
    public void registerJSAction(TJSBaseAction action) {
        actions.put(action.name, action);
    }

    @Override
    public void unRegisterJSAction(TJSBaseAction action) {
        actions.remove(action.name);
    }

    @Override
    public boolean onPrompt(String message) {
        if (message == null || !message.startsWith(PREFIX)) {
            return false;
        }
        // The action name runs up to the first '|', and the rest is JSON. For example,
        // login|{"userId":"7"} after the prefix gives action login with userId 7. With no bar, the
        // whole remainder is the name and the parameters are an empty object.
        int bar = message.indexOf('|');
        String action = message.substring(PREFIX.length(), bar < 0 ? message.length() : bar);
        Params p;
        try {
            p = new Params(bar < 0 ? "{}" : message.substring(bar + 1));
        } catch (JSONException e) {
            // Malformed JSON is only logged. The prompt still counts as a bridge call, so the page
            // gets no callback at all.
            LogUtils.w("JSBridge: bad params " + message);
            return true;
        }
        // The common callback id comes from callbackId; an absent or empty value gives a message
        // with a null id.
        TWebViewCallbackMsg msg = p.msg("callbackId");
        TJSBaseAction a = actions.get(action);
        // A named action short-circuits every dispatcher and the listener.
        if (a != null) {
            a.run(p, msg);
            return true;
        }
        // The first dispatcher that returns true ends the search, so later ones never see the
        // call.
        for (TJSDispatcher d : handlers) {
            if (d.dispatch(action, p, msg)) {
                return true;
            }
        }
        // Reached only when nothing took the call. The page is told result 0 and the unknown name
        // only when there is no listener, or when unhandledAction returns false.
        if (listener == null || !listener.unhandledAction(p.uri(action))) {
            msg.setResult(0);
            msg.setMessage("unknown action: " + action);
            webView.callback(msg);
        }
        // Always true once the prefix matched, so a bridge prompt is never passed on as an
        // ordinary prompt.
        return true;
    }

    /**
     * Dispatcher installed by bridge(). It reads each argument from the JSON key named like the
     * listener method's parameter and mostly passes the shared message m. Methods with two
     * callbacks instead get separate messages built from their own keys.
     */
    private boolean toListener(String action, JSONObject params, TWebViewCallbackMsg m) {
        TWebView.EventListener l = listener;
        if (l == null) {
            return false;
        }
        Params p = (Params) params;
        // Each case returns true after calling the listener; only default returns false. A missing
        // titleBarShow reads as false, so init's third argument becomes true.
        switch (action) {
            // 页面的 TANG_HIDE_TITLE_BAR 放在 titleBarShow 里
            case "init" -> l.init(p.b("menuShow"), p.list("menuItem"), !p.b("titleBarShow"), p.b("backToClose"), p.b("shouldInterceptGoBack"));
            case "uiSetTitle" -> l.uiSetTitle(p.s("title"));
            case "uiSetTitleBarMenu" -> {
                // 每次点菜单都回调
                m.canRepeatCallback = true;
                l.uiSetTitleBarMenu(p.s("title"), p.s("imageBase64"), p.s("jsCallBack"), m);
            }
            case "login" -> l.login(p.s("userId"), m);
            // usingSandbox is false when the page omits it.
            case "pay" -> l.pay(p.s("userId"), p.s("orderId"), p.s("type"), p.s("info"), m, p.b("usingSandbox"));
            case "handleSchema" -> l.handleSchema(p.s("url"), m);
            case "openWithWechatBrowser" -> l.openWithWechatBrowser(p.s("uri"), m);
            case "pullToRefresh" -> l.pullToRefresh(p.b("enable"), m);
            case "closeWebView" -> l.closeWebView(m);
            case "handleTitleBar" -> l.handleTitleBar(p.b("show"), m);
            case "openInnerBrowser" -> l.openInnerBrowser(p.s("url"), m);
            case "passiveLogin" -> l.passiveLogin(p.s("uid"), p.s("userName"), m);
            case "addCalendar" -> l.addCalendar(p.s("title"), p.s("location"), p.s("description"), p.s("startTime"), p.s("endTime"), p.s("repeat"), p.b("notes"), m);
            case "chooseImage" -> l.chooseImage(p.i("count"), m);
            case "getLocation" -> l.getLocation(m);
            case "uploadDataDeviceInfo" -> l.uploadDataDeviceInfo(m);
            case "uploadAddressBook" -> l.uploadAddressBook(m);
            case "analytics" -> l.analytics(p.s("event"), p.s("params"));
            case "getStatusBarHeight" -> l.getStatusBarHeight(m);
            case "choseAddressBookPeople" -> l.choseAddressBookPeople(m);
            // Gets the raw callbackId string plus two separate messages built from starVideo and
            // endVideo; each has a null id when its key is missing.
            case "showRewardedVideoAd" -> l.showRewardedVideoAd(p.i("type"), p.s("callbackId"), p.s("url"), p.msg("starVideo"), p.msg("endVideo"));
            case "scanQRCode" -> l.scanQRCode(m);
            case "verifyToken" -> l.verifyToken(m);
            case "uploadDataCallRecords" -> l.uploadDataCallRecords(m);
            case "containCalendar" -> l.containCalendar(p.s("identifier"), m);
            case "removeCalendar" -> l.removeCalendar(p.s("identifier"), m);
            case "hadBoundPhone" -> l.hadBoundPhone(m);
            case "bindWeixin" -> l.bindWeixin(m);
            case "bindPhone" -> l.bindPhone(m);
            case "doShare" -> {
                // The whole parameter object is re-serialised and bound by Gson, so keys must
                // match TWebViewShareData field names. Extra keys such as callbackId are ignored
                // by the binding.
                TWebViewShareData data = new Gson().fromJson(p.toString(), TWebViewShareData.class);
                // A missing channel block falls back to defaultMessage. If defaultMessage is
                // missing too, the channel stays null.
                if (data.wxMessage == null) {
                    data.wxMessage = data.defaultMessage;
                }
                if (data.wxTimeline == null) {
                    data.wxTimeline = data.defaultMessage;
                }
                l.doShare(m, data);
            }
            case "takeCertificatePicture" -> l.takeCertificatePicture(p.i("type"), p.i("subType"), m);
            case "facePlusPlusLicense" -> l.facePlusPlusLicense(m);
            case "facePlusPlusIdCard" -> l.facePlusPlusIdCard(p.s("username"), p.s("idcard"), m);
            case "facePlusPlusBank" -> l.facePlusPlusBank(p.s("username"), p.s("idcard"), m);
            case "facePlusPlusLive" -> l.facePlusPlusLive(p.s("identifier"), p.s("userName"), p.s("idCard"), p.s("imageUrl"), m);
            case "changeStatusBar" -> l.changeStatusBar(p.s("style"), m);
            // Here the confirm and cancel callbacks come from confirmCallback and cancelCallback
            // rather than from m.
            case "showAwardPop" -> l.showAwardPop(p.i("status"), p.s("title"), p.i("totalCount"), p.i("successCount"),
                    p.i("failedCount"), p.i("unfinishedCount"), p.i("rejectedCount"), p.i("coolingCount"), p.i("auditDeposit"),
                    p.i("canceledDeposit"), p.i("expandReward"), p.s("remark"), p.msg("confirmCallback"), p.msg("cancelCallback"));
            case "openApiAuthorize" -> l.openApiAuthorize(p.s("params"), m);
            case "openApiGetToken" -> l.openApiGetToken(p.uri(action));
            case "openApiIsLogin" -> l.openApiIsLogin(m);
            case "openApiLogin" -> l.openApiLogin(m);
            case "openApiCloseWebView" -> l.openApiCloseWebView(m);
            case "openApiGetOpenID" -> l.openApiGetOpenID(p.s("params"), m);
            case "openApiBannerAdShow" -> l.openApiBannerAdShow(p.s("params"), m);
            case "openApiBannerAdCheck" -> l.openApiBannerAdCheck(p.s("params"), m);
            case "openApiBannerAdHide" -> l.openApiBannerAdHide(m);
            case "openApiEncourageVideoCheck" -> l.openApiEncourageVideoCheck(p.s("params"), m);
            case "openApiEncourageVideoPlay" -> l.openApiEncourageVideoPlay(p.s("params"), m);
            case "openApiPostCheckUrl" -> l.openApiPostCheckUrl(p.s("url"), p.s("params"), m);
            // Callbacks come from resolved and rejected here, but from resolve and reject in
            // showCustomGuardianDialogPreShow below.
            case "openApiDownloadAdInstallApp" -> l.openApiDownloadAdInstallApp(p.s("providerId"), p.s("appId"), p.msg("resolved"), p.msg("rejected"));
            case "showCustomGuardianDialogWithAd" -> l.showCustomGuardianDialogWithAd(p.s("title"), p.msg("confirmCallback"), p.msg("cancelCallback"));
            case "showCustomGuardianDialogPreShow" -> l.showCustomGuardianDialogPreShow(p.s("formData"), p.msg("resolve"), p.msg("reject"));
            // No callback message is passed on for this action; analytics likewise gets none.
            case "showCustomGuardianDialogPreLoadAds" -> l.showCustomGuardianDialogPreLoadAds(p.s("adId"));
            case "showCarGuardianDialogWithAd" -> l.showCarGuardianDialogWithAd(p.s("title"), p.s("content"), p.s("adTitle"), p.s("adContent"), p.s("adImgUrl"), m);
            case "showInterstitialAd" -> l.showInterstitialAd(p.i("showVideoAd"), p.s("providerId"), m);
            case "showFullscreenAd" -> l.showFullscreenAd(p.i("adType"), p.s("code"), m);
            case "showGamePlayResult" -> l.showGamePlayResult(p.s("bgImg"), p.s("leftImg"), p.s("rightImg"), p.s("religion"), m);
            // An unknown action is declined, so onPrompt falls through to unhandledAction.
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * 调用的参数
     */
    private static class Params extends JSONObject {

        Params(String json) throws JSONException {
            super(json);
        }

        /**
         * A missing key gives an empty string; s, i and b never throw. For example, i reads "3" or
         * 3.9 as 3, and a missing key as 0.
         */
        String s(String key) {
            return optString(key);
        }

        int i(String key) {
            return optInt(key);
        }

        boolean b(String key) {
            return optBoolean(key);
        }

        /**
         * Builds a callback message from the id stored under key; a missing or empty id becomes
         * null.
         */
        TWebViewCallbackMsg msg(String key) {
            String id = optString(key);
            return new TWebViewCallbackMsg(id.isEmpty() ? null : id);
        }

        /**
         * A missing or non-array key gives an empty list. Elements are read as text, so [1,true]
         * gives "1" and "true".
         */
        List<String> list(String key) {
            List<String> list = new ArrayList<>();
            JSONArray array = optJSONArray(key);
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(array.optString(i));
            }
            return list;
        }

        /**
         * 以 uri 表示的调用：jsbridge://{action}?{参数}
         */
        Uri uri(String action) {
            Uri.Builder builder = new Uri.Builder().scheme("jsbridge").authority(action);
            for (Iterator<String> it = keys(); it.hasNext(); ) {
                String key = it.next();
                builder.appendQueryParameter(key, optString(key));
            }
            return builder.build();
        }
    }
}
