/*
 * Hosts a bridged web page in a screen with a switchable title bar, a progress bar and a share
 * menu, and answers the page's bridge calls from native code. The launcher methods put the url,
 * title and title style into the Intent, and onCreate reads them back before setting up the web
 * view and loading the page. The inner event listener writes mShowMenu, mMenuItems, mUrl and
 * title, and the activity's menu, share, copy and browser actions later read them. Most bridge
 * calls are answered by passing a TWebViewCallbackMsg back through binding.webview.callback, and
 * some send a second result message later.
 */
package net.fenrelix.luckycalendar.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import android.widget.TextView;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.List;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.app.SchemaHelper;
import net.fenrelix.luckycalendar.app.ShareHelper;
import net.fenrelix.luckycalendar.app.WechatHelper;
import net.fenrelix.luckycalendar.databinding.ActivityWebBinding;
import net.fenrelix.luckycalendar.model.MessageEvent;
import net.fenrelix.luckycalendar.model.User;
import net.fenrelix.luckycalendar.topon.SimpleATInterstitialListener;
import net.fenrelix.luckycalendar.topon.SimpleATRewardVideoListener;
import net.fenrelix.luckycalendar.topon.ToponManager;
import net.fenrelix.luckycalendar.ui.dialog.BottomDialog;
import net.fenrelix.luckycalendar.ui.dialog.WebAwardDialog;
import net.fenrelix.luckycalendar.utils.IntentUtils;
import net.fenrelix.tgwebview.TWebView;
import net.fenrelix.tgwebview.TWebViewCallbackMsg;
import net.fenrelix.tgwebview.TWebViewShareData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so one onClick handles both the floating return button and every
 * item in the bottom share menu.
 */
public class WebActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys shared by the start overloads and parseExtraInfo, so a key renamed in one
     * place must be renamed in the other.
     */
    static final String EXTRA_URL = "url";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_TITLE_STYLE = "title_style";

    /**
     * Title layouts picked by setTitleStyle; launchers pass one as an Intent extra, and the page's
     * init call switches between DEFAULT and FULLSCREEN.
     */
    public static final int TITLE_STYLE_DEFAULT = 0;
    public static final int TITLE_STYLE_SMALL = 1;
    public static final int TITLE_STYLE_FULLSCREEN = 2;
    public static final int TITLE_STYLE_FULLSCREEN_NO_STATUBAR = 3;

    /**
     * Set by the page through init; mShowMenu controls the title bar's right button, and
     * mMenuItems filters the share menu rows in showMenu.
     */
    boolean mShowMenu;
    List<String> mMenuItems;
    /**
     * The current page url, updated on page start and page finish; share, copy-link and
     * open-in-browser all act on it, and it stays null until the first page starts.
     */
    String mUrl;
    /**
     * Receives every bridge call and page event from TWebView and turns them into native actions
     * on the enclosing WebActivity's views and fields.
     */
    public class WebViewEventListener implements TWebView.EventListener {

        /**
         * Holds the activity passed in by initViews, which is this WebActivity, so the cast in
         * onReceivedTitle succeeds for that use.
         */
        Activity mActivity;

        public WebViewEventListener(Activity a) {
            mActivity = a;
        }


        @Override
        public void init(boolean showMenu, List<String> menuItems, boolean titleBar, boolean pullRefresh, boolean hideNav) {
            LogUtils.i("Web.init: " + showMenu);
            mShowMenu = showMenu;
            mMenuItems = menuItems;
            if (titleBar) {
                setTitleStyle(TITLE_STYLE_DEFAULT);
            } else {
                setTitleStyle(TITLE_STYLE_FULLSCREEN);
            }
            binding.titlebar.getRightView().setVisibility(mShowMenu ? View.VISIBLE : View.GONE);
        }

        @Override
        public void showAwardPop(int awardType, String taskCode, int amount, int sent, int doubleCount, int showClose,
                int showGiveup, int showStatus, int adsType, int adsDelayRate, int adsClickRate, String adScene,
                TWebViewCallbackMsg callbackMsg, TWebViewCallbackMsg resultMsg) {
            WebAwardDialog dialog = new WebAwardDialog(WebActivity.this, getSupportFragmentManager());
            dialog.setWebView(binding.webview);
            dialog.setCallback(resultMsg);
            dialog.setAwardType(awardType);
            dialog.setAwardTaskCode(taskCode);
            dialog.setAwardAmount(amount);
            dialog.setAwardSent(sent);
            dialog.setAwardDoubleCount(doubleCount);
            dialog.setAwardShowClose(showClose);
            dialog.setAwardShowGiveup(showGiveup);
            dialog.setAwardShowStatus(showStatus);
            dialog.setAdsType(adsType);
            dialog.setAdScene(adScene);
            dialog.setAdsClickRate(adsClickRate);
            dialog.setAdsDelayRate(adsDelayRate);
            dialog.show();
            binding.webview.callback(callbackMsg);
        }

        @Override
        public void handleSchema(String schema, TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.handleSchema: " + schema);
            SchemaHelper.handleSchema(mActivity, getSupportFragmentManager(), schema, true);
        }

        @Override
        public void login(String type, TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.login: " + type);
            User user = DataHelper.getUser();
            callbackMsg.put("token", DataHelper.getToken());
            callbackMsg.put("uid", DataHelper.getUid());
            callbackMsg.put("nickname", user == null ? null : user.getNickname());
            callbackMsg.put("avatar", user == null ? null : user.getAvatar());
            binding.webview.callback(callbackMsg);
        }

        @Override
        public void passiveLogin(String type, String token, TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.passiveLogin: " + type);
        }

        @Override
        public void verifyToken(TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.verifyToken.... ");
        }

        @Override
        public void bindWeixin(TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.bindWeixin..... ");
            mBindWxCallback = callbackMsg;
            WechatHelper.senAuth();
        }

        @Override
        public void bindPhone(TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.bindPhone.....");
        }

        @Override
        public void hadBoundPhone(TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.hadBoundPhone.....");
        }

        @Override
        public void scanQRCode(TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.scanQRCode...... ");
        }

        @Override
        public void chooseImage(int maxCount, TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.chooseImage: " + maxCount);
        }

        @Override
        public void takeCertificatePicture(int type, int number, TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.takeCertificatePicture: " + type + ", " + number);
        }

        @Override
        public void getLocation(TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.getLocation..... ");
        }

        @Override
        public void uploadDataCallRecords(TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void uploadDataDeviceInfo(TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void uploadAddressBook(TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void containCalendar(String title, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void removeCalendar(String title, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void addCalendar(String title, String content, String begin, String end, String remind, String localDetailId, Boolean repeat, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void showCarGuardianDialogWithAd(String header, String rightButtonUnit, String leftButtonUnit, String tip, String unitId, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void showCustomGuardianDialogPreLoadAds(String unitId) {

        }

        @Override
        public void showCustomGuardianDialogWithAd(String unitId, TWebViewCallbackMsg callbackMsg, TWebViewCallbackMsg resultMsg) {

        }

        @Override
        public void showCustomGuardianDialogPreShow(String tip, TWebViewCallbackMsg callbackMsg, TWebViewCallbackMsg resultMsg) {

        }

        @Override
        public void choseAddressBookPeople(TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public boolean unhandledAction(Uri uri) {
            LogUtils.i("Web.unhandledAction: " + uri.toString());

            return false;
        }

        @Override
        public void closeWebView(TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.closeWebView..... ");
            finish();
            binding.webview.callback(callbackMsg);
        }

        @Override
        public void handleTitleBar(boolean display, TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.handleTitleBar: " + display);
            binding.titlebar.setVisibility(display ? View.VISIBLE : View.GONE);
        }

        @Override
        public void pullToRefresh(boolean enable, TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.pullToRefresh: " + enable);
        }

        @Override
        public void facePlusPlusLive(String name, String idNo, String responseToken, String imgAction, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void facePlusPlusBank(String name, String bankNo, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void facePlusPlusIdCard(String front, String back, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void facePlusPlusLicense(TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void openApiLogin(TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void openApiIsLogin(TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void openApiGetToken(Uri uri) {

        }

        @Override
        public void openApiGetOpenID(String url, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void openApiAuthorize(String appId, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void openApiDownloadAdInstallApp(String appId, String downloadUrl, TWebViewCallbackMsg callbackMsg1, TWebViewCallbackMsg callbackMsg2) {

        }

        @Override
        public void openApiCloseWebView(TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void openApiEncourageVideoCheck(String url, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void openApiEncourageVideoPlay(String url, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void openApiBannerAdCheck(String url, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void openApiBannerAdShow(String url, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void openApiBannerAdHide(TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void openApiPostCheckUrl(String url, String token, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void openInnerBrowser(String url, TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.openInnerBrowser: " + url);
            if (!SchemaHelper.handleSchema(WebActivity.this, getSupportFragmentManager(), url, true)) {
                WebActivity.start(WebActivity.this, url);
            }
            binding.webview.callback(callbackMsg);
        }

        @Override
        public void openWithWechatBrowser(String url, TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.openWithWechatBrowser: " + url);
        }

        @Override
        public void pay(String productId, String price, String name, String desc, TWebViewCallbackMsg callbackMsg, boolean isAlipay) {
            LogUtils.i("Web.pay: " + productId + ", " + price + ", " + name + ", " + desc);
        }

        @Override
        public void analytics(String event, String msg) {
            LogUtils.i("Web.analytics: " + event + ", " + msg);
        }

        @Override
        public void uiSetTitle(String title) {
            LogUtils.i("Web.uiSetTitle: " + title);
            setTitle(title);
        }

        @Override
        public void uiSetTitleBarMenu(String picture, String imgUrl, String menuAction, TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.uiSetTitleBarMenu: " + picture + ", " + imgUrl + ", " + menuAction);
        }

        @Override
        public void showGamePlayResult(String gameId, String gameName, String landingPage, String playResult, TWebViewCallbackMsg callbackMsg) {

        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            LogUtils.i("Web.onProgressChanged: " + newProgress);
            binding.webProgress.setProgress(newProgress);
            binding.webProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            LogUtils.i("Web.onReceivedError: " + errorCode + ", " + description + ", " + failingUrl);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            LogUtils.i("Web.onPageStarted: " + url);
            mUrl = url;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            LogUtils.i("Web.shouldInterceptRequest: " + url);
            return null;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            LogUtils.i("Web.shouldInterceptRequest2...");
            return null;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            LogUtils.i("Web.onReceivedSslError...");
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            LogUtils.i("Web.onReceivedTitle: " + title);
            ((WebActivity) mActivity).title = title;
        }

        @Override
        public String shouldOverrideUrlLoading(WebView view, String url, boolean byUser) {
            LogUtils.i("Web.shouldOverrideUrlLoading: " + url + ", " + byUser);
            if (SchemaHelper.handleSchema(WebActivity.this, getSupportFragmentManager(), url, true)) {
                return null;
            }
            return url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtils.i("Web.onPageFinished: " + url);
            setTitle(view.getTitle());
            mUrl = url;
        }

        @Override
        public void onShowFileChooser(ValueCallback<Uri> uriValueCallback, String fileType) {
            LogUtils.i("Web.onShowFileChooser: " + fileType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            LogUtils.i("Web.onShowFileChooser2....");
            return false;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            LogUtils.i("Web.onPermissionRequest...");
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {

        }

        @Override
        public void onHideCustomView() {

        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String url, GeolocationPermissions.Callback callback) {
            LogUtils.i("Web.onGeolocationPermissionsShowPrompt: " + url);
        }

        @Override
        public void changeStatusBar(String action, TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.changeStatusBar: " + action);
            if ("1".equals(action)) {
                //透明，字暗
                setLightMode(false, true);
                StatusBarUtil.setTransparentForImageView(WebActivity.this, null);
            } else if ("2".equals(action)) {
                setSystemUiVisibility(View.VISIBLE);
            } else if ("3".equals(action)) {
                //白色，字暗
                setLightMode(true, false);
            } else if ("4".equals(action)) {
                //白色，白字
                setLightMode(false, false);
            }
        }

        @Override
        public void getStatusBarHeight(TWebViewCallbackMsg callbackMsg) {
            LogUtils.i("Web.getStatusBarHeight....");
            callbackMsg.put("height", BarUtils.getStatusBarHeight());
            binding.webview.callback(callbackMsg);
        }

        @Override
        public void showInterstitialAd(int adnId, String unitId, TWebViewCallbackMsg callbackMsg) {
            if (adnId == 0 ) {
                if (TextUtils.isEmpty((unitId))) {
                    unitId = ToponManager.UNIT_INT_DEFAULT;
                }

                ToponManager.showInt(WebActivity.this, unitId, new SimpleATInterstitialListener());
            }
            binding.webview.callback(callbackMsg);
        }

        @Override
        public void showFullscreenAd(int adnId, String unitId, TWebViewCallbackMsg callbackMsg) {
            if(adnId == 0 ) {
                if (TextUtils.isEmpty((unitId))) {
                    unitId = ToponManager.UNIT_INT_FULLSCREEN_DEFAULT;
                }

                ToponManager.showInt(WebActivity.this, unitId, new SimpleATInterstitialListener());
            }
            binding.webview.callback(callbackMsg);
        }

        @Override
        public void showRewardedVideoAd(int adnId, String ritId, String scenarioId, TWebViewCallbackMsg callbackMsg, TWebViewCallbackMsg resultMsg) {
            if (adnId == 0) {
                if (TextUtils.isEmpty(ritId)) {
                    ritId = ToponManager.UNIT_RV_DEFAULT;
                }

                ToponManager.showRv(WebActivity.this, ritId, new SimpleATRewardVideoListener() {
                    @Override
                    public void onRewardUploaded(ATAdInfo info, String s) {
                        // The super calls keep the base listener's handling before the result is
                        // posted to the page.
                        super.onRewardUploaded(info, s);
                        resultMsg.setResult(1);
                        binding.webview.callback(resultMsg);
                    }

                    @Override
                    public void onRewardedVideoAdFailed(AdError adError) {
                        super.onRewardedVideoAdFailed(adError);
                        resultMsg.setResult(-1);
                        binding.webview.callback(resultMsg);
                    }

                    @Override
                    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo info) {
                        super.onRewardedVideoAdPlayFailed(adError, info);
                        resultMsg.setResult(-2);
                        binding.webview.callback(resultMsg);
                    }
                }, scenarioId);
            }
            binding.webview.callback(callbackMsg);
        }

        @Override
        public void doShare(TWebViewCallbackMsg callbackMsg, TWebViewShareData shareData) {
            LogUtils.i("Web.doShare: " + shareData.defaultMessage.title);
            ShareHelper.share(shareData, new PlatActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    callbackMsg.setResult(1);
                    binding.webview.callback(callbackMsg);
                }

                @Override
                public void onError(Platform platform, int i, int i1, Throwable throwable) {
                    callbackMsg.setResult(0);
                    callbackMsg.setMessage("分享失败");
                    binding.webview.callback(callbackMsg);
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    callbackMsg.setResult(0);
                    callbackMsg.setMessage("分享取消");
                    binding.webview.callback(callbackMsg);
                }
            });
        }
    }

    /**
     * Opens the page with no title or style extras, so parseExtraInfo falls back to the app name
     * and TITLE_STYLE_DEFAULT.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void start(Context context, String url, int titleStyle) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE_STYLE, titleStyle);
        context.startActivity(intent);
    }

    /**
     * Carries every extra parseExtraInfo reads. A null or empty title still becomes the app name.
     */
    public static void start(Context context, String url, String title, int titleStyle) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TITLE_STYLE, titleStyle);
        context.startActivity(intent);
    }

    /**
     * Inflated in onCreate before anything else runs, because parseExtraInfo, initViews and every
     * listener method reach views through it.
     */
    ActivityWebBinding binding;
    /**
     * sourceUrl is the page first loaded from the Intent, while mUrl follows later navigation.
     * title starts as the Intent title or the app name, and onReceivedTitle overwrites it.
     */
    String sourceUrl;
    String title;
    int titleStyle;

    /**
     * Created on the first showMenu call and reused after that. It stays null until then, which is
     * why hideMenu checks for null.
     */
    BottomDialog menuDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        parseExtraInfo();
        initViews();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus to match the register in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        // Mixed content mode exists only from API 21, so older devices skip that setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.webview.getSettings().setUseWideViewPort(true);
        // Login info and the event listener are attached before loadUrl, so the first page can
        // already make bridge calls.
        binding.webview.setLoginInfo(String.valueOf(DataHelper.getUid()), DataHelper.getToken());
        binding.webview.setEventListener(new WebViewEventListener(this));
        // only the app's own pages may call the bridge (its login hands them the session)
        binding.webview.addBridgeHost(Uri.parse(SchemaHelper.URL_WITHDRAW).getHost());

        // Applies the Intent's title style before the page loads, and the page may later change it
        // through init.
        setTitleStyle(titleStyle);
        setTitle(title);

        binding.webview.loadUrl(sourceUrl);
    }

    private void parseExtraInfo() {
        // Reads the launch extras into fields that initViews uses. An empty or missing title
        // becomes the app name, and a missing style becomes TITLE_STYLE_DEFAULT.
        Intent intent = getIntent();
        sourceUrl = intent.getStringExtra(EXTRA_URL);
        title = intent.getStringExtra(EXTRA_TITLE);
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.app_name);
        }
        titleStyle = intent.getIntExtra(EXTRA_TITLE_STYLE, TITLE_STYLE_DEFAULT);
        setTitle(title);

        // The floating return button always goes to onClick, even in styles that hide it.
        binding.webReturn.setOnClickListener(this);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * DEFAULT shows the title bar and wires it, with left going back and right opening the menu;
     * calling it again replaces the listener. SMALL shows only the floating return button, and
     * FULLSCREEN hides both. FULLSCREEN_NO_STATUBAR only sets a layout flag and leaves both views
     * as they were. Any other value does nothing.
     */
    void setTitleStyle(int style) {
        if (style == TITLE_STYLE_DEFAULT) {
            binding.webReturn.setVisibility(View.GONE);
            binding.titlebar.setVisibility(View.VISIBLE);
            binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(View v) {
                    onBackPressed();
                }

                @Override
                public void onTitleClick(View v) {

                }

                @Override
                public void onRightClick(View v) {
                    showMenu();
                }
            });
        } else if (style == TITLE_STYLE_SMALL) {
            binding.webReturn.setVisibility(View.VISIBLE);
            binding.titlebar.setVisibility(View.GONE);
        } else if (style == TITLE_STYLE_FULLSCREEN) {
            binding.webReturn.setVisibility(View.GONE);
            binding.titlebar.setVisibility(View.GONE);
        } else if (style == TITLE_STYLE_FULLSCREEN_NO_STATUBAR) {
            setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }


    private void showMenu() {
        // Builds the bottom dialog once. Each row's click goes to the activity's onClick, and each
        // visible action closes the dialog from there.
        if (menuDialog == null) {
            menuDialog = BottomDialog.create(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_web_menu)
                    .setCancelOutside(true)
                    .setDimAmount(0.5f)
                    .setShowOnBottom(true)
                    .setTag("share-tag")
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            TextView shareWx = v.findViewById(R.id.share_wechat);
                            TextView shareCircle = v.findViewById(R.id.share_circle);
                            TextView shareCopy = v.findViewById(R.id.share_copy);
                            TextView openBrowser = v.findViewById(R.id.share_open_browser);
                            TextView refresh = v.findViewById(R.id.share_refresh);

                            shareWx.setOnClickListener(WebActivity.this);
                            shareCircle.setOnClickListener(WebActivity.this);
                            shareCopy.setOnClickListener(WebActivity.this);
                            openBrowser.setOnClickListener(WebActivity.this);
                            refresh.setOnClickListener(WebActivity.this);
                            v.findViewById(R.id.share_cancel).setOnClickListener(WebActivity.this);

                            // When the page has sent a menu list, a row is shown only if its key
                            // is in the list. For example, ["menu:refresh"] leaves only refresh
                            // and cancel. With a null or empty list the rows keep their layout
                            // visibility.
                            if (mMenuItems != null && mMenuItems.size() > 0) {
                                shareWx.setVisibility(mMenuItems.contains("menu:share:wxMessage") ? View.VISIBLE : View.GONE);
                                shareCircle.setVisibility(mMenuItems.contains("menu:share:wxTimeline") ? View.VISIBLE : View.GONE);
                                shareCopy.setVisibility(mMenuItems.contains("menu:copyUrl") ? View.VISIBLE : View.GONE);
                                openBrowser.setVisibility(mMenuItems.contains("menu:openWithBrowser") ? View.VISIBLE : View.GONE);
                                refresh.setVisibility(mMenuItems.contains("menu:refresh") ? View.VISIBLE : View.GONE);
                            }
                        }
                    });
        }

        menuDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.web_return) {
            onBackPressed();
        } else if (id == R.id.share_circle) {
            sharePageToWx(true);
            hideMenu();
        } else if (id == R.id.share_wechat) {
            sharePageToWx(false);
            hideMenu();
        } else if (id == R.id.share_copy) {
            copyLink();
            hideMenu();
        } else if (id == R.id.share_open_browser) {
            openBrowser(null);
            hideMenu();
        } else if (id == R.id.share_refresh) {
            refreshWebView();
            hideMenu();
        } else if (id == R.id.share_cancel) {
            hideMenu();
        }
    }


    /**
     * Shares a link to the current url, titled with the last stored title, on the WeChat timeline
     * (timeline true) or as a chat message (false). The null listener means no result is reported
     * back.
     */
    void sharePageToWx(boolean timeline) {
        TWebViewShareData shareData = new TWebViewShareData();
        TWebViewShareData.Content content = new TWebViewShareData.Content();
        content.title = title;
        content.type = "link";
        content.link = mUrl;
        if (timeline) {
            shareData.channel = "wxTimeline";
            shareData.wxTimeline = content;
            ShareHelper.share(shareData, null);
        } else {
            shareData.channel = "wxMessage";
            shareData.wxMessage = content;
            ShareHelper.share(shareData, null);
        }
    }

    void hideMenu() {
        if(menuDialog != null) {
            menuDialog.dismiss();
        }
    }

    /**
     * Pending callback from bindWeixin, kept across the WeChat auth round trip; it is null when no
     * bind is in progress.
     */
    TWebViewCallbackMsg mBindWxCallback;
    /**
     * Runs on the main thread so the web view callback happens on the UI thread. The event data is
     * cast to Integer for the result, and the pending callback is cleared after it is answered, so
     * a later 201 with nothing pending is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // 201: result of the WeChat bind started from bindWeixin
        if (messageEvent.getCode() == 201) {
            if (mBindWxCallback != null) {
                mBindWxCallback.setResult((Integer) messageEvent.getData());
                binding.webview.callback(mBindWxCallback);
                mBindWxCallback = null;
            }
        }
    }

    /**
     * Copies nothing while no page has started. Otherwise it puts mUrl on the clipboard under the
     * app name as the clip label.
     */
    private void copyLink() {
        if (mUrl != null) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(getResources().getString(R.string.app_name), mUrl);
            cm.setPrimaryClip(mClipData);
        }
    }

    /**
     * A null or empty argument falls back to the current page url; the menu always passes null. If
     * no page has started, no browser is opened.
     */
    private void openBrowser(String url) {
        if (TextUtils.isEmpty(url)) {
            url = mUrl;
        }

        if (url != null) {
            IntentUtils.launchBrowser(this, url);
        }
    }

    private void refreshWebView() {
        binding.webview.reload();
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
