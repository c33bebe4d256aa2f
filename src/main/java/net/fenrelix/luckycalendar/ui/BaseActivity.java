/*
 * Base for the app's screens that folds common setup into setContentView and onCreate. Setting a
 * layout or view creates the WeChat API handle, registers the activity with ActivityManager,
 * styles the status bar from overridable hooks and, when a title bar exists, ties its left button
 * to back navigation. onCreate works around orientation requests on Android 8.0 translucent
 * windows and logs a page event. When enablePageConfig allows, it also fetches a per-page config
 * whose 'enter' entry runs once it arrives and whose 'exit' entry intercepts the back press to
 * show an interstitial ad or dialog before leaving. WeChat text and image sharing and page timing
 * analytics are shared here as well.
 */
package net.fenrelix.luckycalendar.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.api.TGClient;
import net.fenrelix.luckycalendar.api.model.IDataBack;
import net.fenrelix.luckycalendar.app.AppDefine;
import net.fenrelix.luckycalendar.model.PageConfigResp;
import net.fenrelix.luckycalendar.topon.SimpleATInterstitialListener;
import net.fenrelix.luckycalendar.topon.ToponManager;
import net.fenrelix.luckycalendar.ui.dialog.DialogHelper;
import net.fenrelix.luckycalendar.utils.ActivityManager;
import net.fenrelix.luckycalendar.utils.AnalyticsUtils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Byte limit for the share thumbnail produced by getThumbData.
     */
    public static final int IMAGE_SIZE = 32768;
    /**
     * Set only by a successful getPageConfig response and null otherwise, in which case
     * dealWithConfig finds no entry.
     */
    PageConfigResp pageConfigResp;
    /**
     * Root view from the last setContentView call; the status bar and title bar lookups search
     * inside it.
     */
    View contentView;

    /**
     * Every setContentView path ends here. contentView must be assigned before setStatusBar and
     * initTitleBar, which look up views inside it. mIWXAPI, created here, is what shareText and
     * shareImage use, so sharing requires a layout to have been set first.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        contentView = view;
        mIWXAPI = WXAPIFactory.createWXAPI(this, AppDefine.WX_APP_ID, true);
        ActivityManager.getInstance().addActivity(this);
        setStatusBar(getStatusBarColor());
        setLightMode(isStatusBarLightMode(), isFullScreen());
        initTitleBar();
        if (AppDefine.isLogDebugMode) {
            ToastUtils.showShort(getClass().getSimpleName());
        }
    }

    /**
     * Inflates without a parent and delegates, so a resource id gets the same setup as a view;
     * with no parent, the root's XML layout parameters are not applied.
     */
    @Override
    public void setContentView(int resId) {
        View inflate = LayoutInflater.from(this).inflate(resId, null);
        setContentView(inflate);
    }

    /**
     * Routes through setTitle(CharSequence) so the title bar is updated as well.
     */
    @Override
    public void setTitle(int titleId) {
        CharSequence title = getResources().getString(titleId);
        setTitle(title);
    }

    /**
     * Before setContentView finds a title bar, or on layouts without one, only the window title
     * changes.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    TitleBar titleBar;

    public TitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * Only the left button acts: it calls onBackPressed, so it goes through the same exit-config
     * handling as the system back key.
     */
    private void initTitleBar() {
        titleBar = contentView.findViewById(R.id.titlebar);
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(View view) {
                    onBackPressed();
                }

                @Override
                public void onTitleClick(View view) {

                }

                @Override
                public void onRightClick(View view) {

                }
            });
        }
    }

    /**
     * Subclasses override this, isStatusBarLightMode and isFullScreen to restyle the status bar on
     * each setContentView; the defaults are white, light mode and no full-screen layout.
     */
    public int getStatusBarColor() {
        return getResources().getColor(R.color.white);
    }

    /**
     * Sizes the optional fake_statusbar_view to the status bar height on Android 6.0 and later and
     * to zero height below that. The LinearLayout params mean its parent is expected to be a
     * LinearLayout. The color is then applied through StatusBarUtil.
     */
    private void setStatusBar(@ColorInt int color) {
        View viewById = contentView.findViewById(R.id.fake_statusbar_view);
        if (viewById != null) {
            int statusBarHeight;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                statusBarHeight = BarUtils.getStatusBarHeight();
            } else {
                statusBarHeight = 0;
            }
            viewById.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight));
        }
        StatusBarUtil.setColor(this, color, 0);
    }

    /**
     * Dark icons come from SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and full-screen layout adds
     * SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN; the dark, non-full-screen case passes 0, clearing any
     * flags set earlier.
     */
    protected void setLightMode(boolean isLightMode, boolean isFullScreen) {
        if (isLightMode) {
            StatusBarUtil.setLightMode(this);
            if (isFullScreen) {
                // 全面屏模式下，需要设置状态栏的图标颜色
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            StatusBarUtil.setDarkMode(this);
            if (isFullScreen) {
                // 全面屏模式下，需要设置状态栏的图标颜色
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                setSystemUiVisibility(0);
            }
        }
    }

    /**
     * {@link android.view.View#setSystemUiVisibility(int)}
     */
    protected boolean setSystemUiVisibility(int visibility) {
        // The light status bar flag needs Android 6.0, so older versions skip the call and report
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(visibility);
            return true;
        }
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * Page start and end are paired on onStart and onStop under the fully qualified class name.
     */
    @Override
    protected void onStart() {
        super.onStart();
        JAnalyticsInterface.onPageStart(this, getClass().getCanonicalName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        JAnalyticsInterface.onPageEnd(this, getClass().getCanonicalName());
    }

    IWXAPI mIWXAPI;

    /**
     * type becomes the request scene, so the caller picks the WeChat destination. If WeChat is
     * missing, a toast is shown and nothing is sent. The millisecond timestamp makes the
     * transaction id differ between requests.
     */
    public void shareText(int type, String text,String title){
        if (!mIWXAPI.isWXAppInstalled()) {
            //提醒用户没有安装微信客户端
            ToastUtils.showLong("您尚未安装微信客户端");
            return;
        }

        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = title;
        msg.thumbData = getThumbData(R.mipmap.ic_launcher);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "transaction" + System.currentTimeMillis();
        req.message = msg;
        req.scene = type;
        mIWXAPI.sendReq(req);
    }
    /**
     * Same flow as shareText with the bitmap as content; thumbData comes from icon_my_yaoqing, and
     * setThumbImage is then given the shared bitmap as well.
     */
    public void shareImage(int type, String name,Bitmap bitmap,String title){
        if (!mIWXAPI.isWXAppInstalled()) {
            //提醒用户没有安装微信客户端
            ToastUtils.showLong("您尚未安装微信客户端");
            return;
        }

        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.description = title;
        msg.thumbData = getThumbData(R.mipmap.icon_my_yaoqing);
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "transaction" + System.currentTimeMillis();
        req.message = msg;
        req.scene = type;
        mIWXAPI.sendReq(req);
    }

    /**
     * Decodes the resource at inSampleSize 2, which halves each dimension, then JPEG-encodes it
     * and re-encodes at falling quality while the bytes exceed IMAGE_SIZE.
     */
    private byte[] getThumbData(int resid) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        //位图压缩
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), resid, options);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Each loop pass encodes at the current quality before lowering it by 10, so passes use
        // 100, 90, down to 20. The loop ends once the output is at most 32768 bytes or quality
        // reaches 10, and it returns the last encoding even if that is still larger.
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);

        //循环判断压缩后的图片是否太大
        while (output.toByteArray().length > IMAGE_SIZE && quality != 10) {
            output.reset(); // 清空output
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 10;
        }
        //回收位图资源
        bmp.recycle();
        // The bytes are copied out before closing; a close failure is only printed and the result
        // is still returned.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Return whether the activity is dead.
     *
     * @return {@code true}: dead<br>{@code false}: alive
     */
    public final boolean isActivityDead() {
        boolean isDead = isFinishing();
        // isDestroyed exists only from Android 4.2, so older versions rely on isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isDead = isFinishing() || isDestroyed();
        }
        return isDead;
    }

    /*
     * 适配 Android 8.0 透明主题的 bug ，暂时解决方案，从 8.0 源码中找到透明主题背景方法 isTranslucentOrFloating
     * ，反射调用，返回 true 时不设置 requestedOrientation
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the internal Window styleable array and calls ActivityInfo's static
            // isTranslucentOrFloating on the resulting attributes by reflection. Any failure, such
            // as the field or method being absent, leaves the answer false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Sets the activity's private ActivityInfo screenOrientation to -1, the unspecified
     * orientation, by reflection; returns false if the field cannot be read or written.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //修复8.0透明主题闪退问题
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android 8.0 checks a translucent window's requested orientation inside super.onCreate,
        // so the reset has to come first; it is limited to API 26 with a translucent or floating
        // window.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
            && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        // Subclasses returning false from enablePageConfig skip the fetch, so pageConfigResp stays
        // null.
        if (enablePageConfig()) {
            getPageConfig();
        }
        // Logs an lc_page event with the simple class name on every onCreate, recreations
        // included.
        logPageEvent();
    }

    //修复8.0透明主题闪退问题
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // In the same Android 8.0 translucent case, orientation requests are dropped rather than
        // passed on.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Requests this screen's config by simple class name. Success stores it and runs the 'enter'
     * trigger; failure is ignored, which leaves exit handling to the plain back press.
     */
    void getPageConfig() {
        TGClient.pageConfig(getClass().getSimpleName(), new IDataBack<PageConfigResp>() {

            @Override
            public void onSuccess(PageConfigResp pageConfigResp) {
                BaseActivity.this.pageConfigResp = pageConfigResp;
                dealWithConfig("enter");
            }

            @Override
            public void onFailure(Throwable error, int statusCode, String msg) {

            }
        });
    }

    /**
     * Returns true when the trigger was handled. For "exit", leaving is deferred until the ad
     * closes or fails, or the dialog runs its callback. "adsNative" is reported as handled, shows
     * nothing, and for "exit" leaves at once.
     */
    boolean dealWithConfig(String trigger) {
        // Only the first config whose trigger matches is used. Action types compare
        // case-insensitively, and an unknown type returns false so the caller proceeds normally.
        PageConfigResp.PageConfig pageConfigByTrigger = getPageConfigByTrigger(pageConfigResp,
            trigger);
        if (pageConfigByTrigger != null) {
            // adsInt and adsFull differ only in the interstitial unit. Close, load failure and
            // video error each lead to backPressIfExit, so an exit completes whether or not the ad
            // shows.
            if ("adsInt".equalsIgnoreCase(pageConfigByTrigger.action_type)) {
                ToponManager.showInt(BaseActivity.this, ToponManager.UNIT_INT_DEFAULT,
                    new SimpleATInterstitialListener() {
                        @Override
                        public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                            super.onInterstitialAdClose(atAdInfo);
                            backPressIfExit(trigger);
                        }

                        @Override
                        public void onInterstitialAdLoadFail(AdError adError) {
                            super.onInterstitialAdLoadFail(adError);
                            backPressIfExit(trigger);
                        }

                        @Override
                        public void onInterstitialAdVideoError(AdError adError) {
                            super.onInterstitialAdVideoError(adError);
                            backPressIfExit(trigger);
                        }
                    });
                return true;
            } else if ("adsFull".equalsIgnoreCase(pageConfigByTrigger.action_type)) {
                ToponManager.showInt(BaseActivity.this, ToponManager.UNIT_INT_FULLSCREEN_DEFAULT,
                    new SimpleATInterstitialListener() {
                        @Override
                        public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                            super.onInterstitialAdClose(atAdInfo);
                            backPressIfExit(trigger);
                        }

                        @Override
                        public void onInterstitialAdLoadFail(AdError adError) {
                            super.onInterstitialAdLoadFail(adError);
                            backPressIfExit(trigger);
                        }

                        @Override
                        public void onInterstitialAdVideoError(AdError adError) {
                            super.onInterstitialAdVideoError(adError);
                            backPressIfExit(trigger);
                        }
                    });
                return true;
            } else if ("adsNative".equalsIgnoreCase(pageConfigByTrigger.action_type)) {
                backPressIfExit(trigger);
                return true;
            } else if ("custom".equalsIgnoreCase(pageConfigByTrigger.action_type)) {
                // The dialog receives the config's image and url; the Runnable passed here is what
                // completes an exit for this action type.
                DialogHelper.showCommonYunyinDialog(getSupportFragmentManager(), BaseActivity.this,
                    pageConfigByTrigger.image, pageConfigByTrigger.url, new Runnable() {
                        @Override
                        public void run() {
                            backPressIfExit(trigger);
                        }
                    });
                return true;
            }
        }
        return false;
    }

    /**
     * Calls the inherited onBackPressed directly, bypassing this class's override, so leaving does
     * not run dealWithConfig again and show another ad. For 'enter' it does nothing.
     */
    void backPressIfExit(String trigger) {
        if ("exit".equalsIgnoreCase(trigger)) {
            BaseActivity.super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The enablePageConfig check comes first, so screens that opt out never consult the
        // config. With no config loaded, dealWithConfig returns false and back works as usual.
        if (enablePageConfig() && dealWithConfig("exit")) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Returns null for a null response, an empty trigger, an empty list or no match; matching
     * ignores case, and the earliest entry in list order wins.
     */
    PageConfigResp.PageConfig getPageConfigByTrigger(PageConfigResp response, String trigger) {
        if (response != null && !TextUtils.isEmpty(trigger)) {
            List<PageConfigResp.PageConfig> configs = response.configs;
            if (configs != null && configs.size() > 0) {
                for (int i = 0; i < configs.size(); i++) {
                    PageConfigResp.PageConfig pageConfig = configs.get(i);
                    if (trigger.equalsIgnoreCase(pageConfig.action_trigger)) {
                        return pageConfig;
                    }
                }
            }
        }
        return null;
    }

    void logPageEvent() {
        Map<String, String> map = new HashMap<>();
        map.put("page", getClass().getSimpleName());
        AnalyticsUtils.onEvent(this, "lc_page", map);
    }

    /**
     * Default on; overriding with false turns off both the config fetch in onCreate and the exit
     * handling in onBackPressed.
     */
    protected boolean enablePageConfig() {
        return true;
    }
}
