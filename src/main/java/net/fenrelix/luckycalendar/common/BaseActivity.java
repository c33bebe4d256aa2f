/*
 * Base screen for the app's activities: it wraps each subclass's layout in a shared frame of root
 * view, title bar and view flipper, and runs a fixed setup order in onCreate. Subclasses supply
 * layoutID and the three init hooks and may override the status bar and page-config switches.
 * After setup it fetches a per-screen config keyed by the simple class name; the entry whose
 * trigger is "enter" runs once the reply arrives, and the "exit" entry runs on back press, showing
 * an ad or dialog before the screen closes. Each instance is also added to and removed from
 * ActivityManager, and every creation is logged.
 */
package net.fenrelix.luckycalendar.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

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

/**
 * 基础activity
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /*请求状态码*/
    public final static int PERMISSION_READ_EXTERNAL_STORAGE = 101;
    public final static int PERMISSION_WRITE_EXTERNAL_STORAGE = 102;
    public final static int PERMISSION_CAMERA = 103;

    /*title*/
    private TitleBar titleBar;

    /**
     * Kept so subclasses can read it later through getSavedInstanceState; it is null on a fresh
     * start.
     */
    private Bundle savedInstanceState;

    /**
     * 跟view
     */
    private View rootView;

    /**
     * Built in onCreate with the app id for subclasses to use; null before onCreate runs.
     */
    public IWXAPI mIWXAPI;

    /*内容view*/
    private ViewFlipper mContentView;

    /*左右监听*/
    private View.OnClickListener mLeftOnClickListener = null;
    /**
     * Extra title-bar click handlers set by the left and right setter methods below; null means no
     * extra action.
     */
    private View.OnClickListener mRightOnClickListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // The base layout goes through super.setContentView because this class overrides
        // setContentView to add views into the flipper, and the override would fail here while
        // mContentView is still null.
        super.setContentView(R.layout.activity_base_layout);

        rootView = findViewById(R.id.id_activity_base_root_view);

        titleBar = findViewById(R.id.id_activity_base_titlebar);

        mContentView = findViewById(R.id.id_activity_base_viewflipper);

        mIWXAPI = WXAPIFactory.createWXAPI(this, AppDefine.WX_APP_ID, true);

        // activity管理，在初始化基本内容前添加
        onBefore();
        // 设置状态栏的样式
        setStatusBar(getStatusBarColor());
        // 设置状态栏的字体颜色模式
        setLightMode(isStatusBarLightMode(), isFullScreen());
        // 显示或隐藏标题栏
        if (isShowStatusBar()) {
            // 显示
            titleBar.setVisibility(View.VISIBLE);
            // Left click runs the optional extra handler first and then always calls
            // onBackPressed, so a subclass handler cannot stop the back action; the back action
            // itself can still be held by the exit page config.
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(View v) {
                    if (mLeftOnClickListener != null) {
                        mLeftOnClickListener.onClick(v);
                    }
                    onBackPressed();
                }

                @Override
                public void onTitleClick(View v) {

                }

                @Override
                public void onRightClick(View v) {
                    if (mRightOnClickListener != null) {
                        mRightOnClickListener.onClick(v);
                    }
                }

            });

        } else {
            // Hidden rather than removed, so setLeftImageView can show the bar again later.
            titleBar.setVisibility(View.GONE);
        }


        // Content区域设置布局
        if (layoutID() != 0) {
            // A layoutID of 0 adds no content; otherwise the inflated layout is added to the
            // flipper through the overridden setContentView.
            setContentView(layoutID());
        }

        // The three hooks run in this order after the content is in place, so views from layoutID
        // can already be found in initView.
        initView();
        initListener();
        initData();
        //获取页面配置
        if (enablePageConfig()) {
            // The request is asynchronous; the "enter" action runs only when the reply arrives,
            // after onCreate has returned.
            getPageConfig();
        }
        logPageEvent();
    }

    /*获取标题栏*/
    public TitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * 状态栏的字体是否为黑色模式
     */
    public boolean isStatusBarLightMode() {
        return false;
    }

    /**
     * 是否显示StatusBar
     *
     * @return 默认true
     */
    public boolean isShowStatusBar() {
        return true;
    }

    /**
     * 设置StatusBar的背景色
     */
    public int getStatusBarColor() {
        return getResources().getColor(R.color.color_white);
    }

    /**
     * 是否需要全屏显示
     */
    public boolean isFullScreen() {
        return false;
    }

    private void setStatusBar(@ColorInt int color) {
        StatusBarUtil.setColor(this, color, 0);
    }

    /**
     * Light mode gives dark status-bar text and full screen lets content draw under the status
     * bar. For example isLight=true with isFullScreen=false sets only the light-status-bar flag,
     * while both false reset the flags to SYSTEM_UI_FLAG_VISIBLE.
     */
    private void setLightMode(boolean isLight, boolean isFullScreen) {
        if (isLight) {
            //设置状态栏黑色字体
            StatusBarUtil.setLightMode(this);
            if (isFullScreen) {
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            //设置状态栏字体为白色
            StatusBarUtil.setDarkMode(this);
            if (isFullScreen) {
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    /**
     * Flags are applied only on Android M and above; on older versions nothing happens here,
     * though the StatusBarUtil calls in setLightMode still run.
     */
    protected void setSystemUiVisibility(int visibility) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(visibility);
        }
    }

    /**
     * Runs before the status bar and title bar are set up; an override that skips super leaves
     * this activity out of ActivityManager.
     */
    public void onBefore() {
        ActivityManager.getInstance().addActivity(this);
    }

    /**
     * Does not replace content: each call adds another full-size child with weight 1 to the view
     * flipper, so a second call adds a second child instead of swapping the first.
     */
    @Override
    public void setContentView(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        mContentView.addView(view, params);
    }

    @Override
    public void setContentView(int resId) {
        // Inflated with a null parent, so the resource root's own layout params are dropped and
        // replaced by the match-parent params above.
        setContentView(LayoutInflater.from(this).inflate(resId, null));
    }

    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    // 设置状态栏右边的图片
    public void setRightImageView(int resourceID) {
        titleBar.setRightIcon(resourceID);
    }

    public void setRightTextView(int resourceID) {
        titleBar.setRightTitle(getString(resourceID));
    }

    public void setRightTextView(String msg) {
        titleBar.setRightTitle(msg);
    }

    // 设置状态栏中间的title
    public void setCenterTitle(int resourceID) {
        titleBar.setTitle(getString(resourceID));
    }

    public void setCenterTitle(String msg) {
        titleBar.setTitle(msg);
    }

    /**
     * Also shows the title bar even when isShowStatusBar returned false; in that case no title-bar
     * listener was installed in onCreate, so clicks on it do nothing.
     */
    public void setLeftImageView(int resourceID) {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setLeftIcon(resourceID);
    }

    /*左边有返回箭头 且设置了事件监听*/
    public void setLeftImageView(int resourceID, View.OnClickListener onClickListener) {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setLeftIcon(resourceID);
        mLeftOnClickListener = onClickListener;

    }

    /*设置右边文字(资源id) 且设置了监听事件*/
    public void setBtnRightImgListener(int resourceID, View.OnClickListener onClickListener) {
        titleBar.setRightTitle(getString(resourceID));
        mRightOnClickListener = onClickListener;
    }

    /*设置右边文字 且设置了监听事件*/
    public void setBtnRightTextListener(String text, View.OnClickListener onClickListener) {
        titleBar.setRightTitle(text);
        mRightOnClickListener = onClickListener;
    }


    public View getRootView() {
        return rootView;
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().finishActivity(this);
        Glide.get(this).clearMemory();
        Glide.get(this).trimMemory(60);
        System.gc();
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While any view has focus, a touch that reaches the activity hides the soft keyboard and
        // that call's result is returned instead of the default handling; with no focused view the
        // default handling runs.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            //关闭软键盘
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    public void openActivity(Class<?> c) {
        openActivity(c, null);
    }

    public void openActivity(Class<?> c, Bundle bundle) {
        Intent intent = new Intent(this, c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

    }

    /*启动页面等待返回值*/
    public void openActivity(Class<?> c, int r) {
        Intent intent = new Intent(this, c);
        startActivityForResult(intent, r);
    }


    public void showToast(int resourceId) {
        String tip = getResources().getString(resourceId);
        showToast(tip);
    }

    public void showToast(String tip) {
        ToastUtils.showLong(tip);
    }

    /**
     * Checks write storage, then read storage, then camera, and requests only the first one
     * missing before returning false; -1 is PackageManager.PERMISSION_DENIED. Returns true only
     * when all three are granted, so with all three missing a caller must call again, for example
     * from onRequestPermissions, to reach the next one.
     */
    public boolean requestAuthPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {
            //申请写文件权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_STORAGE);
            return false;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == -1) {
            //申请读文件权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_EXTERNAL_STORAGE);
            return false;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == -1) {
            //申请相机权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    onRequestPermissions();
                } else {
                    Toast.makeText(this, "请打开存储读写权限，确保APP正常运行", Toast.LENGTH_LONG).show();
                }
                break;
            case PERMISSION_WRITE_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onRequestPermissions();
                } else {
                    Toast.makeText(this, "请打开存储读写权限，确保APP正常运行", Toast.LENGTH_LONG).show();
                }
                break;
            case PERMISSION_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onRequestPermissions();
                } else {
                    Toast.makeText(this, "没有摄像头权限我什么都做不了哦!", Toast.LENGTH_LONG).show();

                }
                break;
            default:
                break;

        }

    }

    /**
     * Empty hook for subclasses, called after any of the three requested permissions is granted.
     */
    public void onRequestPermissions() {
    }

    /**
     * The config is looked up by simple class name, so two activity classes with the same simple
     * name get the same config. Failures are ignored, leaving pageConfigResp null so no enter or
     * exit actions run.
     */
    void getPageConfig() {
        TGClient.pageConfig(getClass().getSimpleName(), new IDataBack<PageConfigResp>() {
            @Override
            public void onSuccess(PageConfigResp pageConfigResp) {
                BaseActivity.this.pageConfigResp = pageConfigResp;
                dealWithConfig("enter");
            }

            @Override
            public void onFailure(Throwable throwable, int errorNo, String strMsg) {

            }
        });
    }

    /**
     * Null until the config request succeeds; read by dealWithConfig for both triggers.
     */
    PageConfigResp pageConfigResp;

    /**
     * Runs the action_type of the first config matching the trigger: "adsInt" and "adsFull" show
     * an interstitial from different ad units, "adsNative" only does the exit step, and "custom"
     * shows a dialog with the config's image and url. Returns true when one of these four was
     * handled, which tells onBackPressed not to close the screen itself; the close then happens in
     * the callbacks through backPressIfExit. Returns false with no config, an unknown type or a
     * finishing activity.
     */
    boolean dealWithConfig(String trigger) {
        PageConfigResp.PageConfig config = getPageConfigByTrigger(pageConfigResp, trigger);
        if (config != null && !isFinishing()) {
            if ("adsInt".equalsIgnoreCase(config.action_type)) {
                // Close, load failure and video error all continue the exit, so for the exit
                // trigger the screen still closes when no ad is shown.
                ToponManager.showInt(this, ToponManager.UNIT_INT_DEFAULT, new SimpleATInterstitialListener() {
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
            } else if ("adsFull".equalsIgnoreCase(config.action_type)) {
                ToponManager.showInt(this, ToponManager.UNIT_INT_FULLSCREEN_DEFAULT, new SimpleATInterstitialListener() {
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
            } else if ("adsNative".equalsIgnoreCase(config.action_type)) {
                // No ad is shown here; for the exit trigger this closes the screen at once, and
                // for enter it does nothing but still returns true.
                backPressIfExit(trigger);
                return true;
            } else if ("custom".equalsIgnoreCase(config.action_type)) {
                // For the exit trigger the screen closes only when DialogHelper runs this
                // runnable.
                DialogHelper.showCommonYunyinDialog(getSupportFragmentManager(),
                        this, config.image, config.url, new Runnable() {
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
     * Calls super.onBackPressed directly, skipping this class's override, so closing after an ad
     * does not start the exit config a second time. For any other trigger it does nothing.
     */
    void backPressIfExit(String trigger) {
        if ("exit".equalsIgnoreCase(trigger)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with an exit config of "adsInt", dealWithConfig shows the ad and returns true,
        // so the empty branch keeps the screen open until the ad listener closes it; with no
        // matching config it returns false and the normal back action runs.
        if (enablePageConfig() && dealWithConfig("exit")) {

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Linear search returning the first match, so with duplicate triggers the earlier entry wins;
     * matching ignores case, and a null response, empty trigger or empty list gives null.
     */
    PageConfigResp.PageConfig getPageConfigByTrigger(PageConfigResp pageConfigResp, String trigger) {
        if (pageConfigResp != null && !TextUtils.isEmpty(trigger)) {
            List<PageConfigResp.PageConfig> configs = pageConfigResp.configs;
            if (configs != null && configs.size() > 0) {
                for (int i = 0; i < configs.size(); i++) {
                    PageConfigResp.PageConfig config = configs.get(i);
                    if (trigger.equalsIgnoreCase(config.action_trigger)) {
                        return config;
                    }
                }
            }
        }
        return null;
    }

    /*日志记录*/
    void logPageEvent() {
        // One lc_page event per onCreate, with the simple class name as the page value.
        Map<String, String> eventValue = new HashMap<>();
        eventValue.put("page", getClass().getSimpleName());
        AnalyticsUtils.onEvent(this, "lc_page", eventValue);
    }

    /*是否展示版位提醒弹窗*/
    protected boolean enablePageConfig() {
        // Subclasses return false to skip both the config fetch in onCreate and the exit check in
        // onBackPressed.
        return true;
    }

    /**
     * Return 0 to add no content layout.
     */
    public abstract int layoutID();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();
}
