package net.fenrelix.luckycalendar.model.db;

import net.fenrelix.luckycalendar.utils.TimeUtils;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Reads the stored reminders.
 */
public class ReminderHelper {

    /**
     * The reminders of a type from today on, by time: a repeating reminder whose time has passed
     * comes as a copy at its next time; a past one that does not repeat is left out.
     */
    public static List<Reminder> findReminders(int reminderType) {
        long today = TimeUtils.today().getMillis();
        List<Reminder> list = new ArrayList<>();
        for (Reminder reminder : LitePal.where("reminderType = ?", String.valueOf(reminderType)).find(Reminder.class)) {
            reminder = next(reminder, today);
            if (reminder.getActTime() >= today) {
                list.add(reminder);
            }
        }
        list.sort((a, b) -> Long.compare(a.getActTime(), b.getActTime()));
        return list;
    }

    /**
     * The reminder, or for a repeating one before `from` a copy moved on by its period until it
     * is not.
     */
    public static Reminder next(Reminder reminder, long from) {
        int field = reminder.getRepeatType() == Reminder.REPEAT_DAY ? Calendar.DAY_OF_MONTH
                : reminder.getRepeatType() == Reminder.REPEAT_WEEK ? Calendar.WEEK_OF_YEAR
                : reminder.getRepeatType() == Reminder.REPEAT_MONTH ? Calendar.MONTH
                : reminder.getRepeatType() == Reminder.REPEAT_YEAR ? Calendar.YEAR : -1;
        if (field < 0 || reminder.getActTime() >= from) {
            return reminder;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(reminder.getActTime());
        for (int i = 1; c.getTimeInMillis() < from; i++) {
            c.setTimeInMillis(reminder.getActTime());
            c.add(field, i);
        }
        Reminder copy = reminder.clone();
        copy.setActTime(c.getTimeInMillis());
        return copy;
    }
}
