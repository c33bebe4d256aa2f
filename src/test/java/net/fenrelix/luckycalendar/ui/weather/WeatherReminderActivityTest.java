/*
 * Checks that WeatherReminderActivity writes a picked time into the row whose tap opened the
 * picker last. The night row is tapped and cancelled, then the day row is tapped, and the time is
 * set and confirmed. The dialog fetched after the first tap is used after the second one, so the
 * test relies on both rows sharing one picker dialog.
 */
package net.fenrelix.luckycalendar.ui.weather;

import static net.fenrelix.luckycalendar.ui.weather.WeatherTabTest.find;
import static net.fenrelix.luckycalendar.ui.weather.WeatherTabTest.tap;
import static net.fenrelix.luckycalendar.ui.weather.WeatherTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.contrarywind.view.WheelView;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.ui.weather.activity.WeatherReminderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WeatherReminderActivityTest {

    @Test
    public void thePickedTimeGoesToTheRowTappedLast() {
        WeatherReminderActivity activity = Robolectric.buildActivity(WeatherReminderActivity.class).setup().get();
        activity.findViewById(R.id.id_activity_weather_remider_night_layout).performClick();
        // Runs posted work so the picker dialog is showing before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(find(picker.getWindow().getDecorView(), "取消"));
        activity.findViewById(R.id.id_activity_weather_remider_day_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((WheelView) picker.findViewById(R.id.hour)).setCurrentItem(7);
        ((WheelView) picker.findViewById(R.id.min)).setCurrentItem(30);
        // Items 7 and 30 must come out as "07:30", so the wheels count from zero and the text is
        // zero-padded.
        tap(find(picker.getWindow().getDecorView(), "确定"));

        View root = activity.getWindow().getDecorView();
        assertEquals("07:30", text(root, R.id.id_activity_weather_remider_day));
        // The cancelled night row must stay empty even though the same dialog was confirmed later.
        assertEquals("", text(root, R.id.id_activity_weather_remider_night));
    }
}
