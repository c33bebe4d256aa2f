/*
 * Drives the reminder screens as a user would, under Robolectric with the local LuckServer. The
 * screens are creating a reminder from the lucky tab's task, listing, opening, editing and
 * deleting it, switching the list's tabs, saving and reopening a lunar yearly anniversary, and
 * refusing an empty title. `next` follows the intent each screen starts into a fully set-up
 * activity. `fill` types a title, accepts the time picker as it opens and saves. `page` turns a
 * ViewPager directly to a tab and returns that tab's view. Screens are checked by the text their
 * views show.
 */
package net.fenrelix.luckycalendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.contrarywind.view.WheelView;
import com.hjq.bar.TitleBar;

import net.fenrelix.luckycalendar.MainActivity;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.luckycalendar.ui.lucky.LuckyFragmentTest;
import net.fenrelix.luckycalendar.ui.weather.adapter.PageFragmentAdapter;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// createsLists… taps the lucky tab's 创建第一个提醒 before this run saves its first reminder
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class ReminderFlowTest {

    @BeforeClass
    public static void server() {
        // Started once for the whole class, before any test builds a screen.
        LuckServer.start();
    }

    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Takes the intent the screen just started and checks which activity it names. The new
        // screen is built from that same intent, so it gets the extras, and `setup()` carries it
        // through create, start and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static void idle() {
        // Runs every task already posted to the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types the title, picks the picker's time as it opens (now) and saves. */
    static void fill(Activity screen, String title) {
        ((TextView) screen.findViewById(R.id.reminder_title)).setText(title);
        screen.findViewById(R.id.reminder_time_ly).performClick();
        // Confirming without turning any wheel keeps the time the picker opened with, which is
        // now.
        screen.getWindow().getDecorView().findViewById(R.id.timepicker_confirm).performClick();
        screen.findViewById(R.id.reminder_save).performClick();
        // Lets the work the save posts finish, so callers can then check whether the screen is
        // finishing.
        idle();
    }

    @Test
    public void createsListsOpensEditsAndDeletesAReminder() {
        // the lucky tab's task 创建第一个提醒 opens the list (this run's first reminder is made here)
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.EXTRA_ACTIVE_TAB, "lucky")).setup().get();
        LuckyFragmentTest.tapTask(main.findViewById(R.id.fragment_container), "创建第一个提醒");
        ReminderViewActivity list = next(main, ReminderViewActivity.class).get();
        // The empty text shows only while no reminder exists yet in this run, which the name order
        // of the methods provides.
        assertEquals("暂无日程信息，快去添加吧~", text(list.findViewById(R.id.viewpager), R.id.empty_info));

        list.findViewById(R.id.empty_create).performClick();
        ActivityController<ReminderCreateActivity> create = next(list, ReminderCreateActivity.class);
        fill(create.get(), "开会");
        assertTrue(create.get().isFinishing());

        RecyclerView rv = list.findViewById(R.id.listview);
        // Robolectric lays out nothing on its own; measuring and laying out at 480×800 makes the
        // RecyclerView bind its rows, with the day header at child 0 and the first reminder at
        // child 1.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        assertEquals("今天", text(rv.getChildAt(0), R.id.item_reminder_header_txt));
        assertEquals("开会", text(rv.getChildAt(1), R.id.item_reminder_title));

        rv.getChildAt(1).performClick();
        ActivityController<ReminderDetailActivity> detail = next(list, ReminderDetailActivity.class);
        assertEquals("开会", text(detail.get().findViewById(android.R.id.content), R.id.reminder_detail_title));
        // The form was saved without touching the remind option, so the detail shows 正点提醒.
        assertEquals("正点提醒", text(detail.get().findViewById(android.R.id.content), R.id.reminder_detail_remind_txt));

        ((TitleBar) detail.get().findViewById(R.id.titlebar)).getRightView().performClick();
        ActivityController<ReminderEditActivity> edit = next(detail.get(), ReminderEditActivity.class);
        fill(edit.get(), "开周会");
        // Pausing and resuming the detail makes it show the stored reminder again, now with the
        // edited title.
        detail.pause().resume();
        assertEquals("开周会", text(detail.get().findViewById(android.R.id.content), R.id.reminder_detail_title));

        ((TitleBar) detail.get().findViewById(R.id.titlebar)).getRightView().performClick();
        edit = next(detail.get(), ReminderEditActivity.class);
        ((TitleBar) edit.get().findViewById(R.id.titlebar)).getRightView().performClick();
        // The edit screen's title-bar button here removes the reminder; after idling, the resumed
        // detail finishes because its reminder is gone, and the list falls back to its empty view.
        idle();
        detail.pause().resume();
        assertTrue(detail.get().isFinishing());
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty).getVisibility());
    }

    /**
     * The page of a tab (0 日程, 1 生日, 2 纪念日), switched to where a tab tap's scroll ends
     * (Robolectric draws no frames to run the scroll).
     */
    static View page(Activity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // Switching without smooth scrolling changes the page at once; `requireView` throws if
        // that page's fragment has no view yet.
        pager.setCurrentItem(tab, false);
        return ((PageFragmentAdapter) pager.getAdapter()).getItem(tab).requireView();
    }

    @Test
    public void theListsTabsSwitchThereAndBack() {
        ReminderViewActivity list = Robolectric.buildActivity(ReminderViewActivity.class).setup().get();
        page(list, 2);
        // Turning to tab 2 and back to tab 0 must still find tab 0's empty text.
        assertEquals("暂无日程信息，快去添加吧~", text(page(list, 0), R.id.empty_info));
    }

    @Test
    public void lunarYearlyAnniversaryComesBackOnItsLunarDayAndEditsFromItsStoredDate() {
        ReminderCreateActivity create = Robolectric.buildActivity(ReminderCreateActivity.class).setup().get();
        View page = page(create, 2);
        ((TextView) page.findViewById(R.id.reminder_title)).setText("七夕");
        page.findViewById(R.id.reminder_time_ly).performClick();
        create.findViewById(R.id.timepicker_nongli).performClick();
        ((WheelView) create.findViewById(R.id.year)).setCurrentItem(2024 - 1900);
        ((WheelView) create.findViewById(R.id.month)).setCurrentItem(6);
        ((WheelView) create.findViewById(R.id.day)).setCurrentItem(6);
        // The wheels count years from 1900 and months and days from zero, so the three unnumbered
        // lines above select 2024, the seventh month and the seventh day.
        create.findViewById(R.id.timepicker_confirm).performClick();
        page.findViewById(R.id.reminder_repeat_ly).performClick();
        // The repeat dialog has to be shown before ShadowDialog can return it.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.reminder_repeat_year).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.reminder_repeat_confirm).performClick();
        page.findViewById(R.id.reminder_save).performClick();
        idle();

        ReminderViewActivity list = Robolectric.buildActivity(ReminderViewActivity.class).setup().get();
        RecyclerView rv = page(list, 2).findViewById(R.id.listview);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        // For this yearly lunar reminder the list row shows only the lunar month and day; child 0
        // is the header.
        assertEquals("农历七月初七", text(rv.getChildAt(1), R.id.item_reminder_date));

        rv.getChildAt(1).performClick();
        ActivityController<ReminderDetailActivity> detail = next(list, ReminderDetailActivity.class);
        ((TitleBar) detail.get().findViewById(R.id.titlebar)).getRightView().performClick();
        ActivityController<ReminderEditActivity> edit = next(detail.get(), ReminderEditActivity.class);
        // The edit screen shows the stored date with its lunar year.
        assertEquals("农历甲辰年七月初七", text(edit.get().findViewById(android.R.id.content), R.id.reminder_time_txt));
        // restored, as after the app's process was ended in the background
        edit.recreate();
        // `recreate()` destroys the activity and rebuilds it from its saved state, so the date
        // text must survive that round trip.
        idle();
        assertEquals("农历甲辰年七月初七", text(edit.get().findViewById(android.R.id.content), R.id.reminder_time_txt));
    }

    @Test
    public void aReminderWithAnEmptyTitleIsNotSaved() {
        ReminderCreateActivity create = Robolectric.buildActivity(ReminderCreateActivity.class).setup().get();
        fill(create, " ");
        // A title made only of a space is refused like an empty one; the app's toasts carry their
        // text in a view, read here through android.R.id.message.
        assertEquals("请输入日程内容", text(ShadowToast.getLatestToast().getView(), android.R.id.message));
        assertFalse(create.isFinishing());
    }
}
