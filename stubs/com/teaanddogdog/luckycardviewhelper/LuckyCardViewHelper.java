// Stand-in for LuckyCardViewHelper (com.teaanddogdog.luckycardviewhelper, not served): a scratch
// layer over a view. It draws the cover drawable in the view's overlay and clears it where the
// finger moves; on lifting the finger it reports the share scraped (counted on a 20 x 20 grid of
// the view), and once that reaches the given percent the layer goes and the card is complete.
package com.teaanddogdog.luckycardviewhelper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

public class LuckyCardViewHelper {
    public interface LuckyCardViewHelperListener {
        void onHandUp(View view, int scrapedPercent);

        void onComplete(View view);
    }

    private static final int GRID = 20;
    protected boolean complete;
    private View view;
    private Drawable cover;
    private int percent;
    private LuckyCardViewHelperListener listener;
    private Paint finger;
    private Bitmap bitmap;
    private Canvas canvas;
    private final boolean[] scraped = new boolean[GRID * GRID];
    private float lastX, lastY;

    private final Drawable layer = new Drawable() {
        @Override
        public void draw(Canvas c) {
            if (!complete && prepare()) c.drawBitmap(bitmap, 0, 0, null);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    public void init(View view, int coverRes, int percent, LuckyCardViewHelperListener listener) {
        this.view = view;
        this.cover = view.getResources().getDrawable(coverRes);
        this.percent = percent;
        this.listener = listener;
        finger = getFingerPaint();
        view.getOverlay().add(layer);
        layer.setBounds(0, 0, view.getWidth(), view.getHeight());
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> layer.setBounds(0, 0, r - l, b - t));
        view.setOnTouchListener((v, e) -> !complete && onTouch(e));
    }

    protected Paint getFingerPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(60);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }

    /** Covers the card again. */
    public void reset() {
        complete = false;
        bitmap = null;
        Arrays.fill(scraped, false);
        view.invalidate();
    }

    private boolean prepare() {
        if (bitmap == null && view.getWidth() > 0 && view.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            cover.setBounds(0, 0, view.getWidth(), view.getHeight());
            cover.draw(canvas);
        }
        return bitmap != null;
    }

    private boolean onTouch(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        if (prepare()) canvas.drawLine(lastX, lastY, x, y, finger);
        scrape(x, y);
        view.invalidate();
        if (e.getAction() == MotionEvent.ACTION_UP) {
            int done = 0;
            for (boolean s : scraped) done += s ? 1 : 0;
            done = done * 100 / scraped.length;
            listener.onHandUp(view, done);
            if (done >= percent) {
                complete = true;
                listener.onComplete(view);
            }
        }
        return true;
    }

    /** Marks the grid cells within the finger's reach along the move. */
    private void scrape(float x, float y) {
        float r = finger.getStrokeWidth() / 2, w = view.getWidth(), h = view.getHeight();
        int steps = (int) (Math.hypot(x - lastX, y - lastY) / r * 2) + 1;
        for (int s = 0; s <= steps; s++) {
            float px = lastX + (x - lastX) * s / steps, py = lastY + (y - lastY) * s / steps;
            for (int i = 0; i < scraped.length; i++) {
                if (Math.hypot((i % GRID + .5f) * w / GRID - px, (i / GRID + .5f) * h / GRID - py) <= r) scraped[i] = true;
            }
        }
        lastX = x;
        lastY = y;
    }
}
