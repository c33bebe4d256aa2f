/*
 * Wraps one row for a sectioned list adapter. isHeader tells the adapter which kind of row this
 * is, and the caller casts getObject to String or Reminder to match.
 */
package net.fenrelix.luckycalendar.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * A row of the reminder list: a header carrying its title (a String), or a Reminder.
 */
public class ReminderListItem extends JSectionEntity {
    private final boolean header;
    private final Object object;

    public ReminderListItem(boolean header, Object object) {
        this.header = header;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    public Object getObject() {
        return object;
    }
}
