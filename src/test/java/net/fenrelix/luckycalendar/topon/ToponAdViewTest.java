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

    @Test
    public void adSlotShowsTheLoadedNativeAdOnceOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.layout_ad_screen_view);
        ToponAdView slot = activity.findViewById(R.id.d_ad);
        assertNull(slot.findViewById(R.id.native_ad_title));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("AD", ((TextView) slot.findViewById(R.id.native_ad_title)).getText().toString());
    }
}
