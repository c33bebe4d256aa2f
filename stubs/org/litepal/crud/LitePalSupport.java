// Stand-in for LitePal's LitePalSupport (org.litepal.crud, not served): a model saves and deletes
// itself; see org.litepal.LitePal for how it is stored.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.SQLException;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    private Field idField() throws NoSuchFieldException {
        Field f = getClass().getDeclaredField("id");
        f.setAccessible(true);
        return f;
    }

    /** Inserts a model whose id is 0 (and sets its id), else writes the row of its id. */
    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            for (Field f : LitePal.fields(getClass())) {
                Object v = f.get(this);
                values.put(f.getName(), v == null ? null : v.toString());
            }
            Field id = idField();
            long rowId = ((Number) id.get(this)).longValue();
            if (rowId > 0) {
                values.put("id", rowId);
                // A replace rewrites the whole row and inserts it again if it was deleted, while
                // LitePal's save updates the existing row.
                LitePal.db(getClass()).replaceOrThrow(getClass().getSimpleName(), null, values);
            } else {
                rowId = LitePal.db(getClass()).insertOrThrow(getClass().getSimpleName(), null, values);
                id.set(this, id.getType() == long.class ? (Object) rowId : (int) rowId);
            }
            return true;
        } catch (SQLException | ReflectiveOperationException e) {
            return false;
        }
    }

    /** Deletes the model's row; returns the rows deleted. */
    public int delete() {
        try {
            return LitePal.db(getClass()).delete(getClass().getSimpleName(), "id = ?", new String[]{String.valueOf(idField().get(this))});
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
