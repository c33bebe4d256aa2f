/*
 * Passes touch events through to normal handling. On a finger-down, it also calls the registered
 * ICallBack, at most once every 20 seconds; when onAttack returns true that touch is consumed, and
 * otherwise normal handling continues.
 */
package net.fenrelix.luckycalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;

public class TGMaskView extends View {

    public TGMaskView(Context context) {
        this(context, null);
    }

    public TGMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TGMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ICallBack callBack;
    private long lastTestTime = 0l;
    private static final long CD_TIME = 20_000l;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The cooldown clock is reset before the callback runs, so a false return still starts
            // a new 20-second wait.
            if (callBack != null && System.currentTimeMillis() - lastTestTime > CD_TIME) {
                lastTestTime = System.currentTimeMillis();
                LogUtils.d("MaskView", "onAttack......");
                if (callBack.onAttack()) {
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public  void setAttack(ICallBack callBack) {
        this.callBack = callBack;
    }

    public static interface ICallBack {
        boolean onAttack();
    }
}
