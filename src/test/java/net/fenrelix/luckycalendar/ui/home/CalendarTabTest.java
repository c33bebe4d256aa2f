/*
 * Drives the calendar tab of MainActivity under Robolectric against LuckServer, which is started
 * once for the whole class. calendarTab opens the tab and returns only once today's date heading
 * shows, so each test starts from a page that has loaded. One test sets a date through the page's
 * picker and checks the almanac fields. The other taps an hour, dismisses the dialog that opens,
 * and builds the hours activity from the intent the tap started.
 */
package net.fenrelix.luckycalendar.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.GregorianCalendar;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.MainActivity;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.luckycalendar.ui.home.activity.YellowCalendarHoursActivity;
import net.fenrelix.luckycalendar.ui.home.fragment.YellowCalendarPageFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {

    /**
     * Runs once before any test, so every activity in the class talks to the same running server.
     */
    @BeforeClass
    public static void server() {
        LuckServer.start();
    }

    private static MainActivity calendarTab() {
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_ACTIVE_TAB, "calendar");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so February reads 1 and the +1 makes it 2. There is no
        // zero padding, giving for example 2024年2月11日.
        String today = now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DATE) + "日";
        // Waiting for today's heading means the first load has bound the page, so the tests do not
        // race it.
        Await.until(() -> today.equals(text(main, R.id.id_fragment_yellow_calendar_time)));
        return main;
    }

    /**
     * Finds the view by id in the activity and returns its text. A missing id or a view that is
     * not a TextView throws.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void pickADayInThePickerShowsItsAlmanac() {
        MainActivity main = calendarTab();
        // Tapping the heading opens the picker. The page fragment, found by its tag "calendar",
        // exposes the picker, so the date is set on it directly.
        main.findViewById(R.id.id_fragment_yellow_calendar_time).performClick();
        YellowCalendarPageFragment page = (YellowCalendarPageFragment) main.getSupportFragmentManager().findFragmentByTag("calendar");
        // GregorianCalendar months are zero-based as well, so Calendar.FEBRUARY is used and the
        // date is 11 Feb 2024.
        page.getDatePicker().setDate(new GregorianCalendar(2024, Calendar.FEBRUARY, 11));
        main.findViewById(R.id.timepicker_confirm).performClick();

        // Waits on the details line first, so the checks below run only after the picked date has
        // loaded.
        Await.until(() -> text(main, R.id.id_fragment_yellow_calendar_time_details).contains("[属龙]"));
        assertEquals("2024年2月11日", text(main, R.id.id_fragment_yellow_calendar_time));
        assertEquals("农历正月初二", text(main, R.id.id_fragment_yellow_calendar_time_rongli));
        assertTrue(text(main, R.id.id_fragment_yellow_calendar_time_details).startsWith("甲辰年 丙寅月 乙巳日 [属龙]"));
        // The yi text is checked only by its count: splitting on single spaces must give exactly
        // four entries.
        assertEquals(4, text(main, R.id.id_fragment_yellow_calendar_yi_text).split(" ").length);
        RecyclerView grid = main.findViewById(R.id.id_fragment_yellow_calendar_recycler_view);
        assertEquals(9, grid.getAdapter().getItemCount());
    }

    @Test
    public void tapAnHourOpensTheDaysHoursAfterTheAd() {
        MainActivity main = calendarTab();
        RecyclerView hours = main.findViewById(R.id.id_fragment_yellow_calendar_hours_recycler_view);
        assertEquals(12, hours.getAdapter().getItemCount());
        // getChildAt reads rows that are already laid out, so this relies on setup() having laid
        // the list out.
        hours.getChildAt(0).performClick();
        // The first idle runs the work the click posted, so the dialog shows. Dismissing it and
        // idling again lets the tap go on and start the hours activity.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records started activities instead of launching them, so the intent is taken
        // and the activity is built from it here.
        Intent next = shadowOf(main).getNextStartedActivity();
        YellowCalendarHoursActivity activity = Robolectric.buildActivity(YellowCalendarHoursActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.id_activity_yellow_calendar_hours_recycler_view);
        assertEquals(12, list.getAdapter().getItemCount());
        TextView time = list.getChildAt(0).findViewById(R.id.id_item_yellow_calendar_hours_text);
        // The first hour row spans midnight, starting at 23:00 and ending at 00:59.
        assertEquals("23:00-00:59", time.getText().toString());
    }
}
