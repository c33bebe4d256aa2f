// Stand-in for AnyThink's reward-video ad (not served): loads on the main looper and shows a
// plain placeholder; closing it plays out the SDK's order: play end, reward, closed.
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlaceholderAd;

public class ATRewardVideoAd extends PlaceholderAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void onLoadFail(AdError error) {
        if (listener != null) listener.onRewardedVideoAdFailed(error);
    }

    @Override
    protected void onShow(ATAdInfo info) {
        if (listener != null) listener.onRewardedVideoAdPlayStart(info);
    }

    @Override
    protected void onClose(ATAdInfo info) {
        if (listener == null) return;
        listener.onRewardedVideoAdPlayEnd(info);
        // Granted on every close, however soon; the SDK grants it only after enough of a video has
        // played.
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
