/*
 * Wraps a given view in a full-width PopupWindow that dims its host activity while open. The three
 * constructors differ in height (wrap or fill), focusability, animation style and whether touches
 * go to the activity. showAtLocation darkens the activity window after showing and dismiss
 * restores it, so each showing must be paired with a dismiss to undo the dimming.
 */
package net.fenrelix.luckycalendar.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CenterMenuDialog extends PopupWindow {
    private View mMenuView;
    private int anim;
    private Activity activity;

    /**
     * Wraps content height, is focusable, uses the anim field as its animation style and forwards
     * touches to the activity.
     */
    public CenterMenuDialog(final Activity context, View mMenuView) {
        super(context);
        this.mMenuView = mMenuView;
        this.activity = context;
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);

        //设置弹出窗体动画效果
        this.setAnimationStyle(anim);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable());//实际主要是这一句话 点击周围部分消失
        setOutsideTouchable(true);
        // The interceptor returns the activity's onTouchEvent result, so the activity sees each
        // touch first and, when it returns true, the popup's own handling of that touch is
        // skipped.
        this.setTouchInterceptor((v, event) -> {
            return context.onTouchEvent(event);   //控件外点击事件会传给控件下面的界面上
        });
    }
    /**
     * Same as the first constructor except the popup fills the screen height.
     */
    public CenterMenuDialog(final Activity context, View mMenuView, boolean auto) {
        super(context);
        this.mMenuView = mMenuView;
        this.activity = context;
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);

        //设置弹出窗体动画效果
        this.setAnimationStyle(anim);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable());//实际主要是这一句话 点击周围部分消失
        setOutsideTouchable(true);
        this.setTouchInterceptor((v, event) -> {
            return context.onTouchEvent(event);   //控件外点击事件会传给控件下面的界面上
        });
    }

    /**
     * Takes its animation style from the caller, is not focusable and installs no touch
     * interceptor.
     */
    public CenterMenuDialog(final Activity context, View mMenuView, int animStyle) {
        super(context);
        this.mMenuView = mMenuView;
        this.activity = context;
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体不可获取焦点
        this.setFocusable(false);

        //设置弹出窗体动画效果
        this.setAnimationStyle(animStyle);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable());//实际主要是这一句话 点击周围部分消失
        setOutsideTouchable(true);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Darkens the activity only after the popup is actually placed.
        setScreenBgDarken(activity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss, including one caused by an outside tap, so the activity is always
        // restored.
        setScreenBgLight(activity);
    }

    /**
     * 设置屏幕背景变暗
     *
     * @param activity
     */
    private void setScreenBgDarken(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Window alpha 0.7 makes the whole activity window partly transparent. dimAmount only
        // takes effect when the window has FLAG_DIM_BEHIND set.
        lp.alpha = 0.7f;
        lp.dimAmount = 0.7f;
        activity.getWindow().setAttributes(lp);

    }

    /**
     * 设置屏幕背景高亮
     *
     * @param activity
     */
    private void setScreenBgLight(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Alpha 1 returns the activity to fully opaque; dimAmount is set to 1 rather than back to
        // its earlier value.
        lp.alpha = 1f;
        lp.dimAmount = 1f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Returns the content view passed to the constructor, so callers can find its children.
     */
    public View getmMenuView() {
        return mMenuView;
    }
}
