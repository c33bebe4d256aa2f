/*
 * Sets up the app's shared services in onCreate, in an order later steps rely on. The static
 * application reference and utility init come first, then the subclass's data setup, the database,
 * the job creator, reminders, ToponManager, the notification and location, and last an unlock
 * receiver. refreshUser fetches the profile and broadcasts it over EventBus.
 */
package net.fenrelix.luckycalendar;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import net.fenrelix.luckycalendar.api.TGClient;
import net.fenrelix.luckycalendar.api.model.IDataBack;
import net.fenrelix.luckycalendar.app.AppDefine;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.job.ReminderAgent;
import net.fenrelix.luckycalendar.job.TimeJobCreator;
import net.fenrelix.luckycalendar.listener.LocationProvider;
import net.fenrelix.luckycalendar.model.MessageEvent;
import net.fenrelix.luckycalendar.model.User;
import net.fenrelix.luckycalendar.topon.ToponManager;
import net.fenrelix.luckycalendar.ui.other.TgLockScreenActivity;
import net.fenrelix.luckycalendar.utils.NotificationAgent;

import com.evernote.android.job.JobManager;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * The app's base Application: sets up what every part needs. The app supplies its data setup and
 * the tab it opens on.
 */
public abstract class LuckyApplication extends Application {

    /**
     * Set at the start of onCreate and null before it, so static callers must not read it any
     * earlier.
     */
    public static LuckyApplication application;

    public static LuckyApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else, so code run by the later init calls can already reach
        // getApplication().
        application = this;
        com.blankj.utilcode.util.Utils.init(this);
        // This runs before LitePal.initialize and the job setup, so a subclass's initDataHelper
        // cannot rely on either of them.
        initDataHelper();
        LitePal.initialize(this);
        // Reminders' jobs: run by the creator, rescheduled when the reminders change.
        JobManager.create(this).addJobCreator(new TimeJobCreator());
        // Once a process: EventBus rejects a second register (tests make the application again).
        if (!EventBus.getDefault().isRegistered(ReminderAgent.instance())) {
            ReminderAgent.instance().init();
        }
        // refresh runs on every create, even when init was skipped because the agent was already
        // registered.
        ReminderAgent.instance().refresh();
        ToponManager.init(this, AppDefine.isLogDebugMode);
        // The weather follows the phone's position: each fix refreshes the resident notification.
        NotificationAgent.instance().init();
        LocationProvider.Companion.getInstance(this).startLocation();
        // The lock screen page comes up when the user unlocks the phone.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required
                // to start one from it. timestamp records when the unlock arrived. The receiver is
                // registered on the application and stays for the life of the process.
                startActivity(new Intent(context, TgLockScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("timestamp", System.currentTimeMillis()));
            }
        }, new IntentFilter(Intent.ACTION_USER_PRESENT));
    }

    /**
     * Fetches the user's profile from the server, stores it and posts it as MessageEvent 200 for
     * the screens that show the balance.
     */
    public void refreshUser() {
        // The call is asynchronous. On failure nothing is saved or posted, so listeners keep the
        // last user they received.
        TGClient.getLuckApi().userProfile().enqueue(new IDataBack<User>() {
            @Override
            public void onSuccess(User result) {
                DataHelper.saveUser(result);
                // The user is saved before the event is posted, so a listener that reads
                // DataHelper on event 200 already sees the new user.
                EventBus.getDefault().post(new MessageEvent<>(200, result));
            }

            @Override
            public void onFailure(Throwable e, int code, String errorMsg) {
            }
        });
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
