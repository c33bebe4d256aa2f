/*
 * Keeps one shared WeChat API object and context in static fields and starts the WeChat login
 * request. init creates the API for the app id, registers the app, and also registers a broadcast
 * receiver that registers the app again whenever the refresh action arrives. senAuth calls init
 * with the application object if init has not run yet, shows a centred toast and returns when
 * WeChat is not installed, and otherwise sends an auth request.
 */
package net.fenrelix.luckycalendar.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.fenrelix.luckycalendar.LuckyApplication;

public class WechatHelper {

    /**
     * Null until init runs, so getIWXAPI returns null before then.
     */
    static IWXAPI mIWXAPI;

    public static IWXAPI getIWXAPI() {
        return mIWXAPI;
    }

    static Context mContext;

    public static void init(Context context) {
        mContext = context;
        mIWXAPI = WXAPIFactory.createWXAPI(context, AppDefine.WX_APP_ID, true);
        mIWXAPI.registerApp(AppDefine.WX_APP_ID);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                mIWXAPI.registerApp(AppDefine.WX_APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public static void senAuth() {
        if (mIWXAPI==null){
            init(LuckyApplication.application);
        }
        if (!mIWXAPI.isWXAppInstalled()) {
            ToastUtils.make()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show("没有安装微信");

            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "tang_login";
        mIWXAPI.sendReq(req);
    }
}
