/*
 * Stores one calendar reminder as a LitePal database row and passes it between Android components
 * as a Parcelable. Besides its title, type, event time, lunar flag, remind bitmask and repeat
 * type, it keeps lunarTimeMs, which ensureTime derives from actTime. setActTime and setIsLunar
 * recompute lunarTimeMs, and the status and expiry checks refresh it before use. For a birthday,
 * setting the type or the repeat type forces yearly repeat, and static helpers turn remind and
 * repeat values into Chinese labels.
 */
package net.fenrelix.luckycalendar.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.bigkoo.pickerview.utils.LunarCalendar;
import com.blankj.utilcode.util.LogUtils;

import java.util.Calendar;
import java.util.Date;

import net.fenrelix.luckycalendar.utils.TimeUtils;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class Reminder extends LitePalSupport implements Parcelable {
    /**
     * 日程
     */
    public static final int TYPE_SCHEDULE = 1;
    /**
     * 生日
     */
    public static final int TYPE_BIRTHDAY = 2;
    /**
     * 纪念日
     */
    public static final int TYPE_ANNIVERSARY = 3;

    /**
     * 准点提醒
     */
    public static final int REMIND_ONTIME = 1 << 1;
    /**
     * 提前一天
     */
    public static final int REMIND_DAY_1 = 1 << 2;

    /**
     * 提前三天
     */
    public static final int REMIND_DAY_3 = 1 << 3;

    /**
     * 提前七天
     */
    public static final int REMIND_DAY_7 = 1 << 4;

    /**
     * 不重复
     */
    public static final int REPEAT_NO = 0;
    /**
     * 每天
     */
    public static final int REPEAT_DAY = 1 << 1;
    /**
     * 每周
     */
    public static final int REPEAT_WEEK = 1 << 2;
    /**
     * 每月
     */
    public static final int REPEAT_MONTH = 1 << 3;
    /**
     * 每年
     */
    public static final int REPEAT_YEAR = 1 << 4;

    private int id;
    @Column(nullable = false)
    private String title;
    @Column(nullable = false)
    private int reminderType;
    /**
     * Event time in epoch milliseconds, compared against System.currentTimeMillis and
     * TimeUtils.now; a value of zero or less makes ensureTime do nothing.
     */
    private long actTime;
    /**
     * Stored and parcelled as is; ensureTime does not read it, so lunarTimeMs is computed the same
     * way whatever its value.
     */
    private int isLunar;
    /**
     * Bitmask of REMIND_* flags, which are the single bits 2, 4, 8 and 16, so several can be
     * combined; getRemindString decodes it.
     */
    private int remindType;
    /**
     * Holds one REPEAT_* value; getRepeatString matches it exactly, so a combination of bits reads
     * as no repeat.
     */
    private int repeatType;
    private long ctime;
    private long utime;
    //以农历时间为基准
    private long lunarTimeMs;

    /**
     * Rebuilds instances through the Parcel constructor so a Reminder can travel in Intents and
     * Bundles.
     */
    public static final Creator<Reminder> CREATOR = new Creator<Reminder>() {
        @Override
        public Reminder createFromParcel(Parcel in) {
            return new Reminder(in);
        }

        @Override
        public Reminder[] newArray(int size) {
            return new Reminder[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getReminderType() {
        return reminderType;
    }

    /**
     * Choosing the birthday type forces yearly repeat; switching away later leaves repeatType as
     * it was.
     */
    public void setReminderType(int reminderType) {
        this.reminderType = reminderType;

        if (reminderType == Reminder.TYPE_BIRTHDAY) {
            this.repeatType = REPEAT_YEAR;
        }
    }

    public long getActTime() {
        return actTime;
    }

    public void setActTime(long actTime) {
        this.actTime = actTime;
        ensureTime();
    }

    public int getIsLunar() {
        return isLunar;
    }

    public void setIsLunar(int isLunar) {
        this.isLunar = isLunar;
        ensureTime();
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public int getRepeatType() {
        return repeatType;
    }

    /**
     * The current reminderType decides the result: for a birthday any value becomes REPEAT_YEAR,
     * so this setter and setReminderType give yearly repeat in either order.
     */
    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;

        if (reminderType == Reminder.TYPE_BIRTHDAY) {
            this.repeatType = REPEAT_YEAR;
            return;
        }

        this.repeatType = repeatType;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public long getLunarTimeMs() {
        return lunarTimeMs;
    }

    public void setLunarTimeMs(long lunarTimeMs) {
        this.lunarTimeMs = lunarTimeMs;
    }

    public Reminder() {

    }

    /**
     * Copies fields directly without the setters, so neither the birthday rule nor ensureTime runs
     * and lunarTimeMs keeps its stored value.
     */
    @Override
    public Reminder clone() {
        Reminder reminder = new Reminder();

        reminder.id = this.id;
        reminder.title = this.title;
        reminder.reminderType = this.reminderType;
        reminder.actTime = this.actTime;
        reminder.isLunar = this.isLunar;
        reminder.remindType = this.remindType;
        reminder.repeatType = this.repeatType;
        reminder.ctime = this.ctime;
        reminder.utime = this.utime;
        reminder.lunarTimeMs = this.lunarTimeMs;

        return reminder;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding a field means
     * changing both in step.
     */
    protected Reminder(Parcel in) {
        id = in.readInt();
        title = in.readString();
        reminderType = in.readInt();
        actTime = in.readLong();
        isLunar = in.readInt();
        remindType = in.readInt();
        repeatType = in.readInt();
        ctime = in.readLong();
        utime = in.readLong();
        lunarTimeMs = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(reminderType);
        dest.writeLong(actTime);
        dest.writeInt(isLunar);
        dest.writeInt(remindType);
        dest.writeInt(repeatType);
        dest.writeLong(ctime);
        dest.writeLong(utime);
        dest.writeLong(lunarTimeMs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two reminders are equal when both id and actTime match, so the same id with a moved time
     * compares unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof Reminder))
            return false;

        Reminder reminder2 = (Reminder) obj;

        return id == reminder2.id && actTime == reminder2.actTime;
    }

    /**
     * Converts the solar date of actTime to a lunar year, month and day and writes them into the
     * same Calendar, keeping the time of day, to get lunarTimeMs.
     */
    public void ensureTime() {

        if (getActTime() <= 0) {
            return;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(getActTime());
        int[] lunarStrs = LunarCalendar.solarToLunar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.YEAR, lunarStrs[0]);
        // Lunar months come 1-based and Calendar months 0-based, so a lunar month of 8 is stored
        // as 7 while the day is copied unchanged.
        cal.set(Calendar.MONTH, lunarStrs[1] - 1);
        cal.set(Calendar.DAY_OF_MONTH, lunarStrs[2]);

        lunarTimeMs = cal.getTimeInMillis();

        LogUtils.d("Reminder, id: " + id + ", 公历：" + TimeUtils.getDateFormat(new Date(actTime), false) + ", 农历：" + TimeUtils.getDateFormat(new Date(actTime), true));
    }

    /**
     * True only when actTime is strictly earlier than TimeUtils.now(); lunarTimeMs is recomputed
     * first as a side effect.
     */
    public boolean hasExpired() {

        ensureTime();

        long now = TimeUtils.now();

        if (actTime < now) {
            return true;
        }

        return false;
    }

    /**
     * 获取状态说明
     */
    public String getStatusString() {

        ensureTime();

        long now = TimeUtils.now();
        long diff = actTime - now;

        // Splits the gap into whole units, so a gap of 1 day 3 hours 20 minutes gives days 1,
        // hours 3 and minutes 20.
        long days = diff / TimeUtils.DAY;
        long hours = (diff % TimeUtils.DAY) / TimeUtils.HOUR;
        long minutes = (diff % TimeUtils.DAY % TimeUtils.HOUR) / TimeUtils.MINUTE;

        // Anything before the value held by TimeUtils.today() reports as expired, ahead of any
        // type-specific text.
        if (actTime < TimeUtils.today().getMillis()) {
            return "已过期";
        }

        if (reminderType == TYPE_SCHEDULE) {
            // A schedule whose time has passed but is not before the today() mark reads as today.
            if (hasExpired()) {
                return "今天";
            }

            // Zero parts are left out: 1 day 0 hours 20 minutes gives 1天20分, and a gap under one
            // minute gives an empty string.
            StringBuilder builder = new StringBuilder();
            if (days > 0) {
                builder.append(days);
                builder.append("天");
            }

            if (hours > 0) {
                builder.append(hours);
                builder.append("小时");
            }

            if (minutes > 0) {
                builder.append(minutes);
                builder.append("分");
            }

            return builder.toString();
        }

        if (TimeUtils.isToday(actTime)) {
            return "今天";
        }

        if (TimeUtils.isTomorrow(actTime)) {
            return "明天";
        }

        // Days are counted up, so a gap of 2 days 5 hours shows 还有3天.
        return "还有" + (days + 1) + "天";
    }

    /**
     * Appends a label and a full-width comma for each set flag, then drops the final comma; 2 | 8
     * = 10 gives 正点提醒，提前3天, and 0 gives an empty string.
     */
    public static String getRemindString(int remindType) {
        StringBuilder builder = new StringBuilder();

        if ((remindType & Reminder.REMIND_ONTIME) > 0) {
            builder.append("正点提醒");
            builder.append("，");
        }

        if ((remindType & Reminder.REMIND_DAY_1) > 0) {
            builder.append("提前1天");
            builder.append("，");
        }

        if ((remindType & Reminder.REMIND_DAY_3) > 0) {
            builder.append("提前3天");
            builder.append("，");
        }

        if ((remindType & Reminder.REMIND_DAY_7) > 0) {
            builder.append("提前7天");
            builder.append("，");
        }

        String remindTypeStr = builder.toString();

        if (remindTypeStr.endsWith("，")) {
            remindTypeStr = remindTypeStr.substring(0, remindTypeStr.length() - 1);
        }

        return remindTypeStr;
    }

    public static String getRepeatString(int repeatType) {

        // Values matching no case, such as a combined 6, keep this default.
        String repeatTypeStr = "不重复";

        switch (repeatType) {
            case REPEAT_NO:
                repeatTypeStr = "不重复";
                break;
            case REPEAT_DAY:
                repeatTypeStr = "每天";
                break;
            case REPEAT_WEEK:
                repeatTypeStr = "每周";
                break;
            case REPEAT_MONTH:
                repeatTypeStr = "每月";
                break;
            case REPEAT_YEAR:
                repeatTypeStr = "每年";
                break;
        }

        return repeatTypeStr;
    }
}
