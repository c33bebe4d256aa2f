/*
 * Checks that the native ad slot in layout_ad_screen_view goes through ToponNativeCache. The first
 * inflation has no ad view until the main looper runs, and then the slot's description reads
 * ToponAdView.UNIT. A second inflation, with no idling, must show the same description straight
 * away.
 */
package net.fenrelix.luckycalendar.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import net.fenrelix.luckycalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToponAdViewTest {

    /**
     * Reads the description inside the d_ad slot; it throws if the slot has not yet added its ad
     * view.
     */
    private static String desc(Activity activity) {
        return ((TextView) activity.findViewById(R.id.d_ad).findViewById(R.id.native_ad_desc)).getText().toString();
    }

    @Test
    public void adSlotHasTheCacheLoadItsUnitThenShowsTheCachedAdAtOnce() {
        // the cache starts empty (other tests in this JVM may have filled it)
        ToponNativeCache.mLoadStatus.clear();
        ToponNativeCache.mResourceCache.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.layout_ad_screen_view);
        // No ad view exists right after inflation, so the load is finished by posted work rather
        // than during inflation.
        assertNull(activity.findViewById(R.id.native_ad_desc));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ToponAdView.UNIT, desc(activity));
        activity.setContentView(R.layout.layout_ad_screen_view);
        // No idle before this read, so only an ad taken from the cache at inflation can pass.
        assertEquals(ToponAdView.UNIT, desc(activity));
    }
}
