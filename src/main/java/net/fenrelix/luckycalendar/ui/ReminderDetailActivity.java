/*
 * Shows one reminder's details on screen. The reminder passed in the intent is used only for its
 * id. On every onResume the row is read again from LitePal, so an edit made on the edit screen
 * appears on return, and a deleted row closes the screen. The row that was read, `stored`, is what
 * the title bar hands to ReminderEditActivity. The derived `reminder` fills the views.
 */
package net.fenrelix.luckycalendar.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.databinding.ActivityReminderItemDetailBinding;
import net.fenrelix.luckycalendar.model.db.Reminder;
import net.fenrelix.luckycalendar.model.db.ReminderHelper;
import net.fenrelix.luckycalendar.utils.TimeUtils;

import org.litepal.LitePal;

/**
 * A reminder's details, read again from the store each time the screen shows, so an edit shows
 * and a deleted reminder closes it. The title bar opens the edit screen.
 */
public class ReminderDetailActivity extends BaseActivity {

    ActivityReminderItemDetailBinding binding;
    Reminder reminder;
    /**
     * The row as it sits in the store. It is set on each resume and is the one passed on for
     * editing.
     */
    Reminder stored;

    public static void start(Context context, Reminder reminder) {
        context.startActivity(new Intent(context, ReminderDetailActivity.class).putExtra("reminder", reminder));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReminderItemDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("提醒详情");
        reminder = getIntent().getParcelableExtra("reminder");
        binding.titlebar.setRightTitle("编辑");
        // This passes `stored`, not the value derived from it, so the editor works on the saved
        // fields.
        binding.titlebar.getRightView().setOnClickListener(v -> ReminderEditActivity.start(this, stored));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The row is looked up by the id of the current `reminder`. A null result means the row is
        // gone, for example after a delete on the edit screen.
        stored = LitePal.find(Reminder.class, reminder.getId());
        if (stored == null) {
            finish();
            return;
        }
        // The views show what ReminderHelper.next returns for the stored row and the current time,
        // not the raw stored row.
        reminder = ReminderHelper.next(stored, TimeUtils.now());
        int type = reminder.getReminderType();
        boolean lunar = reminder.getIsLunar() > 0;
        Date time = new Date(reminder.getActTime());
        // Type 2 and type 3 have their own icons. Every other type falls back to icon_reminder_1.
        binding.reminderDetailTop.setImageResource(type == 2 ? R.mipmap.icon_reminder_2 : type == 3 ? R.mipmap.icon_reminder_3 : R.mipmap.icon_reminder_1);
        binding.reminderDetailTitle.setText(reminder.getTitle());
        binding.reminderDetailStatus.setText(reminder.getStatusString());
        binding.reminderDetailTimeType.setText(lunar ? "农历" : "公历");
        // Only schedules get a clock time. A schedule shows the formatted date plus " 09:30",
        // while a birthday shows the date alone.
        binding.reminderDetailTimeTxt.setText(TimeUtils.getDateFormat(time, lunar)
                + (type == Reminder.TYPE_SCHEDULE ? new SimpleDateFormat(" HH:mm").format(time) : ""));
        binding.reminderDetailRemindTxt.setText(Reminder.getRemindString(reminder.getRemindType()));
        binding.reminderDetailRepeatTxt.setText(Reminder.getRepeatString(reminder.getRepeatType()));
    }
}
