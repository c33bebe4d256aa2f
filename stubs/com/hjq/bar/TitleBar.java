// Stand-in for the TitleBar library's (com.hjq.bar, not served) title bar: a plain bar with a
// left button (a back arrow until an icon is set), a centred title and a right button; the layout
// may give the title and the right button's word.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    /**
     * The library's class also has a Context-only constructor for building it in code, which this
     * stub lacks.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        leftView = addPart(Gravity.START | Gravity.CENTER_VERTICAL);
        // Here the left part is a text arrow, whereas the library's default left part is a
        // back-arrow drawable.
        leftView.setText("‹");
        leftView.setTextSize(24);
        titleView = addPart(Gravity.CENTER);
        titleView.setTextSize(18);
        rightView = addPart(Gravity.END | Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleView.setText(a.getString(R.styleable.TitleBar_title));
        rightView.setText(a.getString(R.styleable.TitleBar_rightTitle));
        a.recycle();
    }

    private TextView addPart(int gravity) {
        TextView view = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        leftView.setOnClickListener(listener::onLeftClick);
        titleView.setOnClickListener(listener::onTitleClick);
        rightView.setOnClickListener(listener::onRightClick);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setLeftIcon(int resId) {
        leftView.setText(null);
        leftView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setRightIcon(int resId) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setRightTitle(CharSequence title) {
        rightView.setText(title);
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    public TextView getRightView() {
        return rightView;
    }
}
