/*
 * Displays one reminder as a row. init inflates the layout into this view and caches its icon,
 * title and time views. setReminder stores the Reminder and calls initData to fill those views.
 * initData picks an icon by reminder type and takes its text from getTimeString, which gives a day
 * label for types 2 and 3 and a clock time otherwise. Tapping the row opens ReminderDetailActivity
 * for the stored reminder, and setShowBorder switches between a bottom-border drawable and a plain
 * white background.
 */
package net.fenrelix.luckycalendar.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.model.db.Reminder;
import net.fenrelix.luckycalendar.ui.ReminderDetailActivity;
import net.fenrelix.tgwebview.utils.DateUtils;

public class ReminderItemView extends LinearLayout {
    Context context;
    boolean showBorder;
    ViewGroup container;
    ImageView reminderImg;
    TextView titleView;
    TextView timeView;
    Reminder reminder;

    public ReminderItemView(Context context) {
        this(context, null);
    }

    public ReminderItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReminderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Inflating with attachToRoot true adds the layout as children of this view, so rootView
        // is this view itself and the lookups below search the inflated children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_home_reminder, this, true);
        container = rootView.findViewById(R.id.ly_reminder);
        reminderImg = rootView.findViewById(R.id.img_reminder_type);
        titleView = rootView.findViewById(R.id.txt_reminder_title);
        timeView = rootView.findViewById(R.id.txt_reminder_time);
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the field at click time, so the reminder opened is whichever
                // one was set most recently; before setReminder is called a tap does nothing.
                if (reminder != null) {
                    ReminderDetailActivity.start(ReminderItemView.this.context, reminder);
                }
            }
        });
        // The reminder is still null during construction, so this call returns at once; the views
        // are actually filled when setReminder runs.
        initData();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        if (showBorder) {
            container.setBackground(getResources().getDrawable(R.drawable.border_bottom));
        } else {
            container.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    public Reminder getReminder() {
        return reminder;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
        initData();
    }

    void initData() {
        if (reminder == null) {
            return;
        }
        titleView.setText(reminder.getTitle());
        // Types 2 and 3 have their own icons; every other value, including unknown ones, falls
        // back to the first icon.
        if (reminder.getReminderType() == 2) {
            reminderImg.setImageResource(R.mipmap.icon_reminder_2);
        } else if (reminder.getReminderType() == 3) {
            reminderImg.setImageResource(R.mipmap.icon_reminder_3);
        } else {
            reminderImg.setImageResource(R.mipmap.icon_reminder_1);
        }
        timeView.setText(getTimeString());
    }

    String getTimeString() {
        // getActTime is passed to new Date(long), so it is read as epoch milliseconds. Types 2 and
        // 3 show a date: the literal today or tomorrow label when DateUtils matches, otherwise
        // month-day such as 03-07. Any other type shows hour:minute, such as 08:05.
        if (reminder.getReminderType() == 2 || reminder.getReminderType() == 3) {
            if (DateUtils.isToday(reminder.getActTime())) {
                return "今天";
            }
            if (DateUtils.isToMorrow(reminder.getActTime())) {
                return "明天";
            }
            return DateUtils.date2String(new Date(reminder.getActTime()), "MM-dd");
        } else {
            return DateUtils.date2String(new Date(reminder.getActTime()), "HH:mm");
        }
    }
}
