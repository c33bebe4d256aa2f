/*
 * Exercises the lucky tab: the sign-in days, the sign dialog's chest and its double, a video task,
 * the newcomer packet and daily cash tasks, and a server answer that arrives before the first
 * layout. Tests open MainActivity on the lucky tab and wait for dialogs by tag in the fragment's
 * child manager. They find task rows by the start of their title and close reward videos by
 * dismissing the latest dialog. Payouts are checked in the award dialog and also against the
 * balance the server reports through the app's own API client.
 */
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
import net.fenrelix.luckycalendar.model.User;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.luckycalendar.ui.dialog.DialogHelper;
import net.fenrelix.luckycalendar.ui.lucky.fragment.LuckyFragment;
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LuckyFragmentTest {

    /**
     * Set by openLuckyTab or by the early-answer test. The helpers that read it must run after one
     * of those.
     */
    private LuckyFragment lucky;

    @BeforeClass
    public static void startServer() {
        LuckServer.start();
    }

    private static Intent luckyTab() {
        return new Intent().putExtra(MainActivity.EXTRA_ACTIVE_TAB, "lucky");
    }

    /**
     * Opens the lucky tab, which signs in if needed. The server's answers are held (it answers under
     * its own lock) until the page is laid out, as a network's would be.
     */
    private void openLuckyTab() {
        MainActivity main;
        // Holding the server's monitor through setup and idle keeps its answers from landing until
        // the page is laid out. Releasing the monitor lets the waits that follow see them.
        synchronized (LuckServer.INSTANCE) {
            main = Robolectric.buildActivity(MainActivity.class, luckyTab()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        lucky = (LuckyFragment) main.getSupportFragmentManager().findFragmentByTag("lucky");
    }

    /** The window of the dialog tagged tag while it shows, else null. */
    private static View shown(FragmentManager fm, String tag) {
        // Whatever fragment holds the tag is cast to DialogFragment; the lookup gives null when
        // none holds it.
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(tag);
        // A dialog counts only while its Dialog exists and is showing, so one that is dismissed or
        // not yet shown gives null. The decor view lets tests search the whole window.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog.getDialog().getWindow().getDecorView() : null;
    }

    private static View dialog(FragmentManager fm, String tag) {
        // After the wait the lookup runs again, because the lambda returns only a boolean and not
        // the view.
        Await.until(() -> shown(fm, tag) != null);
        return shown(fm, tag);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The parent of the first text under root that starts with prefix. */
    public static View rowOf(View root, String prefix) {
        // The search is depth-first, and a matching TextView returns its parent at once. So the
        // first match in child order wins, and later siblings are not searched.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return (View) root.getParent();
        }
        // The loop condition also checks for ViewGroup, so a leaf that does not match falls
        // through to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View row = rowOf(((ViewGroup) root).getChildAt(i), prefix);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** Taps the button of the task whose title starts with title, once the tab shows it. */
    public static void tapTask(View tab, String title) {
        Await.until(() -> rowOf(tab, title) != null);
        // The row is looked up again after the wait. ly_action must lie inside that row, or the
        // click throws.
        rowOf(tab, title).findViewById(R.id.ly_action).performClick();
    }

    /** Lets the reward video load and show, then closes it, which pays. */
    private static void watchVideo() {
        shadowOf(Looper.getMainLooper()).idle();
        // Only the newest dialog is dismissed, so the video must be the last dialog shown at this
        // point.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signingInCountsTheDay() {
        openLuckyTab();
        RecyclerView days = lucky.requireView().findViewById(R.id.id_fragment_lucky_sign_recycler_view);
        // Waits until there are at least two day cells and the first reads 已签, meaning the sign-in
        // has counted day one.
        Await.until(() -> days.getChildCount() > 1 && "已签".equals(text(days.getChildAt(0), R.id.tv_day)));
        assertEquals("第2天", text(days.getChildAt(1), R.id.tv_day));
        assertEquals("连续签到7天为一轮", text(lucky.requireView(), R.id.txt_sign_msg));
        awaitBalanceShown();
    }

    @Test
    public void todaysChestThenItsDoubleArePaidAfterTheirVideos() {
        openLuckyTab();
        // The sign dialog opens by itself when the tab loads. After the first sign-in its text
        // starts with 已签到1天.
        View sign = dialog(lucky.getChildFragmentManager(), "sign-dialog");
        assertTrue(text(sign, R.id.id_dialog_sign_desc).startsWith("已签到1天"));
        assertEquals("开宝箱", text(sign, R.id.id_dialog_sign_enter));
        sign.findViewById(R.id.id_dialog_sign_enter_layout).performClick();
        watchVideo();
        // The chest's pay shows in the award dialog, which offers a x2倍 button to double it.
        View chest = dialog(lucky.getChildFragmentManager(), "web-award-dialog");
        assertEquals("x2倍", text(chest, R.id.d_double_count));
        chest.findViewById(R.id.d_btn).performClick();
        watchVideo();
        // The tagged dialog is looked up again on each poll, so a dialog that replaces it under
        // the same tag is seen too. The doubled chest must read 1000.
        Await.until(() -> shown(lucky.getChildFragmentManager(), "web-award-dialog") != null
                && "1000".equals(text(shown(lucky.getChildFragmentManager(), "web-award-dialog"), R.id.d_title_amount)));

        // the next opening offers today's double
        openLuckyTab();
        sign = dialog(lucky.getChildFragmentManager(), "sign-dialog");
        assertEquals("奖励翻倍", text(sign, R.id.id_dialog_sign_enter));
        sign.findViewById(R.id.id_dialog_sign_enter_layout).performClick();
        watchVideo();
        // The day's double from the sign dialog pays 10, unlike the chest's 1000.
        assertEquals("10", text(dialog(lucky.getChildFragmentManager(), "web-award-dialog"), R.id.d_title_amount));
    }

    @Test
    public void aVideoTaskPaysItsRewardAfterTheVideoAndTheTabShowsTheNewBalance() {
        openLuckyTab();
        // The title includes the progress count, so this row matches only while none of the five
        // videos is done. After one video it must read (1/5).
        tapTask(lucky.requireView(), "看视频领金币 (0/5)");
        watchVideo();
        assertEquals("100", text(dialog(lucky.getChildFragmentManager(), "web-award-dialog"), R.id.d_title_amount));
        Await.until(() -> rowOf(lucky.requireView(), "看视频领金币 (1/5)") != null);
        awaitBalanceShown();
    }

    /** Waits until the tab shows the balance the server holds. */
    private void awaitBalanceShown() {
        User[] user = new User[1];
        // Fetches the profile through the app's API. A failure leaves user[0] null, so the wait
        // below cannot succeed.
        TGClient.getLuckApi().userProfile().enqueue(new IDataBack<User>() {
            public void onSuccess(User result) { user[0] = result; }
            public void onFailure(Throwable e, int code, String errorMsg) { }
        });
        // The coin text must equal the point count as a plain decimal, for example 1100 points
        // shown as 1100.
        Await.until(() -> user[0] != null && text(lucky.requireView(), R.id.txt_coin).equals(String.valueOf(user[0].getPoint())));
    }

    @Test
    public void theNewcomerPacketAndDailyCashTasksOpenTheirDialogs() {
        openLuckyTab();
        tapTask(lucky.requireView(), "新人红包");
        // Giving up the packet closes its dialog, so the cash task's dialog, which uses the same
        // tag, is the one read next.
        dialog(lucky.getChildFragmentManager(), "guaka-time-dialog").findViewById(R.id.new_comer_before_giveup).performClick();
        tapTask(lucky.requireView(), "天天领现金");
        View cash = dialog(lucky.getChildFragmentManager(), "guaka-time-dialog");
        Await.until(() -> "观看3次视频即可提现至微信".equals(text(cash, R.id.id_dialog_withdrawal_count)));
    }

    @Test
    public void theTabFillsWhenTheServerAnswersBeforeItsFirstLayout() {
        // The activity is resumed but not made visible, so the fragment can receive the server's
        // task list before its first layout.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, luckyTab()).create().start().resume();
        lucky = (LuckyFragment) main.get().getSupportFragmentManager().findFragmentByTag("lucky");
        // A filled task adapter shows the answer has arrived. Only then is the activity made
        // visible.
        Await.until(() -> lucky.getMTaskAdapter().getItemCount() > 0);
        main.visible();
        // A 第2天 row appearing after visible() shows the early data reached the laid-out page.
        Await.until(() -> rowOf(lucky.requireView(), "第2天") != null);
    }

    @Test
    public void newcomerRedPacketOpensOnTheCashTheServerPaid() {
        // Opens on the default tab. The packet dialog is shown directly through DialogHelper
        // instead of from a task row.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LuckResponse.TaskItem[] task = new LuckResponse.TaskItem[1];
        // The dialog is built from the server's newcomer task, so that task is fetched first.
        TGClient.userTaskNewerredpack(new IDataBack<LuckResponse.TaskItem>() {
            public void onSuccess(LuckResponse.TaskItem result) { task[0] = result; }
            public void onFailure(Throwable e, int code, String errorMsg) { }
        });
        Await.until(() -> task[0] != null);
        DialogHelper.showNewUserRedpacketDialog(main.getSupportFragmentManager(), main, task[0]);
        View packet = dialog(main.getSupportFragmentManager(), "guaka-time-dialog");
        packet.findViewById(R.id.new_comer_before_action).performClick();
        // After the tap the dialog switches to its after state, and the amount shown is the cash
        // the server paid.
        Await.until(() -> packet.findViewById(R.id.new_comer_after).getVisibility() == View.VISIBLE);
        assertEquals("￥0.3", text(packet, R.id.new_comer_after_amount));
    }
}
