/*
 * Binds reminder rows into a sectioned list: header rows show a text label, and content rows show
 * a reminder's title, weekday and two date fields. Reminder type 1 fills those fields with clock
 * time and solar month-day, and any other type gets solar month-day plus a lunar date.
 */
package net.fenrelix.luckycalendar.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.model.ReminderListItem;
import net.fenrelix.luckycalendar.model.db.Reminder;
import net.fenrelix.luckycalendar.utils.TimeUtils;
import net.fenrelix.tgwebview.utils.DateUtils;

public class ReminderAdapter extends BaseSectionQuickAdapter<ReminderListItem, BaseViewHolder> {

    public ReminderAdapter(int layoutResId, int sectionHeadResId, List<ReminderListItem> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, ReminderListItem item) {
        // A header is filled only when its payload is a String; any other payload leaves the
        // header text unset.
        if(item!=null && item.getObject() instanceof String){
            helper.setText(R.id.item_reminder_header_txt,(String)item.getObject());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ReminderListItem item) {

        // Content rows are assumed to carry a Reminder, so any other payload fails this cast.
        // ensureTime runs before any getActTime read.
        Reminder reminder = (Reminder) item.getObject();
        reminder.ensureTime();
        helper.setText(R.id.item_reminder_title,reminder.getTitle());
        // getActTime is in milliseconds, because it is also fed to Calendar.setTimeInMillis, and
        // the DateUtils helpers receive seconds. So 1700000000000 becomes 1700000000.
        helper.setText(R.id.item_reminder_week, DateUtils.dateToWeek(reminder.getActTime()/1000));
        // type 1: solar date with time; otherwise show the lunar date
        if(reminder.getReminderType()==1){
            helper.setText(R.id.item_reminder_time, DateUtils.dateFormatToStr(reminder.getActTime()/1000,"HH:mm"));
            helper.setText(R.id.item_reminder_date, DateUtils.dateFormatToStr(reminder.getActTime()/1000,"MM月dd日"));
        }else{
            helper.setText(R.id.item_reminder_time, DateUtils.dateFormatToStr(reminder.getActTime()/1000,"MM月dd日"));
            // Calendar months are zero-based, so +1 turns March (2) into 3 before the lunar
            // conversion.
            final Calendar calendarMob = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
            calendarMob.setTimeInMillis(reminder.getActTime());
            helper.setText(R.id.item_reminder_date, TimeUtils.getLunarDate(calendarMob.get(Calendar.YEAR),calendarMob.get(Calendar.MONTH)+1,calendarMob.get(Calendar.DAY_OF_MONTH),false,true));
        }
    }

    /**
     * Returns the base adapter's count unchanged.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
