/*
 * Each test builds a MainActivity and passes a link through open, which handles it, idles the
 * looper and returns the activity it started. articles opens AdTestActivity with channel tabs,
 * where selecting a tab moves the selection and shows that channel. pager changes MainActivity
 * itself into a list with group headers drawn as decorations. lottie opens LottieActivity, where
 * the first tap loads a reward video and the second shows it.
 */
package net.fenrelix.luckycalendar.ui.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.baidu.mobads.CpuAdView;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.MainActivity;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.app.SchemaHelper;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.luckycalendar.ui.AdTestActivity;
import net.fenrelix.luckycalendar.ui.LottieActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The screens that tang://calendar/articles, /pager and /lottie open from the app. */
@RunWith(RobolectricTestRunner.class)
public class SchemaScreensTest {

    @BeforeClass
    public static void server() {
        LuckServer.start();
    }

    /**
     * Asserts the link was handled and idles so posted navigation runs. The returned intent is
     * null when the link only changed the current screen, as pager does.
     */
    private static Intent open(MainActivity main, String url) {
        assertTrue(SchemaHelper.handleSchema(main, main.getSupportFragmentManager(), url));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void articlesShowTheChosenChannel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdTestActivity activity = Robolectric.buildActivity(AdTestActivity.class, open(main, "tang://calendar/articles")).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        // 15 channel tabs with the first selected; tapping the second moves the selection off the
        // first.
        assertEquals(15, tabs.getChildCount());
        assertTrue(tabs.getChildAt(0).isSelected());
        tabs.getChildAt(1).performClick();
        assertFalse(tabs.getChildAt(0).isSelected());
        assertEquals("热点", ((TextView) tabs.getChildAt(1)).getText().toString());
        ViewGroup block = activity.findViewById(R.id.parent_block);
        // The channel now shown is read from the last child of parent_block.
        CpuAdView shown = (CpuAdView) block.getChildAt(block.getChildCount() - 1);
        assertEquals("内容频道 1021", shown.getText().toString());
    }

    @Test
    public void pagerListsArticlesUnderGroupHeaders() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(main, "tang://calendar/pager");
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Only rows 0 and 2 have a top decoration, so rows 0 and 1 form one group and row 2 starts
        // the next.
        assertEquals(4, list.getChildCount());
        assertEquals("立春", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        assertTrue(layout.getTopDecorationHeight(list.getChildAt(0)) > 0);
        assertEquals(0, layout.getTopDecorationHeight(list.getChildAt(1)));
        assertTrue(layout.getTopDecorationHeight(list.getChildAt(2)) > 0);
    }

    @Test
    public void lottieShowsItsAnimationAndTheAdOnTheSecondTap() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LottieActivity activity = Robolectric.buildActivity(LottieActivity.class, open(main, "tang://calendar/lottie")).setup().get();
        LottieAnimationView animation = activity.findViewById(R.id.animation_view);
        // The composition loads after setup, so it is awaited before its bounds are read.
        Await.until(() -> animation.getComposition() != null);
        assertEquals(100, animation.getComposition().getBounds().width());
        activity.findViewById(R.id.bt_show_ads).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tap loads the ad and the idle lets it finish; only the second tap shows it, as
        // a dialog.
        assertTrue(activity.getMRewardVideoAd().isAdReady());
        activity.findViewById(R.id.bt_show_ads).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
