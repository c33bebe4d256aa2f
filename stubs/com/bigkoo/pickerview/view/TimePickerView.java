// Stand-in for Android-PickerView's TimePickerView (not served): wheels of year, month, day,
// hour, minute and second (shown as the builder's type says), solar or lunar; returnData() hands
// the picked date to the OnTimeSelectListener. Shown over the decor view, or as a dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.utils.LunarCalendar;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView {
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final String NUM = "一二三四五六七八九十";
    private final TimePickerBuilder o;
    private final FrameLayout rootView;
    private final FrameLayout container;
    private final WheelView[] wheels = new WheelView[6];
    private Dialog dialog;
    private boolean lunar;

    public TimePickerView(TimePickerBuilder builder) {
        o = builder;
        Context c = o.context;
        rootView = new FrameLayout(c);
        container = new FrameLayout(c);
        container.setBackgroundColor(o.bgColor);
        container.setClickable(true);
        rootView.addView(container, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        View content = o.layoutRes != 0 ? LayoutInflater.from(c).inflate(o.layoutRes, container, false) : defaultLayout(c);
        container.addView(content);
        int[] first = {1900, 1, 1, 0, 0, 0}, count = {201, 12, 31, 24, 60, 60};
        for (int i = 0; i < 6; i++) {
            wheels[i] = content.findViewById(IDS[i]);
            wheels[i].setVisibility(o.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setItemsVisibleCount(o.itemVisibleCount);
            wheels[i].setLineSpacingMultiplier(o.lineSpacingMultiplier);
            wheels[i].setItems(numbers(first[i], count[i], o.labels[i]));
        }
        wheels[0].setOnItemSelectedListener(i -> refresh());
        wheels[1].setOnItemSelectedListener(i -> refresh());
        if (o.customListener != null) o.customListener.customLayout(content);
        if (o.dialog) {
            dialog = new Dialog(c);
            dialog.setContentView(rootView);
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> dismiss());
        }
        setDate(o.date != null ? o.date : Calendar.getInstance());
    }

    private View defaultLayout(Context c) {
        LinearLayout root = new LinearLayout(c), bar = new LinearLayout(c), row = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 2; i++) {
            TextView button = new TextView(c);
            boolean confirm = i == 1;
            button.setText(confirm ? "确定" : "取消");
            button.setGravity(confirm ? Gravity.END : Gravity.START);
            button.setPadding(40, 30, 40, 30);
            button.setOnClickListener(v -> {
                if (confirm) returnData();
                dismiss();
            });
            bar.addView(button, new LinearLayout.LayoutParams(0, -2, 1));
        }
        row.setId(R.id.timepicker);
        for (int id : IDS) {
            WheelView wheel = new WheelView(c);
            wheel.setId(id);
            row.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        }
        root.addView(bar);
        root.addView(row);
        return root;
    }

    private static List<String> numbers(int first, int count, String label) {
        List<String> list = new ArrayList<>();
        for (int i = first; i < first + count; i++) list.add(i + label);
        return list;
    }

    /** Months of the shown year and days of the shown month, solar or lunar. */
    private void refresh() {
        int y = 1900 + wheels[0].getCurrentItem(), p = wheels[1].getCurrentItem(), leap = LunarCalendar.leapMonth(y);
        if (!lunar) {
            wheels[1].setItems(numbers(1, 12, o.labels[1]));
            wheels[2].setItems(numbers(1, new GregorianCalendar(y, p, 1).getActualMaximum(Calendar.DAY_OF_MONTH), o.labels[2]));
            return;
        }
        List<String> months = new ArrayList<>(), days = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add("正二三四五六七八九十冬腊".charAt(m - 1) + "月");
            if (m == leap) months.add("闰" + months.get(m - 1));
        }
        wheels[1].setItems(months);
        p = wheels[1].getCurrentItem();
        for (int d = 1; d <= LunarCalendar.monthDays(y, leap > 0 && p >= leap ? p : p + 1, leap > 0 && p == leap); d++) {
            days.add(d % 10 == 0 ? "初二三".charAt(d / 10 - 1) + "十" : "初十廿".charAt((d - 1) / 10) + "" + NUM.charAt((d - 1) % 10));
        }
        wheels[2].setItems(days);
    }

    private Calendar selected() {
        int y = 1900 + wheels[0].getCurrentItem(), m = wheels[1].getCurrentItem() + 1, d = wheels[2].getCurrentItem() + 1;
        if (lunar) {
            int p = m - 1, leap = LunarCalendar.leapMonth(y);
            int[] s = LunarCalendar.lunarToSolar(y, leap > 0 && p >= leap ? p : p + 1, d, leap > 0 && p == leap);
            y = s[0];
            m = s[1];
            d = s[2];
        }
        return new GregorianCalendar(y, m - 1, d, wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
    }

    public void setDate(Calendar date) {
        int y = date.get(Calendar.YEAR), p = date.get(Calendar.MONTH), d = date.get(Calendar.DAY_OF_MONTH);
        if (lunar) {
            int[] l = LunarCalendar.solarToLunar(y, p + 1, d);
            int leap = LunarCalendar.leapMonth(l[0]);
            y = l[0];
            p = l[1] - 1 + (l[3] == 1 || leap > 0 && l[1] > leap ? 1 : 0);
            d = l[2];
        }
        wheels[0].setCurrentItem(y - 1900);
        refresh();
        wheels[1].setCurrentItem(p);
        refresh();
        wheels[2].setCurrentItem(d - 1);
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    /** Switches the wheels between solar and lunar, keeping the picked date. */
    public void setLunarCalendar(boolean lunar) {
        Calendar date = selected();
        this.lunar = lunar;
        setDate(date);
    }

    public void returnData() {
        // The view is always null; the library passes the clicked confirm button, null too when
        // returnData() is called from a custom layout.
        o.listener.onTimeSelect(selected().getTime(), null);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            // Added at once, with none of the library's slide-in animation; dismiss() removes it
            // as abruptly.
            o.decorView.addView(rootView);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else {
            o.decorView.removeView(rootView);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
