/*
 * Starts the splash screen against a local LuckServer, with RxJava's computation scheduler
 * replaced by a TestScheduler so the countdown moves only when the test advances the clock. It
 * checks the skip label mid-countdown, then that MainActivity opens on the weather tab and the
 * splash finishes. Once the server's configs have arrived, it checks that a lock screen reopened
 * right after being destroyed finishes itself.
 */
package net.fenrelix.luckycalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.luckycalendar.ui.other.SplashActivity;
import net.fenrelix.luckycalendar.ui.other.TgLockScreenActivity;
import net.fenrelix.weather.app.WeatherApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void resetRx() {
        // Removes the scheduler override so later tests run on real schedulers again.
        RxJavaPlugins.reset();
    }

    @Test
    public void splashCountsDownThenOpensMainOnTheDefaultTab() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WeatherApplication);
        LuckServer.start();
        TestScheduler clock = new TestScheduler();
        // Must be installed before the splash is built so that its countdown runs on the test
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        // Work posted to the paused main looper runs only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // After 2 s the label reads 跳过(2). The next 3 s end the countdown and start MainActivity.
        assertEquals("跳过(2)", ((TextView) splash.findViewById(R.id.id_activity_splash_skip)).getText().toString());

        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Robolectric records the started intent but does not launch it, so the test builds
        // MainActivity from that intent itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("weather", main.getCurrentTab());
        assertTrue(main.findViewById(R.id.nav_tab_weather).isSelected());

        // the server's settings, loaded after the splash's login: the lock screen page doesn't come
        // back within a minute of its close
        Await.until(() -> DataHelper.getConfigs().aLockViewDisplayMinTimeMinMs > 0);
        // A positive aLockViewDisplayMinTimeMinMs shows the configs have arrived. The first lock
        // screen is created and destroyed, and a second one created at once is already finishing
        // after create.
        Robolectric.buildActivity(TgLockScreenActivity.class).setup().destroy();
        assertTrue(Robolectric.buildActivity(TgLockScreenActivity.class).create().get().isFinishing());
    }
}
