/*
 * Drives the app's TimePicker dialog as a user would. It starts on a solar day at 10:30, and a
 * one-step drag moves the day wheel on one item. The lunar switch then shows that same day in
 * lunar months and days, and confirm hands the picked date to the listener and removes the picker.
 * The listener lambda only stores the confirmed date for the final check.
 */
package net.fenrelix.luckycalendar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import net.fenrelix.luckycalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimePickerTest {

    @Test
    public void dragsToTheNextDaySwitchesToLunarAndConfirms() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Date[] picked = new Date[1];
        TimePickerView picker = new TimePicker(activity, false, (date, v) -> picked[0] = date).build();
        // GregorianCalendar months count from zero, hence Calendar.MARCH rather than 3.
        picker.setDate(new GregorianCalendar(2024, Calendar.MARCH, 15, 10, 30));
        picker.show();
        shadowOf(Looper.getMainLooper()).idle();

        WheelView day = activity.findViewById(R.id.day);
        // step is a fifth of the wheel's height, taken as one item, and y is its middle, the
        // selected row.
        float step = day.getHeight() / 5f, y = day.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        day.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Down and up share one timestamp, so this is an upward drag of one step; the wheel
        // settles one item on, the next day.
        day.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y - step, 0));

        // Switching to lunar keeps the selected day and shows it on the lunar wheels.
        activity.findViewById(R.id.timepicker_nongli).performClick();
        assertTrue(picker.isLunarCalendar());
        // 2024-03-16 is the 7th day of the 2nd lunar month.
        assertEquals(1, ((WheelView) activity.findViewById(R.id.month)).getCurrentItem());
        // Lunar wheel items count from zero: month item 1 is the second month and day item 6 the
        // seventh day.
        assertEquals(6, day.getCurrentItem());

        activity.findViewById(R.id.timepicker_confirm).performClick();
        // The dragged-to day comes back with the starting 10:30 kept.
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 16, 10, 30).getTime(), picked[0]);
        // After confirm the picker's view is gone from the activity.
        assertNull(activity.findViewById(R.id.timepicker));
    }
}
