/*
 * Maps a job tag to a new job instance for the android-job JobManager; only the AnniversaryJob and
 * ScreenJob tags yield a job, and any other tag returns null.
 */
package net.fenrelix.luckycalendar.job;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class TimeJobCreator implements JobCreator {
    @Override
    public Job create(String tag) {

        switch (tag) {
            case AnniversaryJob.TAG:
                return new AnniversaryJob();

            case ScreenJob.TAG:
                return new ScreenJob();

            default:
                return null;
        }

    }
}
