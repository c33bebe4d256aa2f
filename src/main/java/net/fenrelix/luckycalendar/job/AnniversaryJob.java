/*
 * Schedules and runs exact one-shot reminder jobs with the android-job library under the tag
 * "AnniversaryJob". Scheduling packs a reminder id and a display text into the job extras. When
 * the job fires, onRunJob opens the reminder screen for that id and then has ReminderAgent cancel
 * and rebuild every job with this tag, which is how repeating reminders get their next run.
 */
package net.fenrelix.luckycalendar.job;

import com.blankj.utilcode.util.LogUtils;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import net.fenrelix.luckycalendar.LuckyApplication;
import net.fenrelix.luckycalendar.model.db.Reminder;
import net.fenrelix.luckycalendar.ui.other.TgReminderScreenActivity;

public class AnniversaryJob extends Job {
    public static final String TAG = "AnniversaryJob";
    public final static String REMINDER_ID = "reminder_id";
    public final static String REMINDER_DETAIL = "reminder_detail";

    @Override
    protected Result onRunJob(Params params) {
        LogUtils.e(TAG, "onRunJob");
        PersistableBundleCompat reminderBundle = params.getExtras();

        // -1 marks extras without an id; such a run shows no screen but still triggers the rebuild
        // below.
        int reminderId = reminderBundle.getInt(REMINDER_ID, -1);

        if (reminderId > -1) {
            String detail = reminderBundle.getString(REMINDER_DETAIL, "");

            TgReminderScreenActivity.enter(LuckyApplication.application, reminderId, detail);
        }
        // schedules the next time of a repeating reminder
        ReminderAgent.instance().refresh();

        return Result.SUCCESS;
    }

    @Override
    protected void onReschedule(int newJobId) {
        super.onReschedule(newJobId);
    }

    /**
     * exactTime goes straight into setExact, which takes a delay in milliseconds from now, not a
     * wall-clock timestamp.
     */
    public static void scheduleExact(int reminderId, long exactTime, String detail) {

        PersistableBundleCompat reminderBundle = new PersistableBundleCompat();

        reminderBundle.putInt(REMINDER_ID, reminderId);
        reminderBundle.putString(REMINDER_DETAIL, detail);

        new JobRequest.Builder(TAG)
                .setExact(exactTime)
                .addExtras(reminderBundle)
                .build()
                .schedule();
    }

    public static void scheduleExact(Reminder reminder) {

        if (reminder == null)
            return;

        reminder.ensureTime();

        // A reminder whose time has already passed gets no job, while a time exactly equal to now
        // still goes ahead with a delay of zero.
        if (reminder.getActTime() - System.currentTimeMillis() < 0) {
            return;
        }

        PersistableBundleCompat reminderBundle = new PersistableBundleCompat();

        reminderBundle.putInt(REMINDER_ID, reminder.getId());
        // Birthday reminders show the title followed by 生日; other types show the title alone.
        reminderBundle.putString(REMINDER_DETAIL, reminder.getReminderType() == Reminder.TYPE_BIRTHDAY ? String.format("%s生日", reminder.getTitle()) : reminder.getTitle());

        // The delay is actTime minus now, so a reminder one hour ahead is scheduled 3,600,000 ms
        // out.
        new JobRequest.Builder(TAG)
                .setExact(reminder.getActTime() - System.currentTimeMillis())
                .addExtras(reminderBundle)
                .build()
                .schedule();
    }
}
