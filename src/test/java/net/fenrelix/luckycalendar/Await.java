/*
 * Polls a condition up to 500 times with a 10 ms sleep between tries (about 5 s). It drains the
 * paused main looper before each sleep and once more before the final assertion, so results posted
 * to the main thread get to run.
 */
package net.fenrelix.luckycalendar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until a condition holds: server answers arrive on OkHttp's threads and are
 * handed to the main thread.
 */
public final class Await {

    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in 5 s", condition.getAsBoolean());
    }
}
