package net.fenrelix.luckycalendar.ui.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.MainActivity;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.api.TGClient;
import net.fenrelix.luckycalendar.api.model.IDataBack;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.luckycalendar.ui.dialog.DialogHelper;
import net.fenrelix.luckycalendar.ui.lucky.fragment.LuckyFragment;
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LuckyFragmentTest {

    private LuckyFragment lucky;

    @BeforeClass
    public static void startServer() {
        LuckServer.start();
    }

    /**
     * Opens the lucky tab and returns the sign dialog, which every first load ends on (it signs in
     * if needed, else offers today's double or extra reward). The server's answers are held (it answers
     * under its own lock) until the page is laid out, as a network's would be.
     */
    private View openLuckyTab() {
        MainActivity main;
        synchronized (LuckServer.INSTANCE) {
            main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.EXTRA_ACTIVE_TAB, "lucky")).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        lucky = (LuckyFragment) main.getSupportFragmentManager().findFragmentByTag("lucky");
        return dialog(lucky.getChildFragmentManager(), "sign-dialog");
    }

    private static View dialog(FragmentManager fm, String tag) {
        Await.until(() -> fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null
                && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().isShowing());
        return ((DialogFragment) fm.findFragmentByTag(tag)).requireDialog().getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The parent of the first text under root that starts with prefix. */
    private static View rowOf(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return (View) root.getParent();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View row = rowOf(((ViewGroup) root).getChildAt(i), prefix);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** Lets the reward video load and show, then closes it, which pays. */
    private static void watchVideo() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signingInCountsTheDay() {
        View sign = openLuckyTab();
        assertTrue(text(sign, R.id.id_dialog_sign_desc).startsWith("已签到1天"));
        RecyclerView days = lucky.requireView().findViewById(R.id.id_fragment_lucky_sign_recycler_view);
        assertEquals("已签", text(days.getChildAt(0), R.id.tv_day));
        assertEquals("第2天", text(days.getChildAt(1), R.id.tv_day));
    }

    @Test
    public void doublingAfterTheVideoPaysTodaysCoinsAgain() {
        View sign = openLuckyTab();
        assertEquals("奖励翻倍", text(sign, R.id.id_dialog_sign_enter));
        sign.findViewById(R.id.id_dialog_sign_enter_layout).performClick();
        watchVideo();
        assertEquals("10", text(dialog(lucky.getChildFragmentManager(), "web-award-dialog"), R.id.d_title_amount));
    }

    @Test
    public void aVideoTaskPaysItsRewardAfterTheVideo() {
        openLuckyTab();
        Await.until(() -> rowOf(lucky.requireView(), "看视频领金币 (0/5)") != null);
        rowOf(lucky.requireView(), "看视频领金币 (0/5)").findViewById(R.id.ly_action).performClick();
        watchVideo();
        assertEquals("100", text(dialog(lucky.getChildFragmentManager(), "web-award-dialog"), R.id.d_title_amount));
        Await.until(() -> rowOf(lucky.requireView(), "看视频领金币 (1/5)") != null);
    }

    @Test
    public void newcomerRedPacketOpensOnTheCashTheServerPaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LuckResponse.TaskItem[] task = new LuckResponse.TaskItem[1];
        TGClient.userTaskNewerredpack(new IDataBack<LuckResponse.TaskItem>() {
            public void onSuccess(LuckResponse.TaskItem result) { task[0] = result; }
            public void onFailure(Throwable e, int code, String errorMsg) { }
        });
        Await.until(() -> task[0] != null);
        DialogHelper.showNewUserRedpacketDialog(main.getSupportFragmentManager(), main, task[0]);
        View packet = dialog(main.getSupportFragmentManager(), "guaka-time-dialog");
        packet.findViewById(R.id.new_comer_before_action).performClick();
        Await.until(() -> packet.findViewById(R.id.new_comer_after).getVisibility() == View.VISIBLE);
        assertEquals("￥0.3", text(packet, R.id.new_comer_after_amount));
    }
}
