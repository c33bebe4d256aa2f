package net.fenrelix.luckycalendar.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A prize wheel of equal sectors, each with its icon and name. Sector 0 faces the pointer at the
 * top; go(index) spins the wheel clockwise several turns and stops with sector index under the
 * pointer, then tells the listener.
 */
public class LotteryDisk extends View {

    private static final int TURNS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Rect iconRect = new Rect();
    private int itemCount;
    private List<PanItem> dataList = new ArrayList<>();
    private boolean rotating;
    private AnimationEndListener animationEndListener;

    public LotteryDisk(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        invalidate();
    }

    public void setDataList(List<PanItem> dataList) {
        this.dataList = dataList;
        invalidate();
    }

    public boolean isRotating() {
        return rotating;
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        animationEndListener = listener;
    }

    /**
     * Spins to sector index: the end angle is the one that puts index at the top, some TURNS
     * whole turns on from where the wheel stands.
     */
    public void go(int index) {
        float sweep = 360f / itemCount;
        float from = getRotation();
        float to = from - from % 360 + 360 * TURNS + (360 - index * sweep) % 360;
        rotating = true;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION, from, to);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotating = false;
                if (animationEndListener != null) {
                    animationEndListener.endAnimation(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = getMeasuredWidth();
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (itemCount <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float radius = cx;
        float sweep = 360f / itemCount;
        oval.set(0, 0, getWidth(), getWidth());
        paint.setTextSize(radius / 8);
        int iconSize = (int) (radius / 4);
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i % 2 == 0 ? 0xFFFFE9B8 : 0xFFFFFFFF);
            canvas.drawArc(oval, -90 + i * sweep - sweep / 2, sweep, true, paint);
            if (i >= dataList.size()) {
                continue;
            }
            // Draw the sector's name and icon upright along its middle line.
            canvas.save();
            canvas.rotate(i * sweep, cx, cx);
            PanItem item = dataList.get(i);
            paint.setColor(0xFFE5412D);
            if (item.name != null) {
                canvas.drawText(item.name, cx, cx - radius * 0.72f, paint);
            }
            if (item.icon != null) {
                int top = (int) (cx - radius * 0.65f);
                iconRect.set((int) cx - iconSize / 2, top, (int) cx + iconSize / 2, top + iconSize);
                canvas.drawBitmap(item.icon, null, iconRect, paint);
            }
            canvas.restore();
        }
    }

    public interface AnimationEndListener {
        void endAnimation(int index);
    }

    public static class PanItem {
        final Bitmap icon;
        final String name;

        PanItem(Bitmap icon, String name) {
            this.icon = icon;
            this.name = name;
        }

        public static PanItem create(Bitmap icon, String name) {
            return new PanItem(icon, name);
        }
    }
}
