/*
 * Declares a job under the tag "ScreenJob" and a way to schedule it. scheduleExact stores the
 * action type in the extras under ACTION_TYPE and sets an exact delay, and onRunJob logs and
 * reports success when the job runs.
 */
package net.fenrelix.luckycalendar.job;

import com.blankj.utilcode.util.LogUtils;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

public class ScreenJob extends Job {
    public static final String TAG = "ScreenJob";
    public final static String ACTION_TYPE = "action_type";

    @Override
    protected Result onRunJob(Params params) {
        LogUtils.e(TAG, "onRunJob");
        params.getExtras();

        return Result.SUCCESS;
    }

    @Override
    protected void onReschedule(int newJobId) {
        super.onReschedule(newJobId);
    }

    /**
     * As with AnniversaryJob, exactTime is a delay in milliseconds from now.
     */
    public static void scheduleExact(long exactTime, String actionType) {

        PersistableBundleCompat reminderBundle = new PersistableBundleCompat();

        reminderBundle.putString(ACTION_TYPE, actionType);

        new JobRequest.Builder(TAG)
                .setExact(exactTime)
                .addExtras(reminderBundle)
                .build()
                .schedule();
    }
}
