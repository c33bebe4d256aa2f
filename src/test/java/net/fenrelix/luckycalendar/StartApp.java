/*
 * Starts the app as a one-off run with no assertions: a local LuckServer, a phone position set
 * through the Place shadow, and a TestScheduler for the splash countdown. MainActivity is then
 * built from the splash's intent, and each bottom tab is clicked in turn. After each click it lets
 * looper time and real time pass, then prints every visible non-empty text in the fragment
 * container, indented by view depth.
 */
package net.fenrelix.luckycalendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.luckycalendar.ui.other.SplashActivity;
import net.fenrelix.luckycalendar.ui.weather.WeatherNotificationTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The README's start command: starts the app as Android does (its Application, then the launcher
 * activity) against the stand-in server, at a position in Shenzhen, runs out the splash countdown, and
 * prints what each screen and tab shows.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherNotificationTest.Place.class)
public class StartApp {

    @Test
    public void start() {
        LuckServer.start();
        // the phone's position: Nanshan, Shenzhen
        WeatherNotificationTest.placeThePhone(RuntimeEnvironment.getApplication());
        TestScheduler clock = new TestScheduler();
        // Installed before the splash is built so its countdown follows the test clock; removed
        // again at the end of start.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        // 5 s of test time runs out the whole countdown, after which the splash has started
        // MainActivity.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int tab : new int[]{R.id.nav_tab_weather, R.id.nav_tab_calendar, R.id.nav_tab_gua, R.id.nav_tab_lucky, R.id.nav_tab_mine}) {
            main.findViewById(tab).performClick();
            // Each of the 100 rounds per tab advances the looper by 20 ms and also sleeps in real
            // time, giving answers from background threads time to arrive and be shown.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                SystemClock.sleep(10);
                try { Thread.sleep(10); } catch (InterruptedException e) { }
            }
            System.out.println("== MainActivity, tab " + main.getCurrentTab());
            print(main.findViewById(R.id.fragment_container), "");
        }
        RxJavaPlugins.reset();
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts are printed, and each level of a ViewGroup adds two spaces of
        // indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
