/*
 * Checks that a user-present broadcast starts TgLockScreenActivity. The started screen must show
 * the current time in HH:mm, stay open on back, and finish on an upward swipe. No server is
 * started for this class.
 */
package net.fenrelix.luckycalendar.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.fenrelix.luckycalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TgLockScreenActivityTest {

    @Test
    public void unlockingShowsTheClockWhichClosesOnASwipeUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // Idling delivers the broadcast, and Robolectric records the activity it starts instead of
        // launching it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TgLockScreenActivity.class.getName(), started.getComponent().getClassName());
        // The screen is built from the recorded intent, so it gets exactly the extras the receiver
        // set.
        TgLockScreenActivity screen = Robolectric.buildActivity(TgLockScreenActivity.class, started).setup().get();
        View lock = screen.findViewById(R.id.screen_view);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date()), ((TextView) lock.findViewById(R.id.time_view)).getText().toString());

        // Back is ignored: the screen must not be finishing afterwards.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        // The swipe goes down at y 400 and up at y 50 ten milliseconds later, at the same x. That
        // is 350 pixels upward, which must close the screen.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 50, 0));
        assertTrue(screen.isFinishing());
    }
}
