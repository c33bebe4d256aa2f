/*
 * Scratch-card helper that widens the finger stroke and exposes whether the inherited card has
 * been fully scratched.
 */
package net.fenrelix.luckycalendar.ui.gua;

import android.graphics.Paint;

import com.teaanddogdog.luckycardviewhelper.LuckyCardViewHelper;

public class GuaCardViewHelper extends LuckyCardViewHelper {

    @Override
    protected Paint getFingerPaint() {
        Paint paint = super.getFingerPaint();
        // Width is in pixels and applied on top of the parent's paint settings.
        paint.setStrokeWidth(150);
        return paint;
    }

    public boolean hasCompleted(){
        return complete;
    }
}
