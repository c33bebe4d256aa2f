/*
 * Provides a do-nothing implementation of TWebView.EventListener, so a subclass can override only
 * the callbacks it needs and inherit inert behavior for the rest. Each method body is either empty
 * or returns a fixed value: false for the boolean methods, and null for the String and
 * WebResourceResponse methods. The class has no fields, so instances hold no state, and the order
 * in which TWebView calls these methods makes no difference here. None of the TWebViewCallbackMsg,
 * handler or callback arguments is ever used, so any reply to the page or to WebView has to come
 * from an override.
 */
package net.fenrelix.tgwebview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.List;

/**
 * 简单的 EventListener 实现块，不需要实现所有接口
 */
public class SimpleEventListener implements TWebView.EventListener {

    /**
     * Returns false for any uri, including null, because the argument is never read.
     */
    @Override
    public boolean unhandledAction(Uri uri) {
        return false;
    }

    /**
     * isEnabled is ignored and jsCallback never fires, so the page gets no answer unless a
     * subclass overrides this.
     */
    @Override
    public void pullToRefresh(boolean isEnabled, TWebViewCallbackMsg jsCallback) {

    }

    @Override
    public void handleSchema(String schema, TWebViewCallbackMsg jsCallback) {

    }

    /**
     * Receives the startup flags and the environments list but stores none of them, so a subclass
     * that needs isDebug or environments later must keep its own copy.
     */
    @Override
    public void init(boolean isDebug, List<String> environments, boolean needLands, boolean hasAdLicence, boolean hasPhoneLicence) {

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

    }

    @Override
    public void uploadAddressBook(TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void uploadDataDeviceInfo(TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void hadBoundPhone(TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void uploadDataCallRecords(TWebViewCallbackMsg onJsCallback) {

    }

    /**
     * Returns null for every request without reading it, the same as the String-url overload
     * below, so a subclass that serves its own responses should override both.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return null;
    }

    /**
     * Returns null for any url, including null, because the url is never read.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    /**
     * callback.invoke is never called here, so no geolocation answer is delivered for origin
     * unless a subclass makes that call.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

    }

    /**
     * The request is neither granted nor denied here.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {

    }

    /**
     * This is the single-Uri chooser variant, and uploadMsg never receives a value here.
     */
    @Override
    public void onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

    }

    /**
     * Returns false and leaves filePathCallback untouched. If this result reaches
     * WebChromeClient.onShowFileChooser, the WebChromeClient contract means an override that
     * returns true must call filePathCallback itself.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

    }

    @Override
    public void onHideCustomView() {

    }

    @Override
    public void getLocation(TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void getStatusBarHeight(TWebViewCallbackMsg onJsCallback) {

    }

    /**
     * Returns null for any url and for either value of isAutoService, so an override should return
     * null wherever it wants this default outcome.
     */
    @Override
    public String shouldOverrideUrlLoading(WebView view, String url, boolean isAutoService) {
        return null;
    }

    /**
     * count is ignored, so the page gets neither images nor a callback for a request of 1 or of 9.
     */
    @Override
    public void chooseImage(int count, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void uiSetTitle(String title) {

    }

    @Override
    public void uiSetTitleBarMenu(String id, String icon, String text, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void removeCalendar(String uuid, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void showGamePlayResult(String score, String doneIcon, String doneMsg, String image, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void facePlusPlusIdCard(String realName, String idNo, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void facePlusPlusBank(String bankCardName, String bankCardNo, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void facePlusPlusLive(String userId, String livenessId, String nonce, String token, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void facePlusPlusLicense(TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void scanQRCode(TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void takeCertificatePicture(int width, int height, TWebViewCallbackMsg onJsCallback) {

    }

    /**
     * notificationEnabled is a boxed Boolean and may be null. It is never unboxed here, so null
     * cannot throw, but an override that writes if (notificationEnabled) would throw
     * NullPointerException when a null is passed.
     */
    @Override
    public void addCalendar(String uuid, String remindTime, String title, String content, String source, String link, Boolean notificationEnabled, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void containCalendar(String uuid, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void analytics(String event, String json) {

    }

    /**
     * None of the order fields is read, and skipAuth has no effect either way.
     */
    @Override
    public void pay(String appOrderId, String authUrl, String tradeNo, String orderInfo, TWebViewCallbackMsg onJsCallback, boolean skipAuth) {

    }

    @Override
    public void openApiIsLogin(TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void openApiGetToken(Uri uri) {

    }

    @Override
    public void login(String thirdType, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void passiveLogin(String thirdType, String source, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void openInnerBrowser(String url, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void openWithWechatBrowser(String url, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void bindWeixin(TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void bindPhone(TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void choseAddressBookPeople(TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void verifyToken(TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void doShare(TWebViewCallbackMsg onJsCallback, TWebViewShareData shareData) {

    }

    @Override
    public void openApiAuthorize(String scope, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void openApiGetOpenID(String appId, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void openApiPostCheckUrl(String url, String signature, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void openApiBannerAdCheck(String adID, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void openApiBannerAdShow(String adID, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void openApiBannerAdHide(TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void openApiEncourageVideoCheck(String adID, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void openApiEncourageVideoPlay(String adID, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void openApiCloseWebView(TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void openApiLogin(TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void closeWebView(TWebViewCallbackMsg onJsCallback) {

    }

    /**
     * The five String fields arrive unchecked. An empty carID and a real one are handled
     * identically here, because nothing is read.
     */
    @Override
    public void showCarGuardianDialogWithAd(String title, String content, String carID, String popID, String confirmNotice, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void handleTitleBar(boolean hidden, TWebViewCallbackMsg jsCallback) {

    }

    /**
     * Takes two callbacks, onJsCallback and onJsCallbackTwo. Neither fires here, so an override
     * must send each outcome through the callback the page listens on.
     */
    @Override
    public void openApiDownloadAdInstallApp(String adImg, String adID, TWebViewCallbackMsg onJsCallback, TWebViewCallbackMsg onJsCallbackTwo) {

    }

    @Override
    public void changeStatusBar(String statusColor, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void showCustomGuardianDialogPreLoadAds(String adID) {

    }

    @Override
    public void showCustomGuardianDialogPreShow(String adID, TWebViewCallbackMsg onJsCallback, TWebViewCallbackMsg onJsCallbackTwo) {

    }

    @Override
    public void showCustomGuardianDialogWithAd(String adID, TWebViewCallbackMsg onJsCallback, TWebViewCallbackMsg onJsCallbackTwo) {

    }

    /**
     * The twelve display parameters (ten ints and two Strings) arrive unvalidated. A countdown of
     * -5 or a times of 0 is accepted silently here, so an override must check those ranges itself.
     */
    @Override
    public void showAwardPop(int awardType, String title, int coin, int cash, int extraCoin, int doubleCoin, int times, int countdown, int showClose, int showDouble, int style, String adID, TWebViewCallbackMsg onJsCallback, TWebViewCallbackMsg onJsCallbackTwo) {

    }

    @Override
    public void showFullscreenAd(int adType, String adID, TWebViewCallbackMsg onJsCallback) {

    }

    @Override
    public void showInterstitialAd(int adType, String adID, TWebViewCallbackMsg onJsCallback) {

    }

    /**
     * extra is an opaque String that is passed along and never parsed, and adType and adID are
     * ignored as in the other ad methods.
     */
    @Override
    public void showRewardedVideoAd(int adType, String adID, String extra, TWebViewCallbackMsg onJsCallback, TWebViewCallbackMsg onJsCallbackTwo) {

    }
}
