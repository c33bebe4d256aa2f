/*
 * Shows the screen for adding a reminder. It lays out a view pager with tabs and has
 * ReminderViewActivity.tabs fill them, one per reminder type, with a ReminderEditFragment from the
 * given lambda.
 */
package net.fenrelix.luckycalendar.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.fenrelix.luckycalendar.databinding.ActivityReminderCreateBinding;
import net.fenrelix.luckycalendar.ui.frag.ReminderEditFragment;

/**
 * Adds a reminder: a tab of the edit form for each reminder type.
 */
public class ReminderCreateActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReminderCreateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReminderCreateBinding binding = ActivityReminderCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("添加提醒");
        // The lambda makes a new fragment on each call, so each tab gets its own form.
        ReminderViewActivity.tabs(getSupportFragmentManager(), binding.viewpager, binding.viewpagertab,
                type -> new ReminderEditFragment(type, null));
    }
}
