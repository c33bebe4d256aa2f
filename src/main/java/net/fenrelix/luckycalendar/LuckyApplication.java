package net.fenrelix.luckycalendar;

import android.app.Application;

import net.fenrelix.luckycalendar.app.DataHelper;

/**
 * The app's base Application: sets up what every part needs. The app supplies its data setup and
 * the tab it opens on.
 */
public abstract class LuckyApplication extends Application {

    public static LuckyApplication application;

    public static LuckyApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        com.blankj.utilcode.util.Utils.init(this);
        initDataHelper();
    }

    /**
     * Calls DataHelper.init with the app's channel and package key.
     */
    public abstract void initDataHelper();

    /**
     * The key of the tab MainActivity opens on: weather, calendar, gua, lucky or mine.
     */
    public abstract String defaultTab();
}
