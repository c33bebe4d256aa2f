package net.fenrelix.luckycalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row that lays its children out left to right.
 */
public class FlowViewHorizontal extends LinearLayout {

    public FlowViewHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
