/*
 * Pairs a fixed thickness in pixels with a single ColorDrawable.
 */
package net.fenrelix.luckycalendar.view.decoration.divider;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * A divider of one colour.
 */
public class ColorDivider implements IDivider {

    private final ColorDrawable drawable;
    private final int size;

    public ColorDivider(int color, int size) {
        // Created once and reused; GridItemDecoration moves its bounds to each strip before
        // drawing it.
        this.drawable = new ColorDrawable(color);
        this.size = size;
    }

    @Override
    public int getDividerSize() {
        return size;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
