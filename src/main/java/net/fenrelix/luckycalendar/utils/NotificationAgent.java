/*
 * Builds and posts the app's ongoing weather notification. Its custom layout shows a weather icon,
 * the temperature, the condition with today's night and day temperatures, the district, the date
 * and the lunar date. init subscribes to an RxBus location event that triggers
 * loadCurrentCityWeather. That method fetches weather for the stored area code through TGClient at
 * most once an hour per city, saves it through DataHelper, fills the shared public fields and
 * posts with show. create builds a notification from those fields, or from the saved weather when
 * they are empty, but does not post it. createImageNotification builds a separate image-only
 * notification on its own channel.
 */
package net.fenrelix.luckycalendar.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.fenrelix.luckycalendar.LuckyApplication;
import net.fenrelix.luckycalendar.MainActivity;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.api.TGClient;
import net.fenrelix.luckycalendar.api.model.IDataBack;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.ui.other.SplashActivity;
import net.fenrelix.luckycalendar.ui.weather.model.Day15Weather;
import net.fenrelix.luckycalendar.ui.weather.model.NowWeather;
import net.fenrelix.luckycalendar.ui.weather.model.Weather;
import net.fenrelix.luckycalendar.ui.weather.model.WeatherResponse;
import net.fenrelix.tgwebview.utils.DateUtils;

public class NotificationAgent {

    /**
     * Lazily created single instance. Its public fields keep the last displayed values between
     * calls.
     */
    private static NotificationAgent sInstance;

    public static NotificationAgent instance() {
        if (sInstance == null) {
            synchronized (NotificationAgent.class) {
                if (sInstance == null) {
                    sInstance = new NotificationAgent();
                }
            }
        }

        return sInstance;
    }


    /**
     * 通知id
     */
    public static final int NOTIFICATION_ID = 6352;

    /**
     * 通知刷新间隔, 1小时
     */
    public static final int NOTIFICATION_REFRESH_TIME = 60 * 60 * 1000;


    /**
     * show registers this id at IMPORTANCE_HIGH, and createNotification then registers it again at
     * IMPORTANCE_LOW within the same call. Which settings stay in effect for an existing channel
     * follows Android's rules for re-creating channels.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "lucky_cal_c_7635";

    public static final String NOTIFICATION_CHANNEL_NAME = "lucky_calendar";


    private NotificationManager mNotificationManager;

    /**
     * Display state shared by create and the weather callback. An image of 0 means nothing is
     * filled yet, which makes create load from the saved weather.
     */
    public int image;
    public String temperature;
    public String detail;
    public String district;

    /**
     * SystemClock.elapsedRealtime of the last posted refresh. 0 means nothing has been posted yet
     * or the city has changed.
     */
    private long lastUpdateTime;
    /**
     * Area code of the last load, compared ignoring case to detect a city change.
     */
    private String lastCityCode;


    public void init() {

        // The Boolean payload is ignored, so any event on this tag starts a load. A null
        // observable means no subscription is made.
        Observable<Boolean> observable = RxBus.get().register("location_success_notic", Boolean.class);
        if (observable != null) {
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> loadCurrentCityWeather());
        }
    }


    public NotificationManager getNotificationManager() {
        if (mNotificationManager == null) {
            // Needs LuckyApplication.application to be set before the first call.
            mNotificationManager = (NotificationManager) LuckyApplication.application.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        return mNotificationManager;
    }


    /**
     * 通过名字获取资源id
     */
    public int getResource(String name) {
        Context context = LuckyApplication.application.getBaseContext();
        // getIdentifier returns 0 when no mipmap has that name, for example for an unknown weather
        // code, so the launcher icon is used instead.
        int id = context.getResources().getIdentifier(name,
                "mipmap",
                context.getPackageName());
        if (id == 0) {
            id = R.mipmap.ic_launcher;
        }

        return id;
    }


    public void hide(int id) {
        NotificationManager nm = getNotificationManager();
        nm.cancel(id);
    }


    public void show() {

        String adCode = DataHelper.getAdCode();
        if (!StringUtils.isEmpty(adCode)) {
            // Does nothing until an area code is stored.
            loadCurrentCityWeather();
        }
    }

    public Notification create(String channelId) {

        // The do-while(false) block lets each missing piece break out to the fallback below.
        do {

            // Fields that are already filled, by the callback or by an earlier call, are reused as
            // they are, so saved weather is only read while image is still 0.
            if (image > 0) {
                break;
            }

            Weather weather = DataHelper.getLastWeather();
            if (weather == null) {
                break;
            }

            NowWeather nowWeather = weather.getNow();
            if (nowWeather == null) {
                break;
            }

            // A weather code such as 01 becomes the resource name ic_weather_01.
            image = getResource(String.format("ic_weather_%s", nowWeather.getWeather_code()));
            temperature = nowWeather.getTemperature() + "°";
            // Reset first so that detail stays null if no 15-day entry is for today.
            detail = null;

            district = DataHelper.getDistrict();

            List<Day15Weather> list = weather.getDay15();
            if (list == null || list.isEmpty()) {
                break;
            }

            for (Day15Weather day15Weather : list) {
                // Each entry's daytime is parsed with the pattern yyyyMMdd and checked against
                // today. The first match supplies the temperatures.
                if (DateUtils.isToday(DateUtils.string2Date(day15Weather.getDaytime(), "yyyyMMdd").getTime())) {
                    // Condition, then night temperature, then day temperature: with night 3 and
                    // day 12 this reads "<condition> 3°/12°".
                    detail = nowWeather.getWeather() + " " + day15Weather.getNight_air_temperature() + "°/" + day15Weather.getDay_air_temperature() + "°";
                    break;
                }
            }

        } while (false);


        // Reached when no saved weather or current data exists. Because image becomes positive
        // here, later create calls keep this placeholder, shown with the label 定位中, until a
        // successful fetch overwrites the fields.
        if (image <= 0) {
            image = R.mipmap.ic_weather_00;
            temperature = "";
            detail = "";
            district = "定位中";
        }


        return createNotification(image, temperature, detail, district, channelId);
    }


    private void loadCurrentCityWeather() {


        String adCode = DataHelper.getAdCode();

        // A different non-empty code resets the timer so that the new city is fetched at once. An
        // empty code keeps the timer as it is.
        if (!StringUtils.isEmpty(adCode) && !adCode.equalsIgnoreCase(lastCityCode)) {
            lastUpdateTime = 0l;
        }

        lastCityCode = adCode;

        // Within an hour of the last posted update, this only refills the fields from cache. The
        // built notification is not posted. A time of 0 (nothing posted yet, or a new city) is due
        // at once.
        if (lastUpdateTime != 0 && SystemClock.elapsedRealtime() - lastUpdateTime <= NOTIFICATION_REFRESH_TIME) {
            create(NOTIFICATION_CHANNEL_ID);
            return;
        }


        // Asynchronous request. The shared fields and lastUpdateTime change only inside the
        // callbacks.
        TGClient.getWeather(adCode, new IDataBack<WeatherResponse>() {
            @Override
            public void onSuccess(WeatherResponse response) {
                // An empty response leaves the fields and the timer untouched, so the next trigger
                // fetches again.
                if (response == null || response.getWeather() == null) {
                    return;
                }

                Weather weather = response.getWeather();
                // Saved so that create can rebuild the notification from it later.
                DataHelper.saveLastWeather(weather);


                NowWeather nowWeather = weather.getNow();

                if (nowWeather != null) {

                    image = getResource(String.format("ic_weather_%s", nowWeather.getWeather_code()));
                    temperature = nowWeather.getTemperature() + "°";
                    detail = null;

                    district = DataHelper.getDistrict();

                    List<Day15Weather> list = weather.getDay15();
                    if (list != null) {
                        for (Day15Weather day15Weather : list) {
                            if (DateUtils.isToday(DateUtils.string2Date(day15Weather.getDaytime(), "yyyyMMdd").getTime())) {
                                detail = nowWeather.getWeather() + " " + day15Weather.getNight_air_temperature() + "°/" + day15Weather.getDay_air_temperature() + "°";
                                break;
                            }
                        }
                    }

                    show(image, temperature, detail, district, false);

                    // The timer starts only after a post, so a response without current data is
                    // tried again on the next trigger.
                    lastUpdateTime = SystemClock.elapsedRealtime();

                }
            }

            // Failures are dropped without setting the timer, so the next event tries again.
            @Override
            public void onFailure(Throwable e, int code, String msg) {
            }
        });

    }


    public Notification show(int icon, String temperature, String kind, String district, boolean quiet) {
        NotificationManager nm = getNotificationManager();
        // Notification channels exist only from Android O (API 26).
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            //设置锁屏可见
            NotificationChannel mChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            nm.createNotificationChannel(mChannel);
        }


        try {
            Notification notification = createNotification(icon, temperature, kind, district, NOTIFICATION_CHANNEL_ID);
            // The same id is used every time, so this replaces the posted notification instead of
            // adding another one.
            nm.notify(NOTIFICATION_ID, notification);
            return notification;
        } catch (Exception e) {
            // Any error while building or posting is printed, and null is returned.
            e.printStackTrace();
        }

        return null;
    }


    public Notification createNotification(int icon, String temperature, String kind, String area, String channelId) {

        Context context = LuckyApplication.application;
        // Null until the application object is set, so callers of this method and of create must
        // handle a null result.
        if (context == null) {
            return null;
        }

        //创建远程View和事件
        RemoteViews remoteView = new RemoteViews(context.getPackageName(),
                R.layout.layout_custom_notification_white);


        // One timestamp feeds the date text, the lunar date and setWhen, so all three agree.
        long time = System.currentTimeMillis();
        Date date = new Date(time);

        remoteView.setImageViewResource(R.id.lc_image_view, icon);
        remoteView.setTextViewText(R.id.temp_view, temperature);
        remoteView.setTextViewText(R.id.city_view, area);
        // The pattern MM月dd日 E gives a two-digit month and day followed by the weekday name.
        remoteView.setTextViewText(R.id.mouth_view, DateUtils.getDateString(date, "MM月dd日 E"));
        remoteView.setTextViewText(R.id.weather_view, kind);


        Calendar calender = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        calender.setTimeInMillis(date.getTime());
        int lYear = calender.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added before the lunar conversion.
        int lMonth = calender.get(Calendar.MONTH) + 1;
        int lDay = calender.get(Calendar.DATE);

        String showLunarTime = TimeUtils.getLunarDate(lYear, lMonth, lDay, false, true);
        remoteView.setTextViewText(R.id.lunar_view, showLunarTime);


        // Request code 8880 differs from the 8881 below. PendingIntents that differ only in extras
        // would otherwise be treated as the same, and FLAG_UPDATE_CURRENT would overwrite one with
        // the other.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                8880,
                new Intent(context, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        // The click is bound to the whole layout view. The builder gets no content intent.
        remoteView.setOnClickPendingIntent(R.id.lc_notification_view, pendingIntent);


        // In audit mode the take_money view is hidden and gets no click intent.
        if (DataHelper.getConfigs().isAudit()) {
            remoteView.setViewVisibility(R.id.take_money, View.GONE);
        } else {

            remoteView.setViewVisibility(R.id.take_money, View.VISIBLE);

            Intent guaIntent = new Intent(context, MainActivity.class);
            // The active_tab=gua extra is what sets this tap apart from the plain layout tap.
            guaIntent.putExtra("active_tab", "gua");
            PendingIntent guaPendingIntent = PendingIntent.getActivity(context, 8881, guaIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteView.setOnClickPendingIntent(R.id.take_money, guaPendingIntent);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            //静默通知渠道：无振动、无灯光、无声音
            NotificationChannel mChannel = new NotificationChannel(
                    channelId,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW);
            mChannel.enableVibration(false);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[]{0});
            mChannel.setSound(null, null);

            mChannel.setDescription("天气通知");
            // Called on every build. Registering an id that already exists is allowed.
            getNotificationManager().createNotificationChannel(mChannel);
        }

        //创建通知
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setTicker(context.getString(R.string.app_name))
                .setChannelId(channelId)
                .setContent(remoteView)
                .setContentTitle(context.getString(R.string.app_name))
                .setSmallIcon(icon, 1)
                .setWhen(time)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
                .build();
        //点击"清除通知"后不清除
        notification.flags |= Notification.FLAG_NO_CLEAR;
        //更新时只提醒一次
        notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        return notification;
    }


    /**
     * Only builds the notification. Posting it, and choosing the id, is left to the caller.
     */
    public Notification createImageNotification() {


        Context context = LuckyApplication.application;
        if (context == null) {
            return null;
        }

        //创建远程View和事件
        RemoteViews remoteView = new RemoteViews(context.getPackageName(),
                R.layout.layout_custom_notification_image);

        remoteView.setImageViewResource(R.id.notification_img, R.mipmap.img_notification_chouhongbao);


        // Uses the same request code 8880 as createNotification but targets SplashActivity, so the
        // two PendingIntents stay distinct.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                8880,
                new Intent(context, SplashActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT);


        // A channel separate from the weather one, so the two can be set apart in system settings.
        String channelId = "lucky";
        String channelName = "lucky";

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            //静默通知渠道：无振动、无灯光、无声音
            NotificationChannel mChannel = new NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_LOW);
            mChannel.enableVibration(false);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[]{0});
            mChannel.setSound(null, null);

            mChannel.setDescription("天气通知");
            getNotificationManager().createNotificationChannel(mChannel);
        }

        //创建通知
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setChannelId(channelId)
                .setContent(remoteView)
                .setSmallIcon(R.mipmap.logo, 1)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
                .build();
        //点击"清除通知"后不清除
        notification.flags |= Notification.FLAG_NO_CLEAR;
        //更新时只提醒一次
        notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        return notification;
    }
}
