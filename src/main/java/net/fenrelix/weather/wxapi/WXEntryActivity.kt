/*
 * Receives callbacks from the WeChat SDK: on creation and on each new intent it passes the intent
 * to the IWXAPI from WechatHelper, which calls back onReq or onResp here. Login (SendAuth)
 * responses become EventBus posts, a MessageEvent on cancel or denial and a WeiXin carrying the
 * auth code on success, and the activity then closes.
 */
package net.fenrelix.weather.wxapi

import android.content.Intent
import android.os.Bundle

import cn.jiguang.share.wechat.WeChatHandleActivity

import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import net.fenrelix.luckycalendar.app.WechatHelper
import net.fenrelix.luckycalendar.model.MessageEvent
import net.fenrelix.luckycalendar.wxapi.model.WeiXin

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : WeChatHandleActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatHelper.getIWXAPI()?.handleIntent(intent,this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent() returns this callback instead of the one that
        // first launched the activity.
        setIntent(intent)
        WechatHelper.getIWXAPI()?.handleIntent(intent,this)
    }

    override fun onReq(p0: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp?) {
        when (baseResp) {
            is SendAuth.Resp -> {
                // Error codes other than these three, and responses that are not SendAuth.Resp,
                // post nothing.
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_USER_CANCEL -> EventBus.getDefault().post(MessageEvent(201, 0))
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> EventBus.getDefault().post(MessageEvent(201, 0))
                    BaseResp.ErrCode.ERR_OK -> {
                        LogUtils.d("WXEntryActivity","code: ${baseResp.code}")
                        val bean = WeiXin(1,baseResp.errCode, baseResp.code)
                        EventBus.getDefault().post(bean)
                    }
                }
            }
        }
        // Runs for every response whatever its type or code, so the activity does not stay open
        // after a callback.
        finish()

    }

}
