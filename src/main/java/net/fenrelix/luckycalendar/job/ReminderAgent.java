/*
 * Keeps the android-job schedule in line with the reminders stored in the database. Once init
 * registers the single instance on the default EventBus, message events with codes 101, 102 or 103
 * call refresh. refresh cancels every AnniversaryJob and loads the schedule, anniversary and
 * birthday reminders on an IO thread. It then hands the merged list to
 * AnniversaryJob.scheduleExact on the main thread.
 */
package net.fenrelix.luckycalendar.job;

import com.evernote.android.job.JobManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.fenrelix.luckycalendar.model.MessageEvent;
import net.fenrelix.luckycalendar.model.db.Reminder;
import net.fenrelix.luckycalendar.model.db.ReminderHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReminderAgent {

    private static ReminderAgent sInstance;

    /**
     * Creates the shared instance lazily; the second null check inside the class lock stops two
     * threads that both saw null from each creating one.
     */
    public static ReminderAgent instance() {

        if (sInstance == null) {
            synchronized (ReminderAgent.class) {
                if (sInstance == null) {
                    sInstance = new ReminderAgent();
                }
            }
        }

        return sInstance;
    }

    /**
     * Must run before events are expected, since without registration onMessageEvent is never
     * called.
     */
    public void init() {
        EventBus.getDefault().register(this);
    }

    public void refresh() {
        // Cancelling happens at once while rescheduling happens later on the main thread, so for a
        // short time no reminder job exists.
        JobManager.instance().cancelAllForTag(AnniversaryJob.TAG);

        Observable.create((ObservableEmitter<List<Reminder>> emitter) -> {

            List<Reminder> list = new ArrayList<>();

            List<Reminder> scheduleReminders = ReminderHelper.findReminders(Reminder.TYPE_SCHEDULE);
            List<Reminder> anniversaryReminders = ReminderHelper.findReminders(Reminder.TYPE_ANNIVERSARY);
            List<Reminder> birthdayReminder = ReminderHelper.findReminders(Reminder.TYPE_BIRTHDAY);

            list.addAll(scheduleReminders);
            list.addAll(anniversaryReminders);
            list.addAll(birthdayReminder);

            // The list is ordered schedule, anniversary, birthday; past reminders are filtered out
            // later by scheduleExact, not here.
            emitter.onNext(list);
            emitter.onComplete();

        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<Reminder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Reminder> reminders) {
                        if (reminders != null && reminders.size() > 0) {
                            for (Reminder reminder : reminders) {

                                AnniversaryJob.scheduleExact(reminder);
                            }
                        }
                    }

                    // A failed query ends the stream here, so no jobs are rescheduled after the
                    // cancel above.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs on the main thread; events with any other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // reminder list changed: reschedule all jobs
        if (event.getCode() == 102 ||
                event.getCode() == 101 ||
                event.getCode() == 103
        ) {
            refresh();
        }
    }
}
