/*
 * Tests the invite-code screen: binding a code closes it, an empty code shows a toast, and the
 * screen still opens when no profile is stored. Setup runs before every test. It starts
 * LuckServer, refreshes the user and waits until DataHelper holds one, then builds the activity.
 */
package net.fenrelix.luckycalendar.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.LuckyApplication;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.server.LuckServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TgInviteActivityTest {

    private TgInviteActivity invite;

    @Before
    public void signIn() {
        LuckServer.start();
        LuckyApplication.getApplication().refreshUser();
        // The wait makes sure a profile is stored before the screen is built.
        Await.until(() -> DataHelper.getUser() != null);
        invite = Robolectric.buildActivity(TgInviteActivity.class).setup().get();
    }

    @Test
    public void bindingAnInviterCodeClosesTheScreen() {
        ((EditText) invite.findViewById(R.id.spread_code_view)).setText("1234");
        invite.findViewById(R.id.submit_view).performClick();
        // The screen finishes only after the bind answer comes back, so this is polled.
        Await.until(invite::isFinishing);
    }

    @Test
    public void anEmptyCodeAsksForOne() {
        invite.findViewById(R.id.submit_view).performClick();
        // The check runs straight after the click with no wait, so the empty-code toast must show
        // synchronously.
        assertEquals("请输入邀请码", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theScreenOpensBeforeTheProfileIsKnown() {
        // Clears the stored user, then builds a second screen, which must open without a profile.
        DataHelper.saveUser(null);
        assertFalse(Robolectric.buildActivity(TgInviteActivity.class).setup().get().isFinishing());
    }
}
