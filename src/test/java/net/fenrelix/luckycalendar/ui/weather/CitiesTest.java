/*
 * Follows and removes cities through SelectProvinceActivity, SelectCityActivity and
 * CityManagerActivity against LuckServer, using find, tap and toast from WeatherTabTest. One test
 * picks a province and passes the city screen's result back by hand. It then deletes that city in
 * the manager's edit mode after confirming. The other test searches: it sees the empty view for a
 * name that matches nothing, then follows a match directly. The toasts 添加成功 and 删除成功 confirm each
 * change.
 */
package net.fenrelix.luckycalendar.ui.weather;

import static net.fenrelix.luckycalendar.ui.weather.WeatherTabTest.find;
import static net.fenrelix.luckycalendar.ui.weather.WeatherTabTest.tap;
import static net.fenrelix.luckycalendar.ui.weather.WeatherTabTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.luckycalendar.ui.weather.activity.CityManagerActivity;
import net.fenrelix.luckycalendar.ui.weather.activity.SelectCityActivity;
import net.fenrelix.luckycalendar.ui.weather.activity.SelectProvinceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

// a screen tall enough to show the provinces under the hot cities
@Config(qualifiers = "h900dp")
@RunWith(RobolectricTestRunner.class)
public class CitiesTest {

    @BeforeClass
    public static void server() {
        LuckServer.start();
    }

    @Test
    public void aCityPickedByProvinceIsFollowedThenCancelled() {
        SelectProvinceActivity pick = Robolectric.buildActivity(SelectProvinceActivity.class).setup().get();
        // The province list comes from the server, so it is awaited before the tap.
        Await.until(() -> find(pick, "浙江") != null);
        tap(find(pick, "浙江"));
        // Robolectric does not launch the city screen. The intent given to startActivityForResult
        // is taken and the screen is built from it.
        Intent cities = shadowOf(pick).getNextStartedActivityForResult().intent;
        SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class, cities).setup().get();
        tap(find(city, "杭州"));
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        // The city's result is handed back to the province screen by hand. That screen then
        // follows the city and finishes.
        shadowOf(pick).receiveResult(cities, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        Await.until(pick::isFinishing);
        assertEquals("添加成功", toast());

        CityManagerActivity manager = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        Await.until(() -> find(manager, "杭州") != null);
        // The right title-bar button puts the list into edit mode, which shows each row's delete
        // icon.
        manager.getTitleBar().getRightView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete icon is a sibling of the city's text, so it is found through that text's
        // parent.
        View delete = ((View) find(manager, "杭州").getParent()).findViewById(R.id.delete_img);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The deletion takes place only after the latest dialog's confirm is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        Await.until(() -> "删除成功".equals(toast()));
        assertNull(find(manager, "杭州"));
    }

    @Test
    public void aSearchShowsTheMatchingCitiesToFollow() {
        SelectProvinceActivity pick = Robolectric.buildActivity(SelectProvinceActivity.class).setup().get();
        EditText box = pick.findViewById(R.id.id_activity_select_province_search_box);
        box.setText("火星");
        // A search name that matches nothing shows the empty view.
        Await.until(() -> pick.findViewById(R.id.cp_empty_view).getVisibility() == View.VISIBLE);
        box.setText("宁波");
        // A match shows the city and removes the 选择省份 heading, so the results take the list's
        // place.
        Await.until(() -> find(pick, "宁波") != null && find(pick, "选择省份") == null);
        // Tapping a search result follows the city directly, without opening the city screen.
        tap(find(pick, "宁波"));
        Await.until(pick::isFinishing);
        assertEquals("添加成功", toast());
    }
}
