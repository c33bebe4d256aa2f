/*
 * Opens SettingsActivity and taps the version entry, then waits for the dialog tagged default-tag.
 * It checks that the dialog offers the newer version the server reports, 1.1.0, and a button to
 * update now.
 */
package net.fenrelix.luckycalendar.ui.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.luckycalendar.ui.mine.activity.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @BeforeClass
    public static void startServer() {
        LuckServer.start();
    }

    @Test
    public void versionCheckOffersTheServersNewerPackage() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_versions).performClick();
        // The dialog appears only after the server answers, so its tag is polled instead of read
        // right after the click.
        Await.until(() -> settings.getSupportFragmentManager().findFragmentByTag("default-tag") != null);

        Fragment dialog = settings.getSupportFragmentManager().findFragmentByTag("default-tag");
        // Both texts are read from the fragment's own view, found through getView.
        assertEquals("发现新版本（1.1.0）", ((TextView) dialog.getView().findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("立即更新", ((TextView) dialog.getView().findViewById(R.id.dialog_confirm)).getText().toString());
    }
}
