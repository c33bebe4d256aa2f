/*
 * Checks GuaCardViewHelper's scratch tracking on a 300 × 300 view with a 50 percent threshold. The
 * listener records the scraped percent at each finger-up and each completed view. swipe draws one
 * full-width horizontal stroke at a given y. After the stroke at y 40 the percent is under 50 and
 * nothing is complete. After the stroke at y 240 it reaches 50, onComplete gets the card and
 * hasCompleted turns true.
 */
package net.fenrelix.luckycalendar.ui.gua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.teaanddogdog.luckycardviewhelper.LuckyCardViewHelper;

import java.util.ArrayList;
import java.util.List;

import net.fenrelix.luckycalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuaCardViewHelperTest {

    @Test
    public void completesOnceHalfTheCardIsScraped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View card = new View(activity);
        activity.setContentView(card, new ViewGroup.LayoutParams(300, 300));
        // Idling gives the view its 300 × 300 size before the helper is attached.
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> handUps = new ArrayList<>();
        List<View> completed = new ArrayList<>();
        GuaCardViewHelper helper = new GuaCardViewHelper();
        helper.init(card, R.drawable.bg_item_guaka_view, 50, new LuckyCardViewHelper.LuckyCardViewHelperListener() {
            @Override
            public void onHandUp(View view, int scrapedPercent) {
                handUps.add(scrapedPercent);
            }

            @Override
            public void onComplete(View view) {
                completed.add(view);
            }
        });

        swipe(card, 40);
        // Entry 0 is the percent reported when the first stroke's finger lifted.
        assertTrue(handUps.get(0) < 50);
        assertFalse(helper.hasCompleted());

        // Two 150 px strokes clear more than half of the 300 px card.
        swipe(card, 240);
        assertTrue(handUps.get(1) >= 50);
        assertEquals(card, completed.get(0));
        assertTrue(helper.hasCompleted());
    }

    private void swipe(View card, float y) {
        // Down at x 0, move to x 300, up at x 300: one stroke across the full width at height y,
        // with zero times and no meta state.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 300, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, y, 0));
    }
}
