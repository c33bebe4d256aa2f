// Stand-in for AnyThink's interstitial ad (not served): loads on the main looper and shows a
// plain placeholder; callbacks come loaded, show, close.
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlaceholderAd;

/**
 * Never calls the click or video callbacks that the SDK sends on taps and for video interstitials.
 */
public class ATInterstitial extends PlaceholderAd {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onInterstitialAdLoaded();
    }

    @Override
    protected void onLoadFail(AdError error) {
        if (listener != null) listener.onInterstitialAdLoadFail(error);
    }

    @Override
    protected void onShow(ATAdInfo info) {
        if (listener != null) listener.onInterstitialAdShow(info);
    }

    @Override
    protected void onClose(ATAdInfo info) {
        if (listener != null) listener.onInterstitialAdClose(info);
    }
}
