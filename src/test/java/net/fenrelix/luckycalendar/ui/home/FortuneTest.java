/*
 * Checks the fortune pages inside YellowCalendarActivity against LuckServer. fortunePage opens the
 * activity on its fortune page. It then polls the FortunePageFragment's child fragments until the
 * one at the wanted position has a view, and returns that view. The tests read that view to check
 * several things: today's scores against their bars, that tomorrow's page stays locked until a
 * dialog is dismissed after tapping the lock, and that each tab moves the pager.
 */
package net.fenrelix.luckycalendar.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.Calendar;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.luckycalendar.ui.home.activity.YellowCalendarActivity;
import net.fenrelix.luckycalendar.ui.home.fragment.FortuneDetailsPageFragment;
import net.fenrelix.luckycalendar.ui.home.fragment.FortunePageFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FortuneTest {

    @BeforeClass
    public static void server() {
        LuckServer.start();
    }

    /** Opens the almanac screen on its 运势 page and waits for the fortune page at position. */
    private static View fortunePage(int position) {
        // The "position" extra picks the activity's page. The day page is matched separately,
        // through getPosition below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YellowCalendarActivity.class).putExtra("position", 1);
        YellowCalendarActivity activity = Robolectric.buildActivity(YellowCalendarActivity.class, intent).setup().get();
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the found fragment back out.
        FortuneDetailsPageFragment[] page = new FortuneDetailsPageFragment[1];
        Await.until(() -> {
            // All fragments are rescanned on each poll, because the child pages may not exist yet
            // when the wait begins.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof FortunePageFragment) {
                    for (Fragment d : f.getChildFragmentManager().getFragments()) {
                        // Every child is cast to FortuneDetailsPageFragment, so a child of another
                        // type would throw. A page without a view is skipped. If several pages
                        // match, the last one wins.
                        if (((FortuneDetailsPageFragment) d).getPosition() == position && d.getView() != null) page[0] = (FortuneDetailsPageFragment) d;
                    }
                }
            }
            return page[0] != null;
        });
        return page[0].requireView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysFortuneShowsItsScoresAndBars() {
        View page = fortunePage(0);
        Calendar now = Calendar.getInstance();
        // The month is zero-based, hence the +1, and the title has no year, for example 2月11日运势.
        assertEquals((now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DATE) + "日运势", text(page, R.id.id_fragment_fortune_yunshi_title));
        // The score label must match the bar's progress whatever the server sent: progress 87 must
        // read 87分.
        int money = ((NumberProgressBar) page.findViewById(R.id.id_fragment_fortune_zhishu_caifu_progress_bar)).getProgress();
        assertEquals(money + "分", text(page, R.id.id_fragment_fortune_zhishu_caifu_fen));
        assertEquals(View.VISIBLE, page.findViewById(R.id.id_fragment_fortune_yunshi_opened).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.id_fragment_fortune_gonglue_yanse_layout).getVisibility());
    }

    @Test
    public void tomorrowsFortuneOpensAfterTheRewardVideo() {
        View page = fortunePage(1);
        // The page at position 1 starts with its fortune hidden and the unlock prompt shown.
        assertEquals(View.GONE, page.findViewById(R.id.id_fragment_fortune_yunshi_opened).getVisibility());
        assertEquals("解锁明日运势", text(page, R.id.id_fragment_fortune_yunshi_not_open_txt));
        page.findViewById(R.id.id_fragment_fortune_yunshi_not_open).performClick();
        // Idling runs the tap's posted work so the video dialog shows. Dismissing it and idling
        // again lets the page unlock.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.id_fragment_fortune_yunshi_opened).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.id_fragment_fortune_yunshi_not_open).getVisibility());
    }

    @Test
    public void openedOnFortunesItSwitchesToEachTab() {
        // The tabs and the pager sit above the day page, so the search starts from the window's
        // root view.
        View root = fortunePage(0).getRootView();
        SmartTabLayout tabs = root.findViewById(R.id.id_fragment_fortune_tab);
        ViewPager pager = root.findViewById(R.id.id_fragment_fortune_viewpager);
        // The loop starts at 1 because the pager begins on item 0. Each tap is idled so the page
        // change lands before the check.
        for (int i = 1; i < 4; i++) {
            tabs.getTabAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
        }
    }
}
