/*
 * Customizes the LuckyApplication base by initializing DataHelper with two fixed strings and
 * making "weather" the default tab.
 */
package net.fenrelix.weather.app;

import net.fenrelix.luckycalendar.LuckyApplication;
import net.fenrelix.luckycalendar.app.DataHelper;

public class WeatherApplication extends LuckyApplication {

    @Override
    public void initDataHelper() {
        DataHelper.init("wth202100008218", "luckyweather");
    }

    @Override
    public String defaultTab() {
        return "weather";
    }
}
