/*
 * Drives the app end to end under Robolectric. A fixed location fix and a shadowed geocoder let
 * the location provider place the phone, MainActivity loads that place's weather, and the test
 * checks the resident notification against the weather page and the city manager's row. Place
 * answers every geocoder lookup with the same address, so the page title, the notification's city
 * and the manager's row all come from it. placeThePhone is static and public, so other tests can
 * place the phone the same way. close() tears the activity down and clears DataHelper.spUtils, so
 * nothing this test stores there reaches the next test.
 */
package net.fenrelix.luckycalendar.ui.weather;

import static net.fenrelix.luckycalendar.ui.weather.WeatherTabTest.find;
import static net.fenrelix.luckycalendar.ui.weather.WeatherTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.MainActivity;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.listener.LocationProvider;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.luckycalendar.ui.weather.activity.CityManagerActivity;
import net.fenrelix.luckycalendar.ui.weather.adapter.PageFragmentAdapter;
import net.fenrelix.luckycalendar.utils.NotificationAgent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Installs Place for every test in this class, so geocoder lookups made by the app land in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherNotificationTest.Place.class)
public class WeatherNotificationTest {

    /** The device's geocoder: the fix is in Nanshan, Shenzhen. */
    @Implements(Geocoder.class)
    public static class Place {
        /**
         * Latitude, longitude and max are ignored: every lookup gets the same one-item list, even
         * when max is 0.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("深圳市");
            address.setSubLocality("南山区");
            address.setThoroughfare("科技南路");
            // The same code WeatherTabTest passes to TGClient.getWeather.
            address.setPostalCode("440300");
            return Collections.singletonList(address);
        }
    }

    /** Lets the app locate the phone, with a fix in Nanshan, Shenzhen (the geocoder above names it). */
    public static void placeThePhone(Application app) {
        // Both coarse and fine location are granted, so either permission check the app makes
        // passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.95);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Enabling the network provider and giving it the fix as last known location are separate
        // steps on the shadow; a caller asking that provider sees both.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    /**
     * Kept so close() can walk the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> main;

    @After
    public void close() {
        main.pause().stop().destroy();
        // Clears what the run stored through DataHelper.spUtils, so it cannot carry into later
        // tests in the same process.
        DataHelper.spUtils.clear();
    }

    @Test
    public void aLocatedWeatherLoadShowsTheResidentNotificationThatOpensTheApp() throws Exception {
        LuckServer.start();
        Application app = RuntimeEnvironment.getApplication();
        placeThePhone(app);

        // the location provider is one per process: drop the one an earlier test's application made
        // and start this application's, as it does at its start
        Field provider = LocationProvider.class.getDeclaredField("instance");
        provider.setAccessible(true);
        // The field is static, so set takes a null receiver; nulling it makes the next getInstance
        // build a provider bound to this test's application.
        provider.set(null, null);
        LocationProvider.Companion.getInstance(app).startLocation();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls for the notification by its id, so other notifications the app posts don't count.
        Await.until(() -> shadowOf(notifications).getNotification(NotificationAgent.NOTIFICATION_ID) != null);

        ViewPager pager = main.get().findViewById(R.id.viewpager);
        // Pages reach the pager after setup, so the test waits for at least one before reading
        // page 0.
        Await.until(() -> pager.getAdapter().getCount() > 0);
        // Page 0 is taken as the located place's page; requireView throws if the fragment has no
        // view yet.
        View here = ((PageFragmentAdapter) pager.getAdapter()).getItem(0).requireView();
        // An empty temperature means the weather hasn't arrived, and the comparisons below need it
        // filled in.
        Await.until(() -> text(here, R.id.tv_temp).length() > 0);
        // The title joins the sub-locality and the thoroughfare with two spaces, and is looked up
        // in the whole window rather than in the page.
        assertEquals("南山区  科技南路", text(main.get().getWindow().getDecorView(), R.id.id_fragment_weather_city_name));

        Notification shown = shadowOf(notifications).getNotification(NotificationAgent.NOTIFICATION_ID);
        // RemoteViews.apply inflates the notification layout into a view tree, so the same text()
        // helper can read it.
        View card = shown.contentView.apply(app, new FrameLayout(app));
        // The card names only the sub-locality.
        assertEquals("南山区", text(card, R.id.city_view));
        // The page's temperature with a degree sign: a page showing "25" gives "25°" on the card.
        assertEquals(text(here, R.id.tv_temp) + "°", text(card, R.id.temp_view));
        // Only the start is compared, because the card puts more after the page's weather text and
        // a space.
        assertTrue(text(card, R.id.weather_view).startsWith(text(here, R.id.tv_weather) + " "));
        // The small icon's resource is named ic_weather_ plus the weather code of the last stored
        // weather: code 1 gives ic_weather_1.
        assertEquals("ic_weather_" + DataHelper.getLastWeather().getNow().getWeather_code(), app.getResources().getResourceEntryName(shown.getSmallIcon().getResId()));

        card.findViewById(R.id.lc_notification_view).performClick();
        // The click goes through the view inflated from the notification, and the activity it
        // starts is read back from the application.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        // the city manager's location row shows today's range, as the page's today card does ("25°/18°")
        String[] today = text(here, R.id.tv_now_temp_range).split("°/?");
        // Tapping the city title starts the city manager; that intent is handed to buildActivity
        // so the manager opens as the app asked.
        main.get().findViewById(R.id.id_fragment_weather_city_name).performClick();
        CityManagerActivity manager = Robolectric.buildActivity(CityManagerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Await.until(() -> find(manager, "南山区") != null);
        View row = (View) find(manager, "南山区").getParent();
        // today is the page range split on a degree sign with an optional slash: "25°/18°" gives
        // ["25", "18"], since split drops the trailing empty piece. The row must read "18~25°",
        // with the second number first.
        Await.until(() -> text(row, R.id.tv_temperature).equals(today[1] + "~" + today[0] + "°"));
    }
}
