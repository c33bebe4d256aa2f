/*
 * Loads reminders from the LitePal database and moves repeating ones forward in time.
 * findReminders reads every reminder of one type and passes each through next with the current
 * time. It then drops those still before the start of today and sorts the rest by time. next
 * changes only a clone, so the stored rows keep their original time.
 */
package net.fenrelix.luckycalendar.model.db;

import com.bigkoo.pickerview.utils.LunarCalendar;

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
     * comes as a copy at its next time from now; one that does not repeat and is from before
     * today is left out.
     */
    public static List<Reminder> findReminders(int reminderType) {
        long today = TimeUtils.today().getMillis();
        List<Reminder> list = new ArrayList<>();
        for (Reminder reminder : LitePal.where("reminderType = ?", String.valueOf(reminderType)).find(Reminder.class)) {
            // Repeats are measured from now, not from midnight, so a daily reminder from earlier
            // today moves to tomorrow. A one-off reminder from earlier today stays, because it is
            // still on or after today.
            reminder = next(reminder, TimeUtils.now());
            if (reminder.getActTime() >= today) {
                list.add(reminder);
            }
        }
        list.sort((a, b) -> Long.compare(a.getActTime(), b.getActTime()));
        return list;
    }

    /**
     * The reminder, or for a repeating one before `from` a copy moved on by its period (a lunar
     * month or year for a lunar one) until it is not.
     */
    public static Reminder next(Reminder reminder, long from) {
        // Any other repeat type gives -1, and the reminder comes back unchanged.
        int field = reminder.getRepeatType() == Reminder.REPEAT_DAY ? Calendar.DAY_OF_MONTH
                : reminder.getRepeatType() == Reminder.REPEAT_WEEK ? Calendar.WEEK_OF_YEAR
                : reminder.getRepeatType() == Reminder.REPEAT_MONTH ? Calendar.MONTH
                : reminder.getRepeatType() == Reminder.REPEAT_YEAR ? Calendar.YEAR : -1;
        if (field < 0 || reminder.getActTime() >= from) {
            return reminder;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(reminder.getActTime());
        int[] lunar = LunarCalendar.solarToLunar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        // Each pass restarts from the stored time and adds i periods, so the day stays anchored. A
        // monthly reminder on Jan 31 goes to Feb 28 and then Mar 31, not Mar 28.
        for (int i = 1; c.getTimeInMillis() < from; i++) {
            c.setTimeInMillis(reminder.getActTime());
            if (reminder.getIsLunar() > 0 && (field == Calendar.MONTH || field == Calendar.YEAR)) {
                // a lunar repeat steps the lunar month or year, then turns back into the solar date
                int m = lunar[1] - 1 + (field == Calendar.MONTH ? i : 12 * i), y = lunar[0] + m / 12;
                // The lunar day is capped at the length of the target month, so day 30 becomes 29
                // in a 29-day month.
                int[] solar = LunarCalendar.lunarToSolar(y, m % 12 + 1, Math.min(lunar[2], LunarCalendar.monthDays(y, m % 12 + 1, false)), false);
                // Only year, month and day are set, so the stored time of day carries over.
                c.set(solar[0], solar[1] - 1, solar[2]);
            } else {
                c.add(field, i);
            }
        }
        Reminder copy = reminder.clone();
        copy.setActTime(c.getTimeInMillis());
        return copy;
    }
}
