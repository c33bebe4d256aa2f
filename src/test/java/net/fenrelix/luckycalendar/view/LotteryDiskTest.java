/*
 * Spins a six-sector LotteryDisk to sectors 2, 0 and 5 in turn. Each spin must finish within five
 * seconds of looper time with that sector under the pointer, and the end listener must hear the
 * indexes in order.
 */
package net.fenrelix.luckycalendar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LotteryDiskTest {

    @Test
    public void eachSpinStopsWithTheChosenSectorUnderThePointer() {
        // Built with a null attribute set, as when made in code rather than from a layout.
        LotteryDisk disk = new LotteryDisk(RuntimeEnvironment.getApplication(), null);
        disk.setItemCount(6);
        List<Integer> ended = new ArrayList<>();
        disk.setAnimationEndListener(ended::add);

        for (int index : new int[]{2, 0, 5}) {
            disk.go(index);
            assertTrue(disk.isRotating());
            // Advancing the looper clock runs the spin's animation to its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // With 60 degrees per sector, sector 2 is at rest when the rotation plus 120 is a
            // multiple of 360: a rotation of 1320 gives 1440.
            assertFalse(disk.isRotating());
            // Sector i sits i * 60 degrees clockwise from the top before the wheel turns.
            assertEquals(0, (disk.getRotation() + index * 60) % 360, 0.01);
        }
        // Each index is heard once, in spin order.
        assertEquals(List.of(2, 0, 5), ended);
    }
}
