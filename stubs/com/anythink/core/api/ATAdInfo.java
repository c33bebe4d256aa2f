// Stand-in for AnyThink's ATAdInfo (not served): which placement a shown ad came from; the app
// only passes it on.
package com.anythink.core.api;

public class ATAdInfo {
    public final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }
}
