// Stand-in for Android-PickerView's WheelView (com.contrarywind.view, not served): a column of
// items with the current one in the middle; dragging up or down moves the current item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int current;
    private int visibleCount = 7;
    private float lineSpacing = 1.6f;
    private float downY;
    private int downItem;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<String> items) {
        this.items = items;
        setCurrentItem(current);
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return current;
    }

    /** Clamped to the items; tells the listener when the item changes. */
    public void setCurrentItem(int index) {
        // This stub clamps the index with no wrap-around, where the library's wheel loops by
        // default. It also calls the listener here and at each step of a drag; the library's
        // setCurrentItem calls no listener, and a drag reports only once the wheel settles.
        index = Math.max(0, Math.min(index, items.size() - 1));
        if (index != current) {
            current = index;
            invalidate();
            if (listener != null) listener.onItemSelected(index);
        }
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            downItem = current;
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            setCurrentItem(downItem + Math.round((downY - e.getY()) / itemHeight()));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), y = getHeight() / 2f;
        for (int i = -visibleCount / 2; i <= visibleCount / 2; i++) {
            if (current + i < 0 || current + i >= items.size()) continue;
            paint.setColor(i == 0 ? 0xFF2A2A2A : 0xFFA8A8A8);
            canvas.drawText(items.get(current + i), getWidth() / 2f, y + i * h + paint.getTextSize() / 3, paint);
        }
        paint.setColor(0xFFD5D5D5);
        canvas.drawLine(0, y - h / 2, getWidth(), y - h / 2, paint);
        canvas.drawLine(0, y + h / 2, getWidth(), y + h / 2, paint);
    }
}
