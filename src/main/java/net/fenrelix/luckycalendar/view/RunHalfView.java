/*
 * Animates a sweep-gradient glow that rotates around the view's centre inside a rounded-rectangle
 * clip, with child views drawn on top. init builds an endless 0–360 animator whose updates set
 * startAngle and invalidate. onLayout records the size, and onDraw builds the clip path, gradient
 * and centre once, then rotates the canvas by the angle and fills it. The animator is restarted on
 * attach and cancelled on detach.
 */
package net.fenrelix.luckycalendar.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

public class RunHalfView extends FrameLayout {

    private int animatedValue;

    private int maxHeight = 0;

    private int maxWidth = 0;

    //目标高度
    private int aimHeight = 0;

    /**
     * The corner radius, in pixels, of the clip path built in onDraw.
     */
    private int num = 20;

    private Paint paint;

    private int[] colors;


    private int startAngle = 0;
    private int endAngle = 0;
    //中心点
    int cx = 0;
    int cy = 0;


    private SweepGradient backGradient;

    private ValueAnimator animator;


    public RunHalfView(Context context) {
        super(context);
        init();
    }

    public RunHalfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RunHalfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setHeight(int height) {
        aimHeight = height;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        maxWidth = getWidth();
        width = getWidth();
        maxHeight = getHeight();
        height = getHeight();
    }

    private void init() {
        // ViewGroups skip onDraw by default, so without this call the glow would never be painted.
        setWillNotDraw(false);
        // With null positions, the SweepGradient spreads these 14 colours evenly around the
        // circle. The two runs of three opaque entries, separated by transparent zeros, give two
        // bright arcs on roughly opposite sides.
        colors = new int[]{0, 0, Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49),
                Color.argb(255, 244, 79, 49), 0, 0, 0, 0, Color.argb(255, 244, 79, 49),
                Color.argb(255, 244, 79, 49), Color.argb(255, 244, 79, 49), 0, 0};
        // The animator makes one full turn every 2000 ms at constant speed and repeats forever; at
        // 500 ms the value is 90.
        animator = ValueAnimator.ofInt(0, 360);
        animator.setDuration(2000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedValue = (int) animation.getAnimatedValue();
                startAngle = animatedValue;
                endAngle = animatedValue + 40;
                invalidate();
            }
        });
        animator.start();

        paint = new Paint();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The path, gradient and centre are built on the first draw and reused, so they reflect
        // the size at that moment. The path is only filled when both sides exceed the radius;
        // otherwise it stays empty and no clip is applied.
        if (path == null) {
            path = new Path();
            if (width >= num && height > num) {
                path.moveTo(num, 0);
                path.lineTo(width - num, 0);
                path.quadTo(width, 0, width, num);
                path.lineTo(width, height - num);
                path.quadTo(width, height, width - num, height);
                path.lineTo(num, height);

                path.quadTo(0, height, 0, height - num);
                path.lineTo(0, num);
                path.quadTo(0, 0, num, 0);
            }
        }
        if (!path.isEmpty()) {
            canvas.clipPath(path);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                    | Paint.FILTER_BITMAP_FLAG));
        }
        if (backGradient == null) {
            backGradient = new SweepGradient(maxWidth / 2, maxHeight / 2, colors, null);
            paint.setShader(backGradient);
            paint.setShader(backGradient);
        }
        if (cx == 0) {
            cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        }
        if (cy == 0) {
            cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        }
        // Subtracting 90 shifts the gradient's start a quarter turn back from the animated angle;
        // at a value of 90 the rotation is zero.
        canvas.rotate(startAngle - 90, cx, cy);
        // A radius of the full width from the centre reaches every corner as long as the height is
        // at most about 1.73 times the width, so the clipped area is fully painted.
        canvas.drawCircle(cx, cy, maxWidth, paint);
        // Restoring before super.onDraw keeps the rotation and clip out of the rest of the
        // drawing, so children are drawn upright and unclipped.
        canvas.restore();
        super.onDraw(canvas);
    }

    Path path;
    float width;
    float height;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animator was already started in init; this starts it again after a detach has
        // cancelled it.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

}
