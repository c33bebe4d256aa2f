/*
 * Turns a web-page share request into JShare parameters and sends it to one of two WeChat targets,
 * the chat session or the moments feed. The request-based share picks the content block that
 * matches the channel, fills a ShareParams from it and hands off to share(String, ...), which
 * shareWx and shareWxMoments also call directly. That last method checks that the target client is
 * usable, shows a toast for each outcome and then forwards the outcome to the caller's listener
 * when one is given.
 */
package net.fenrelix.luckycalendar.app;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

import net.fenrelix.tgwebview.TWebViewShareData;

public class ShareHelper {

    /**
     * Does nothing for a null request, for a channel other than the two WeChat names, or when the
     * matching content block is null; in those cases no listener callback fires. Channel names are
     * compared ignoring case.
     */
    public static void share(TWebViewShareData shareData, final PlatActionListener platActionListener) {
        if (shareData == null) {
            return;
        }
        if ("wxMessage".equalsIgnoreCase(shareData.channel)
                || "wxTimeline".equalsIgnoreCase(shareData.channel)) {

            TWebViewShareData.Content content = null;

            if ("wxTimeline".equalsIgnoreCase(shareData.channel)) {
                content = shareData.wxTimeline;
            } else if ("wxMessage".equalsIgnoreCase(shareData.channel)) {
                content = shareData.wxMessage;
            }
            if (content == null) {
                return;
            }

            // Title, text, link and image URL are copied even when null; the type branch below
            // then picks the numeric share type and adds only the fields that type needs.
            ShareParams params = new ShareParams();
            params.setTitle(content.title);
            params.setText(content.desc);
            params.setUrl(content.link);
            params.setImageUrl(content.imgUrl);
            // An unknown or null content.type falls through to the last branch. For "video" the
            // link URL set above is replaced by content.dataUrl.
            if ("photo".equalsIgnoreCase(content.type)) {
                params.setShareType(2);
            } else if ("miniProgram".equalsIgnoreCase(content.type)) {
                params.setShareType(10);
                params.setMiniProgramWithShareTicket(false);
                params.setMiniProgramType(0);
                params.setMiniProgramPath(content.miniProgramPath);
                params.setMiniProgramUserName(content.miniProgramId);
            } else if ("music".equalsIgnoreCase(content.type)) {
                params.setShareType(4);
                params.setMusicUrl(content.dataUrl);
            } else if ("video".equalsIgnoreCase(content.type)) {
                params.setShareType(5);
                params.setUrl(content.dataUrl);
            }else{
                params.setShareType(3);
            }
            if ("wxTimeline".equalsIgnoreCase(shareData.channel)) {
                share(WechatMoments.Name, params, platActionListener);
            } else if ("wxMessage".equalsIgnoreCase(shareData.channel)) {
                share(Wechat.Name, params, platActionListener);
            }
        }
    }

    public static void shareWx(ShareParams shareParams, final PlatActionListener platActionListener) {
        share(Wechat.Name, shareParams, platActionListener);
    }

    public static void shareWxMoments(ShareParams shareParams, final PlatActionListener platActionListener) {
        share(WechatMoments.Name, shareParams, platActionListener);
    }

    /**
     * If the platform's client is not valid it shows a failure toast and returns without calling
     * the listener at all. Otherwise the caller's listener is wrapped so a toast is shown for
     * success, error or cancel before the same arguments are passed on; a null listener is
     * allowed.
     */
    public static void share(String platform, ShareParams shareParams, final PlatActionListener platActionListener) {

        boolean installWx = JShareInterface.isClientValid(platform);
        if (!installWx) {
            ToastUtils.showShort("分享失败");
            return;
        }
        JShareInterface.share(platform, shareParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShort("分享成功");
                if (platActionListener != null) {
                    platActionListener.onComplete(platform, i, hashMap);
                }
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                ToastUtils.showShort("分享失败");
                if (platActionListener != null) {
                    platActionListener.onError(platform, i, i1, throwable);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("取消分享");
                if (platActionListener != null) {
                    platActionListener.onCancel(platform, i);
                }
            }
        });
    }


}
