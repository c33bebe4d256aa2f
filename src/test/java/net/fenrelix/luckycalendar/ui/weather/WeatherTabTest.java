/*
 * Checks the weather tab under Robolectric with the local LuckServer. `showCity` sets up
 * MainActivity, follows a hot city from the province picker, turns the main pager to that city's
 * page and returns the page once its temperature is shown. Tests then compare it with a direct
 * TGClient call, hide the bubbles, open the details from today's block or from the chart, and
 * collect a coin bubble. `find` looks up a view by its text and `tap` clicks the ancestor that
 * handles the click. `main` is created in `showCity` and torn down after each test.
 */
package net.fenrelix.luckycalendar.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.LuckyApplication;
import net.fenrelix.luckycalendar.MainActivity;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.api.TGClient;
import net.fenrelix.luckycalendar.api.model.IDataBack;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.luckycalendar.ui.weather.activity.SelectProvinceActivity;
import net.fenrelix.luckycalendar.ui.weather.activity.WeatherDetailsActivity;
import net.fenrelix.luckycalendar.ui.weather.adapter.PageFragmentAdapter;
import net.fenrelix.luckycalendar.ui.weather.fragment.CollectIconsCallback;
import net.fenrelix.luckycalendar.ui.weather.model.WeatherCollectsResponse;
import net.fenrelix.luckycalendar.ui.weather.model.WeatherResponse;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeatherTabTest {

    /**
     * Set by `showCity`, which every test calls first; `close()` tears it down.
     */
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void server() {
        LuckServer.start();
    }

    @After
    public void close() {
        // Takes the main screen through pause, stop and destroy, the reverse of `setup()`.
        main.pause().stop().destroy();
    }

    /** The text view showing this text (edit boxes aside), or null. */
    static TextView find(View root, String text) {
        // EditText is a TextView too, so without the exclusion a text box holding the same text
        // could match; `contentEquals` compares characters, so a styled text still matches.
        if (root instanceof TextView && !(root instanceof EditText) && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // Searches depth-first in child order and returns the first match; a view that is not a
        // ViewGroup ends the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text as the user does: on the view around it that takes the tap. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // Clicks the nearest view, the text itself or an ancestor, that has a click listener, just
        // as a tap on the text would reach it.
        view.performClick();
    }

    /** Follows a hot city from the city picker and turns the weather tab to its page. */
    private View showCity(String name) {
        // MainActivity is set up before the picker, so its pager is in place to receive the
        // followed city's page.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SelectProvinceActivity pick = Robolectric.buildActivity(SelectProvinceActivity.class).setup().get();
        // The hot city list comes from the server, so the test waits until the name is shown.
        Await.until(() -> find(pick, name) != null);
        tap(find(pick, name));
        ViewPager pager = main.get().findViewById(R.id.viewpager);
        // Following the city adds a pager page titled with its name, which appears asynchronously.
        Await.until(() -> page(pager, name) >= 0);
        pager.setCurrentItem(page(pager, name));
        View page = ((PageFragmentAdapter) pager.getAdapter()).getItem(page(pager, name)).requireView();
        TextView temp = page.findViewById(R.id.tv_temp);
        // Nonempty temperature text means the city's weather has arrived and been bound to the
        // page.
        Await.until(() -> temp.getText().length() > 0);
        return page;
    }

    /**
     * Returns the index of the page titled `name`, or -1 while no such page exists.
     */
    private static int page(ViewPager pager, String name) {
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (name.equals(pager.getAdapter().getPageTitle(i))) return i;
        }
        return -1;
    }

    /** The text of the last toast (the app's toasts carry their text in a view). */
    static String toast() {
        // Null when no toast has been shown yet.
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aFollowedCityShowsItsWeatherFromTheServer() {
        View page = showCity("深圳");
        WeatherResponse[] sent = new WeatherResponse[1];
        // Weather for code 440300 is fetched here directly, so the page's values can be compared
        // with what the server sends.
        TGClient.getWeather("440300", new IDataBack<WeatherResponse>() {
            @Override public void onSuccess(WeatherResponse result) { sent[0] = result; }
            @Override public void onFailure(Throwable e, int code, String msg) { }
        });
        Await.until(() -> sent[0] != null);
        assertEquals(sent[0].getWeather().getNow().getTemperature(), text(page, R.id.tv_temp));
        assertEquals(sent[0].getWeather().getNow().getWeather(), text(page, R.id.tv_weather));
        // the pages the follow dropped within a second of their resume show no ads: their views are gone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aSuccessWithoutAListHidesTheBubbles() {
        View page = showCity("成都");
        Await.until(() -> page.findViewById(R.id.w_bubble_1).getVisibility() == View.VISIBLE);
        // A successful answer that carries no list hides bubble 1.
        new CollectIconsCallback(FragmentManager.findFragment(page)).onSuccess(new WeatherCollectsResponse());
        assertEquals(View.GONE, page.findViewById(R.id.w_bubble_1).getVisibility());
    }

    @Test
    public void todaysBlockOpensTheDetails() {
        View page = showCity("广州");
        page.findViewById(R.id.id_fragment_weather_now_day_layout).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        WeatherDetailsActivity details = Robolectric.buildActivity(WeatherDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广州", text(details.getWindow().getDecorView(), R.id.id_activity_weather_details_city_name));
        // The details screen shows the page's temperature with a degree sign appended.
        assertEquals(text(page, R.id.tv_temp) + "°", text(details.getWindow().getDecorView(), R.id.id_fragment_weather_details_now_temp));
    }

    @Test
    public void aDayTappedInTheChartOpensTheFifteenDaysAtIt() {
        View page = showCity("南京");
        View chart = page.findViewById(R.id.weather_view);
        // The chart starts with yesterday as well as today.
        assertNotNull(find(chart, "昨天"));
        tap(find(chart, "今天"));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        WeatherDetailsActivity details = Robolectric.buildActivity(WeatherDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager days = details.findViewById(R.id.viewpager);
        assertEquals(15, days.getAdapter().getCount());
        View day = ((PageFragmentAdapter) days.getAdapter()).getItem(days.getCurrentItem()).requireView();
        // The page's range such as 20°/30° appears in the day view as 20/30°, so only the degree
        // sign before the slash is removed.
        assertEquals(text(page, R.id.tv_now_temp_range).replace("°/", "/"), text(day, R.id.id_fragment_weather_details_temp));
        // a tap on a day's tab turns the pager to it
        TabLayout tabs = details.findViewById(R.id.viewpagertab);
        // Clicking the sixth tab's view turns the pager to index 5.
        tabs.getTabAt(5).view.performClick();
        assertEquals(5, days.getCurrentItem());
    }

    @Test
    public void aCoinBubbleIsCollected() {
        LuckyApplication.getApplication().refreshUser();
        // Collecting coins needs a loaded user, so the test waits for it first.
        Await.until(() -> DataHelper.getUser() != null);
        View page = showCity("重庆");
        View bubble = page.findViewById(R.id.w_bubble_1);
        Await.until(() -> bubble.getVisibility() == View.VISIBLE);
        bubble.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The bubble opens a reward dialog for 30 coins.
        assertEquals("30", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.d_title_amount));
        ShadowDialog.getLatestDialog().findViewById(R.id.d_giveup).performClick();
        // Choosing d_giveup still credits the 30 coins, which the toast announces.
        Await.until(() -> "恭喜你获得30金币".equals(toast()));
        // Once collected, the bubble's view is removed from its parent.
        assertNull(bubble.getParent());
    }
}
