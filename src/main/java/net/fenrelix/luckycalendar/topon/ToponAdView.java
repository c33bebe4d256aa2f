package net.fenrelix.luckycalendar.topon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import net.fenrelix.luckycalendar.databinding.NativeAdItemBinding;

/**
 * A native ad slot in a page or dialog. It requests an ad once it is attached, and again on each
 * showNativeAd(), and shows the loaded ad in the native_ad_item card. A failed load leaves the
 * slot as it was.
 */
public class ToponAdView extends FrameLayout implements ATNativeNetworkListener {

    /** The default big native unit (the fallback of ToponManager.UNIT_NATIVE_BIG_DEFAULT). */
    static final String UNIT = "b5ff69b0c9c6af";

    private ATNative atNative;

    public ToponAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showNativeAd();
    }

    public void showNativeAd() {
        if (atNative == null) {
            atNative = new ATNative(getContext(), UNIT, this);
        }
        atNative.makeAdRequest();
    }

    @Override
    public void onNativeAdLoaded() {
        NativeAd ad = atNative.getNativeAd();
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
