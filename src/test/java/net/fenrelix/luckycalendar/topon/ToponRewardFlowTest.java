/*
 * Walks a rewarded video for ToponManager.UNIT_RV_SIGN from show to report, with LuckServer
 * answering the app's calls. showRv gets a listener that records each callback by name. Idling the
 * looper lets the ad load and show its dialog, and dismissing that dialog acts as closing the
 * video. The test then waits for all four callbacks and expects them in order, with the upload
 * carrying the scene passed to showRv.
 */
package net.fenrelix.luckycalendar.topon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

import java.util.ArrayList;
import java.util.List;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.server.LuckServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ToponRewardFlowTest {

    @Test
    public void rewardVideoShowsOnceLoadedThenRewardsOnCloseAndReportsTheScene() {
        LuckServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        ToponManager.showRv(activity, ToponManager.UNIT_RV_SIGN, new SimpleATRewardVideoListener() {
            @Override public void onRewardedVideoAdPlayStart(ATAdInfo info) { calls.add("start"); }
            @Override public void onReward(ATAdInfo info) { calls.add("reward"); }
            @Override public void onRewardedVideoAdClosed(ATAdInfo info) { calls.add("closed"); }
            @Override public void onRewardUploaded(ATAdInfo info, String scene) { calls.add("uploaded:" + scene); }
        }, "sign");
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the latest dialog is what brings on the reward and close callbacks.
        ShadowDialog.getLatestDialog().dismiss();
        // The last callbacks may come after dismiss returns, so the count is polled. The exact
        // string below also checks their order.
        Await.until(() -> calls.size() == 4);
        assertEquals("[start, reward, closed, uploaded:sign]", calls.toString());
    }
}
