/*
 * Edits an existing reminder. The editing form is a ReminderEditFragment built from the reminder's
 * type and the reminder passed in the intent. The title bar's right button deletes that reminder
 * through LitePal and then closes the screen. The deletion is announced on EventBus so other
 * screens can react.
 */
package net.fenrelix.luckycalendar.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.databinding.ActivityReminderEditBinding;
import net.fenrelix.luckycalendar.model.MessageEvent;
import net.fenrelix.luckycalendar.model.db.Reminder;
import net.fenrelix.luckycalendar.ui.frag.ReminderEditFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits a stored reminder; the title bar deletes it (event 103).
 */
public class ReminderEditActivity extends BaseActivity {

    public static void start(Context context, Reminder reminder) {
        context.startActivity(new Intent(context, ReminderEditActivity.class).putExtra("reminder", reminder));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReminderEditBinding binding = ActivityReminderEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("编辑提醒");
        Reminder reminder = getIntent().getParcelableExtra("reminder");
        binding.titlebar.setRightTitle("删除");
        binding.titlebar.getRightView().setOnClickListener(v -> {
            // delete() returns how many rows were removed. The event goes out only when a row
            // really went, but the screen closes either way.
            if (reminder.delete() > 0) {
                EventBus.getDefault().post(new MessageEvent<>(103, reminder));
            }
            finish();
        });
        // The form fills the ly_reminder_edit container, and the fragment is given both the type
        // and the reminder.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ly_reminder_edit, new ReminderEditFragment(reminder.getReminderType(), reminder)).commit();
    }
}
