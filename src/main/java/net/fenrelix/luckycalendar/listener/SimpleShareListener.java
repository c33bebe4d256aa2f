/*
 * Gives a share-SDK PlatActionListener whose result callbacks are all empty. Sharing code then
 * only builds the ShareParams for the chosen channel, and completion, error and cancel are all
 * dropped.
 */
package net.fenrelix.luckycalendar.listener;

import java.util.HashMap;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

/**
 * A share listener that ignores the share's result; subclasses give the params to share on a
 * channel (Wechat.Name or WechatMoments.Name).
 */
public abstract class SimpleShareListener implements PlatActionListener {

    public abstract ShareParams getShareParams(String shareChannel);

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
    }

    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable error) {
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }
}
