/*
 * Base for screens shown over the lock screen. In onCreate it registers for the system minute tick
 * so that the clock text updates each minute, and onDestroy unregisters it. A subclass must call
 * initLockUI or initInfoUI with its layout before a tick arrives, because updateTimeUI writes into
 * the views those methods find. Every touch is also watched for an upward swipe, which closes the
 * screen.
 */
package net.fenrelix.luckycalendar.ui.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Date;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.topon.ToponAdView;
import net.fenrelix.luckycalendar.ui.weather.model.Weather;
import net.fenrelix.tgwebview.utils.DateUtils;

/**
 * The base of screens shown over the lock screen (the manifest lets them show when locked): a
 * clock that follows the minute, the last weather, and a swipe up over a quarter of the screen
 * that closes it.
 */
public abstract class BaseScreenActivity extends AppCompatActivity {

    TextView timeView, lunarView;
    ToponAdView adView;
    /**
     * The raw Y of the last ACTION_DOWN, kept until the matching ACTION_UP.
     */
    float downY;

    final BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTimeUI();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ACTION_TIME_TICK is delivered only to receivers registered in code, once a minute, so
        // this registration is what keeps the clock current.
        registerReceiver(timeReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    @Override
    protected void onDestroy() {
        // This undoes the onCreate registration so the receiver does not outlive the activity.
        unregisterReceiver(timeReceiver);
        super.onDestroy();
    }

    public void updateTimeUI() {
        Date now = new Date();
        timeView.setText(DateUtils.getDateString(now, "HH:mm"));
        // Despite the view's name, it shows the month, day and weekday, not a lunar date.
        lunarView.setText(DateUtils.getDateString(now, "MM月dd日 E"));
    }

    /** The clock and the last weather in a screen layout. */
    void initLockUI(View view) {
        timeView = view.findViewById(R.id.time_view);
        lunarView = view.findViewById(R.id.lunar_view);
        // Weather is filled only when a last weather and its current conditions were saved.
        // Otherwise the layout's own text stays.
        Weather weather = DataHelper.getLastWeather();
        if (weather != null && weather.getNow() != null) {
            ((TextView) view.findViewById(R.id.city_view)).setText(weather.getArea());
            ((TextView) view.findViewById(R.id.temp_view)).setText(weather.getNow().getTemperature() + "°");
            ((TextView) view.findViewById(R.id.weather_view)).setText(weather.getNow().getWeather());
        }
        updateTimeUI();
    }

    /** The clock and a native ad in the ad screen layout. */
    void initInfoUI(View view) {
        timeView = view.findViewById(R.id.time_view);
        lunarView = view.findViewById(R.id.lunar_view);
        adView = view.findViewById(R.id.d_ad);
        updateTimeUI();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP
                && downY - ev.getRawY() > getWindow().getDecorView().getHeight() / 4f) {
            finish();
        }
        // The touch always goes on to the views, so buttons still work while a swipe is being
        // tracked.
        return super.dispatchTouchEvent(ev);
    }
}
