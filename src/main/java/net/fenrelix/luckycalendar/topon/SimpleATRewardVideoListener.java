/*
 * Implements every TopOn reward-video callback as an empty method for anonymous subclasses. It
 * adds onRewardUploaded as a further hook outside the SDK interface.
 */
package net.fenrelix.luckycalendar.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

/**
 * A reward-video listener that ignores every callback; callers override the ones they need. Adds
 * onRewardUploaded, which ToponManager calls once the server has recorded the watched video for
 * the scene.
 */
public class SimpleATRewardVideoListener implements ATRewardVideoListener {
    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo info) {
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo info) {
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo info) {
    }

    /**
     * onReward is the SDK's own callback. onRewardUploaded is not part of the SDK interface, so
     * the SDK never calls it, and overriding one does not cover the other.
     */
    @Override
    public void onReward(ATAdInfo info) {
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
    }

    public void onRewardUploaded(ATAdInfo info, String scene) {
    }
}
