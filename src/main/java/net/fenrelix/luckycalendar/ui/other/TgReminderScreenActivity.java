/*
 * Shows a due reminder over the lock screen, using the clock and weather from BaseScreenActivity.
 * The reminder id and text come in through intent extras. From here the user can snooze it, which
 * schedules the same id and text again through AnniversaryJob. The user can also open its details
 * by looking the id up in LitePal, or just close the screen.
 */
package net.fenrelix.luckycalendar.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Date;

import net.fenrelix.luckycalendar.databinding.LayoutReminderNoticeBinding;
import net.fenrelix.luckycalendar.job.AnniversaryJob;
import net.fenrelix.luckycalendar.model.db.Reminder;
import net.fenrelix.luckycalendar.ui.ReminderDetailActivity;
import net.fenrelix.luckycalendar.utils.TimeUtils;
import net.fenrelix.tgwebview.utils.DateUtils;

import org.litepal.LitePal;

/**
 * A due reminder over the lock screen: its text and the time, a later reminder in 10 minutes, its
 * details, or close.
 */
public class TgReminderScreenActivity extends BaseScreenActivity {

    public static void enter(Context context, int reminderId, String detail) {
        // NEW_TASK is needed when the context is not an activity, such as a job or a receiver.
        context.startActivity(new Intent(context, TgReminderScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(AnniversaryJob.REMINDER_ID, reminderId).putExtra(AnniversaryJob.REMINDER_DETAIL, detail));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutReminderNoticeBinding binding = LayoutReminderNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initLockUI(binding.getRoot());
        // A missing id gives -1, and the lookup for details then finds no row.
        int id = getIntent().getIntExtra(AnniversaryJob.REMINDER_ID, -1);
        String detail = getIntent().getStringExtra(AnniversaryJob.REMINDER_DETAIL);
        binding.remindTitle.setText(detail);
        // The time shown is when the screen opened, not the reminder's set time.
        binding.remindTime.setText(DateUtils.getDateString(new Date(), "HH:mm"));
        binding.delayView.setOnClickListener(v -> {
            // Schedules the same id and text again 10 minutes from now, for example 09:00 becomes
            // 09:10.
            AnniversaryJob.scheduleExact(id, 10 * TimeUtils.MINUTE, detail);
            finish();
        });
        binding.moveDownView.setOnClickListener(v -> {
            Reminder reminder = LitePal.find(Reminder.class, id);
            // Details open only if the row still exists. The screen closes either way.
            if (reminder != null) {
                ReminderDetailActivity.start(this, reminder);
            }
            finish();
        });
        binding.moveUpView.setOnClickListener(v -> finish());
    }
}
