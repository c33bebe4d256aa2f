/*
 * Inflates a fixed layout into this frame and keeps its money text view so that setMoney can
 * replace the amount shown.
 */
package net.fenrelix.luckycalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.fenrelix.luckycalendar.R;

public class TgHongBao extends FrameLayout {

    private TextView money_view;

    public TgHongBao(Context context) {
        this(context, null);
    }

    public TgHongBao(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TgHongBao(Context context, AttributeSet attrs, int defStyleAttr) {
        super (context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_tg_hong_bao, this);
        money_view = (TextView) findViewById(R.id.money_view);
    }

    public void setMoney(String money) {
        // If the layout has no view with that id, the field is null and this call does nothing.
        if (money_view != null) {
            money_view.setText(money);
        }
    }


}
