/*
 * Plays the gua screens against LuckServer with a logged-in user. openCard opens the first card of
 * the gua tab and waits until its play is ready. scratch swipes the card twice and reads the prize
 * from the dialog that appears. claim taps 立即领取 and waits for the double offer. balance sums
 * points and money, so tests compare it before and after a claim to check what was paid. The rank
 * list must show the current user after a claim.
 */
package net.fenrelix.luckycalendar.ui.gua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.MainActivity;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.api.TGClient;
import net.fenrelix.luckycalendar.api.model.IDataBack;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.model.User;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.luckycalendar.ui.gua.activity.GuaActivity;
import net.fenrelix.luckycalendar.ui.gua.activity.GuaRankActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuaTest {

    @BeforeClass
    public static void server() {
        LuckServer.start();
    }

    @Before
    public void login() {
        // onFailure does nothing, so a failed login leaves no user and the wait below never holds.
        TGClient.getLuckApi().userLogin().enqueue(new IDataBack<User>() {
            @Override public void onSuccess(User user) { DataHelper.saveUser(user); }
            @Override public void onFailure(Throwable e, int code, String msg) { }
        });
        Await.until(() -> DataHelper.getUser() != null);
    }

    @Test
    public void cardListShowsTheRoundsCardsAndATapOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_ACTIVE_TAB, "gua")).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        Await.until(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            String prize = ((TextView) list.getChildAt(i).findViewById(R.id.tv_coin)).getText().toString();
            // Each prize text must be a whole number with no leading zero followed by 元 or 金币, so
            // "5元" and "200金币" pass and "0金币" fails.
            assertTrue(prize, prize.matches("[1-9]\\d*(元|金币)"));
        }
        String unit = ((TextView) list.getChildAt(0).findViewById(R.id.tv_coin)).getText().toString();
        list.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GuaActivity.class.getName(), next.getComponent().getClassName());
        // The started GuaActivity gets the tapped row's prize text as its "unit" extra.
        assertEquals(unit, next.getStringExtra("unit"));
    }

    @Test
    public void scratchingACardShowsItsPrizeAndClaimingPaysIt() {
        GuaActivity gua = openCard();
        gua.onBackPressed();
        // Back while a card is open leaves the screen open.
        assertFalse(gua.isFinishing());
        int before = balance();
        int amount = scratch(gua);
        claim();
        // A plain claim pays the prize once, so the balance rises by exactly amount.
        assertEquals(before + amount, balance());
    }

    @Test
    public void doublingAfterTheRewardVideoPaysThePrizeAgain() {
        GuaActivity gua = openCard();
        int before = balance();
        int amount = scratch(gua);
        Dialog offer = claim();
        // Taking the offer plays a reward video as a new dialog; once it shows, it is dismissed to
        // end the video.
        offer.findViewById(R.id.d_btn).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() != offer);
        ShadowDialog.getLatestDialog().dismiss();
        // 继续刮奖 on the button marks the doubled payment as settled, and only then is the balance
        // read.
        Await.until(() -> "继续刮奖".equals(text(R.id.d_btn_txt)));
        assertEquals(before + 2 * amount, balance());
        // the video's end leaves the screen open for the next card
        assertFalse(gua.isFinishing());
    }

    @Test
    public void rankListShowsTheClaimedWin() {
        scratch(openCard());
        claim();
        GuaRankActivity rank = Robolectric.buildActivity(GuaRankActivity.class).setup().get();
        RecyclerView list = rank.findViewById(R.id.id_activity_publicity_recycler_view);
        Await.until(() -> list.getChildCount() > 0);
        // The first rank row names the winner as 用户 followed by their uid.
        assertEquals("用户" + DataHelper.getUid(),
                ((TextView) list.getChildAt(0).findViewById(R.id.id_item_publicity_name)).getText().toString());
    }

    /** Opens the first card of the gua tab and waits for its play. */
    private GuaActivity openCard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_ACTIVE_TAB, "gua")).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        Await.until(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        GuaActivity gua = Robolectric.buildActivity(GuaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView condition = gua.findViewById(R.id.id_activity_gua_text);
        // The card can be played once its condition text starts with 刮中.
        Await.until(() -> condition.getText().toString().startsWith("刮中"));
        return gua;
    }

    /** Swipes twice across the card, as a finger does, and returns the prize its dialog shows. */
    private int scratch(GuaActivity gua) {
        View card = gua.findViewById(R.id.id_activity_gua_recycler_view);
        int[] at = new int[2];
        card.getLocationInWindow(at);
        // Two strokes at 1/6 and 5/6 of the card's height; for a card at y 0 that is 600 px tall,
        // they fall at 100 and 500. The touches go through the activity, so they are offset by the
        // card's place in the window.
        for (float y : new float[] {at[1] + card.getHeight() / 6f, at[1] + card.getHeight() * 5 / 6f}) {
            gua.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], y, 0));
            gua.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, at[0] + card.getWidth(), y, 0));
            gua.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + card.getWidth(), y, 0));
        }
        Await.until(() -> "立即领取".equals(text(R.id.d_btn_txt)));
        float shown = Float.parseFloat(text(R.id.d_title_amount));
        // Money is turned into the balance's unit by × 100, so "1.5" 元 gives 150 and coins stay as
        // shown. Math.round absorbs float error, for example 0.29 × 100 = 28.999… becomes 29.
        return Math.round("元".equals(text(R.id.d_title_type)) ? shown * 100 : shown);
    }

    /** Taps 立即领取 and returns the settled dialog, which offers to double the prize. */
    private Dialog claim() {
        ShadowDialog.getLatestDialog().findViewById(R.id.d_btn).performClick();
        // The dialog has settled once its double count reads x2倍; the same dialog is returned for
        // the double offer.
        Await.until(() -> "x2倍".equals(text(R.id.d_double_count)));
        return ShadowDialog.getLatestDialog();
    }

    private static String text(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog or no such view exists, so the waits that compare a constant
        // with it through equals never throw.
        TextView view = dialog == null ? null : dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static int balance() {
        // Points and money are added in the units scratch returns (money × 100), which is why
        // before + amount can be compared directly.
        return DataHelper.getUser().getPoint() + DataHelper.getUser().getMoney();
    }
}
