package net.fenrelix.luckycalendar.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.LuckyApplication;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.app.SchemaHelper;
import net.fenrelix.luckycalendar.server.LuckServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TurntableLotteryDialogTest {

    @Test
    public void aSpinLandsOnTheServersPrizeThenShowsItsAwardOrForAGiftBoxAnAd() {
        LuckServer.start();
        LuckyApplication.getApplication().refreshUser();
        Await.until(() -> DataHelper.getUser() != null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        assertTrue(SchemaHelper.handleSchema(activity, activity.getSupportFragmentManager(), "tang://calendar/lucky/turntable"));
        // The dialog is read from DialogHelper's static field that holds the one it opened.
        TurntableLotteryDialog turntable = DialogHelper.turntableLotteryDialog;
        // The config is loaded after the dialog opens; until then the chance count may not be
        // final.
        Await.until(() -> turntable.config != null);
        TextView chances = turntable.chanceView;
        // The chance view holds a plain integer; any other text makes parseInt throw.
        int before = Integer.parseInt(chances.getText().toString());

        turntable.submitLottery();
        // a second tap before the answer plays no second chance
        turntable.submitLottery();
        assertEquals("正在抽奖，请稍后", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        Await.until(() -> turntable.playResult != null);
        // Advancing the paused looper by ten seconds runs the spin's posted steps and whatever is
        // shown after them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        if ("gift_box".equals(turntable.playResult.reward.reward_type)) {
            assertNotNull(ShadowDialog.getLatestDialog());
        } else {
            DialogFragment award = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("web-award-dialog");
            TextView amount = award.getDialog().findViewById(R.id.d_title_amount);
            // money is shown in yuan (the amount is in fen), coins as they are
            int prize = turntable.playResult.reward.reward_amount;
            boolean money = "money".equals(turntable.playResult.reward.reward_type);
            // For money, 150 shows as "1.5", since 150 / 100f = 1.5; for coins, 150 shows as
            // "150".
            assertEquals(money ? String.valueOf(prize / 100f) : String.valueOf(prize), amount.getText().toString());
            // the double offered as x3倍 pays three prizes after its video
            TextView times = award.getDialog().findViewById(R.id.d_double_count);
            assertEquals("x3倍", times.getText().toString());
            // The double button plays a video shown as a dialog; dismissing it ends the video, and
            // the payment toast follows.
            award.getDialog().findViewById(R.id.d_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().dismiss();
            // For a prize of 150, money gives 450 / 100f = 4.5, so 恭喜获得4.5元红包, and coins give
            // 恭喜获得450金币.
            String paid = "恭喜获得" + (money ? prize * 3 / 100f + "元红包" : prize * 3 + "金币");
            Await.until(() -> ShadowToast.getLatestToast() != null
                    && paid.equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()));
        }
        // The count can lag behind the result, so it is polled until it is one below its value
        // before the spin.
        Await.until(() -> Integer.parseInt(chances.getText().toString()) == before - 1);
    }
}
