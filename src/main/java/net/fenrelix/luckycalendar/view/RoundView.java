/*
 * Draws a horizontal bar filled from the left up to a fraction of the measured width given by
 * setProgress, with the fill colour chosen from three resource colours by that fraction. onMeasure
 * caches the size, setProgress sets the colour and requests a redraw, and onDraw paints a bar
 * whose left end is rounded and whose right end is square unless the bar is full.
 */
package net.fenrelix.luckycalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tg.net.cmutil.utils.DipUtils;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.utils.ColorUtils;

/**
 * 绘制进度条的自定义view
 */
public class RoundView extends View {

    private RectF mRect;
    private RectF mMaskRect;

    private final Paint mPaint;

    private int corner;

    private float progress = 0f;
    private int width;
    private int height;
    private int lowColor;
    private int middleColor;
    private int heightColor;


    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);

        // A corner radius of 6dp in pixels, used both for the rounding and for the mask offset in
        // onDraw.
        corner = DipUtils.dip2px(6);

        lowColor = ColorUtils.getColor(R.color.power_lever_1);
        middleColor = ColorUtils.getColor(R.color.power_lever_2);
        heightColor = ColorUtils.getColor(R.color.power_lever_3);
    }

    public void setProgress(float progress) {
        this.progress = progress;

        // There are three bands. 0.5 and above uses the third colour, values strictly between 0.2
        // and 0.5 use the second, and everything else uses the first, including exactly 0.2 and
        // negatives. For example, 0.3 picks the second colour.
        if (progress >= 0.5) {
            mPaint.setColor(heightColor);
        } else if (progress > 0.2 && progress < 0.5) {
            mPaint.setColor(middleColor);
        }else{
            mPaint.setColor(lowColor);
        }

        invalidate();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        setMeasuredDimension(width, height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The paint colour is only set in setProgress, and progress starts at 0, so nothing is
        // drawn until a positive progress is given.
        if (progress <= 0) {
            return;
        }

        int w = width;
        if (progress == 1) {
            w = width;
        } else {
            // The width is truncated to whole pixels: a width of 300 at progress 0.45 gives w =
            // 135.
            w = (int) (width * progress);
        }

        mRect = new RectF(0, 0, w, height);
        canvas.drawRoundRect(mRect, corner, corner, mPaint);

        // The plain rectangle from the corner radius to w covers the rounded right end, leaving
        // only the left end rounded. When w is smaller than the radius, this rectangle's left
        // exceeds its right and nothing extra is drawn.
        if (progress != 1) {
            mMaskRect = new RectF(corner, 0, w, height);
            canvas.drawRect(mMaskRect, mPaint);
        }
    }


}
