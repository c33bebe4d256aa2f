/*
 * Drives a reminder through android-job from save to run. The setup rebuilds the JobManager on the
 * current application. fallsDue saves a reminder and posts the save event, then fires the first
 * alarm the app schedules. It pins Joda's clock just past the reminder's time and runs the
 * exact-alarm service with the intent that was started. One test then expects the reminder screen
 * with the birthday title; the other expects an AnniversaryJob one day after the due time.
 */
package net.fenrelix.luckycalendar.job;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.v14.PlatformAlarmServiceExact;

import java.lang.reflect.Method;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.model.MessageEvent;
import net.fenrelix.luckycalendar.model.db.Reminder;
import net.fenrelix.luckycalendar.ui.other.TgReminderScreenActivity;
import net.fenrelix.luckycalendar.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AnniversaryJobTest {

    @Before
    public void jobManagerOnThisApplication() throws Exception {
        // android-job keeps the JobManager of the run's first application: start it on this one.
        Method destroy = JobManager.class.getDeclaredMethod("destroy");
        destroy.setAccessible(true);
        destroy.invoke(JobManager.instance());
        JobManager.create(RuntimeEnvironment.getApplication()).addJobCreator(new TimeJobCreator());
    }

    @After
    public void clock() {
        // Undoes the fixed clock that fallsDue sets, so later tests see system time again.
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** Saves a reminder as the edit screen does; its alarm goes off and its job runs at its time. */
    private static void fallsDue(Reminder reminder) {
        Application app = RuntimeEnvironment.getApplication();
        reminder.save();
        // Scheduling happens in reaction to this event rather than to save, which is why the alarm
        // below is waited for instead of read at once.
        EventBus.getDefault().post(new MessageEvent<>(102, reminder));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Await.until(() -> alarms.peekNextScheduledAlarm() != null);
        // Firing the alarm makes the app start a service; that start is also waited for before the
        // service is built from its intent.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Await.until(() -> shadowOf(app).peekNextStartedService() != null);
        // With the clock one second past the act time, the job finds the reminder due; for a
        // reminder at now + 60 s, the service runs at now + 61 s.
        DateTimeUtils.setCurrentMillisFixed(reminder.getActTime() + 1000);
        Robolectric.buildService(PlatformAlarmServiceExact.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    @Test
    public void aDueBirthdayShowsItsReminderScreen() {
        Reminder reminder = new Reminder();
        reminder.setReminderType(Reminder.TYPE_BIRTHDAY);
        reminder.setTitle("妈妈");
        // One minute ahead keeps the reminder in the future when it is saved, so an alarm is
        // scheduled for it.
        reminder.setActTime(System.currentTimeMillis() + TimeUtils.MINUTE);
        fallsDue(reminder);

        Application app = RuntimeEnvironment.getApplication();
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        TgReminderScreenActivity screen = Robolectric.buildActivity(TgReminderScreenActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The screen's title is the reminder's title followed by 生日, so 妈妈 shows as 妈妈生日.
        assertEquals("妈妈生日", ((TextView) screen.findViewById(R.id.remind_title)).getText().toString());
    }

    @Test
    public void aDueDailyReminderLeavesTomorrowsJob() {
        Reminder reminder = new Reminder();
        reminder.setReminderType(Reminder.TYPE_SCHEDULE);
        reminder.setTitle("吃药");
        reminder.setRepeatType(Reminder.REPEAT_DAY);
        long due = System.currentTimeMillis() + TimeUtils.MINUTE;
        reminder.setActTime(due);
        fallsDue(reminder);

        // scheduledAt + startMs is when a job is set to run, and it must land within one second of
        // due + DAY. For due = T, the sum must lie strictly between T + DAY − 1000 and T + DAY +
        // 1000.
        Await.until(() -> JobManager.instance().getAllJobRequestsForTag(AnniversaryJob.TAG).stream()
                .anyMatch(job -> Math.abs(job.getScheduledAt() + job.getStartMs() - due - TimeUtils.DAY) < 1000));
    }
}
