/*
 * Fills itself with a native ad card from ToponNativeCache. On attach, and on each showNativeAd,
 * it shows a cached ad at once. Otherwise it registers itself as the listener of a cache load, and
 * a successful load arrives in onNativeAdLoaded. Each show inflates a new card and replaces
 * whatever the frame held, so repeated calls leave just one card.
 */
package net.fenrelix.luckycalendar.topon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import net.fenrelix.luckycalendar.databinding.NativeAdItemBinding;

/**
 * A native ad slot in a page or dialog. Once it is attached, and on each showNativeAd(), it shows
 * the ad ToponNativeCache holds for its unit in the native_ad_item card, or has the cache load
 * one. A failed load leaves the slot as it was.
 */
public class ToponAdView extends FrameLayout implements ATNativeNetworkListener {

    /** The default big native unit, which MainActivity has the cache load. */
    static final String UNIT = ToponManager.UNIT_NATIVE_BIG_DEFAULT;

    /**
     * Only the layout-inflation constructor exists, so the view is created from XML.
     */
    public ToponAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Every attach, for example when the view is added back to a list, shows the ad again and
        // rebuilds the card.
        showNativeAd();
    }

    public void showNativeAd() {
        if (ToponNativeCache.getNativeAdFromCache(UNIT) != null) {
            onNativeAdLoaded();
        } else {
            ToponNativeCache.loadNativeAd(UNIT, this);
        }
    }

    @Override
    public void onNativeAdLoaded() {
        // The load callback carries no ad, so the ad is read back from the cache.
        NativeAd ad = ToponNativeCache.getNativeAdFromCache(UNIT);
        // Inflated without attaching and added only after removeAllViews, so the old card stays
        // until the new one is filled.
        NativeAdItemBinding card = NativeAdItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
        card.nativeAdTitle.setText(ad.getTitle());
        card.nativeAdDesc.setText(ad.getDescriptionText());
        removeAllViews();
        addView(card.getRoot());
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
    }
}
