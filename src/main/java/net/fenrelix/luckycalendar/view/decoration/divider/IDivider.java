/*
 * GridItemDecoration reserves getDividerSize pixels per gap and paints them with getDrawable.
 */
package net.fenrelix.luckycalendar.view.decoration.divider;

import android.graphics.drawable.Drawable;

/**
 * A divider line: its thickness in pixels and what it is painted with.
 */
public interface IDivider {

    int getDividerSize();

    Drawable getDrawable();
}
