/*
 * Implements every TopOn interstitial callback as an empty method. Callers can pass an anonymous
 * subclass that overrides only the callbacks it handles.
 */
package net.fenrelix.luckycalendar.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;

/**
 * An interstitial listener that ignores every callback; callers override the ones they need.
 */
public class SimpleATInterstitialListener implements ATInterstitialListener {
    @Override
    public void onInterstitialAdLoaded() {
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo info) {
    }

    /**
     * Nothing here forwards any call, so a subclass that overrides only close gets no notice when
     * a load fails.
     */
    @Override
    public void onInterstitialAdClose(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
    }
}
