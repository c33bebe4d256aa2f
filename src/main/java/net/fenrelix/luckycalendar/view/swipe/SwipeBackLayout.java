/*
 * Wraps a screen in a FrameLayout whose touches go to a ViewDragHelper that tracks the left edge.
 * An edge drag captures the first child and keeps its left between 0 and the layout's width. On
 * release the helper settles the child fully open or back to 0, and computeScroll drives that
 * animation frame by frame. When the child reaches the full width, the hosting Activity finishes.
 */
package net.fenrelix.luckycalendar.view.swipe;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Swipe back: dragging the first child in from the left edge moves it right; let go past a third
 * of the width (or flung right) it slides out and the screen finishes, else it slides back.
 */
public class SwipeBackLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Touches away from the left edge never start a drag; a capture happens only in
                // onEdgeDragStarted.
                return false;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                if (getChildCount() > 0) {
                    dragHelper.captureChildView(getChildAt(0), pointerId);
                }
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A positive range lets the helper count horizontal movement past the touch slop.
                return getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                // Example: on a 1080 px layout, a release at left 400 passes 360 and slides out. A
                // release at left 300 returns to 0 unless the rightward speed exceeds the helper's
                // minimum.
                boolean out = child.getLeft() > getWidth() / 3 || xvel > dragHelper.getMinVelocity();
                dragHelper.settleCapturedViewAt(out ? getWidth() : 0, 0);
                invalidate();
            }

            @Override
            public void onViewPositionChanged(@NonNull View child, int left, int top, int dx, int dy) {
                // The isFinishing check makes repeated callbacks at full width finish the Activity
                // only once. A context that is not an Activity finishes nothing.
                if (left >= getWidth() && getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to the helper.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
