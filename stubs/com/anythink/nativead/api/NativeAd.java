// Stand-in for AnyThink's loaded native ad (not served): a plain placeholder with a title and a
// line of text.
package com.anythink.nativead.api;

public class NativeAd {
    private final String placementId;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public String getTitle() {
        return "AD";
    }

    public String getDescriptionText() {
        // The placement id, not ad copy.
        return placementId;
    }
}
