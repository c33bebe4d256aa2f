/*
 * Configures a pickerview TimePickerBuilder with a custom layout that has confirm and cancel
 * buttons and a solar/lunar switch; build() then creates the TimePickerView. The constructor sets
 * up the builder, callers may change the shown columns with setType, and then they call build().
 * The layout's click handlers read the pvTime field that build() assigns. Switching modes updates
 * the selected state, the picker's lunar flag and the column widths through
 * setTimePickerChildWeight.
 */
package net.fenrelix.luckycalendar.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import net.fenrelix.luckycalendar.R;

public class TimePicker {

    TimePickerBuilder builder;

    TimePickerView pvTime;

    View gongli;
    View nongli;
    boolean isLunar;

    public TimePicker(Activity context, boolean isLunarType, OnTimeSelectListener listener) {
        builder = new TimePickerBuilder(context, listener);
        this.isLunar =isLunarType;

        builder.setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                View holder = v.findViewById(R.id.timepicker_switcher);
                gongli = v.findViewById(R.id.timepicker_gongli);
                nongli = v.findViewById(R.id.timepicker_nongli);
                TextView title = v.findViewById(R.id.timepicker_title);
                // The switcher takes the place of the title, so the title is hidden whenever the
                // switcher is shown.
                holder.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
                   // The tapped view becomes selected and the other deselected. Lunar mode is
                   // derived from which view was tapped.
                   View.OnClickListener listener = new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           gongli.setSelected(view.getId() == R.id.timepicker_gongli);
                           nongli.setSelected(view.getId() == R.id.timepicker_nongli);
                           pvTime.setLunarCalendar(view.getId() == R.id.timepicker_nongli);
                           // Lunar mode gives the first column a weight of 0.8 and the rest 1.0;
                           // solar mode gives 1.0 and 1.1.
                           setTimePickerChildWeight(v, pvTime.isLunarCalendar() ? 0.8f : 1.0f, !pvTime.isLunarCalendar() ? 1.1f : 1.0f);
                       }
                   };
                gongli.setOnClickListener(listener);
                nongli.setOnClickListener(listener);
                // Only the selected state starts from isLunarType here; the picker's lunar flag
                // and the column weights change only after a tap.
                gongli.setSelected(!isLunarType);
                nongli.setSelected(isLunarType);
                TextView tvSubmit = (TextView) v.findViewById(R.id.timepicker_confirm);
                TextView ivCancel = (TextView) v.findViewById(R.id.timepicker_cancel);

                //确定按钮
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel values to the listener given in the
                        // constructor, and then the picker is dismissed.
                        pvTime.returnData();
                        pvTime.dismiss();
                    }
                });

                //取消按钮
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.dismiss();
                    }
                });

            }
        });
        // In the library's order the flags are year, month, day, hour, minute and second, so
        // seconds are hidden.
        builder.setType(new boolean[]{true, true, true, true, true, false});
        // Attaches the picker to the activity's content frame rather than to the whole decor view.
        builder.setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content));
        builder.setItemVisibleCount(5);
        builder.setBgColor(context.getResources().getColor(R.color.bg_window));
        builder.setLineSpacingMultiplier(2);
    }

    public TimePickerBuilder getBuilder() {
        return builder;
    }

    public TimePicker setType(boolean[] type) {
        getBuilder().setType(type);
        return this;
    }

    public TimePickerView build() {

        // The handlers in the custom layout use this field, so the view must be built through this
        // method and not through getBuilder().build().
        pvTime = builder.build();
        return pvTime;
    }

    /**
     * Sets the weight of the first child of the timepicker container and gives every other child a
     * shared weight. Each child must carry LinearLayout params, or the casts throw.
     */
    private void setTimePickerChildWeight(View v, float weightMonth, float weightOthers) {
        ViewGroup timePickerViewGroup = (ViewGroup) v.findViewById(R.id.timepicker);
        View childAt1 = timePickerViewGroup.getChildAt(0);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) childAt1.getLayoutParams();
        layoutParams1.weight = weightMonth;
        childAt1.setLayoutParams(layoutParams1);
        for(int i = 1; i<timePickerViewGroup.getChildCount(); i++) {
            View childAt2 = timePickerViewGroup.getChildAt(i);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)  childAt2.getLayoutParams();
            layoutParams2.weight = weightOthers;
            childAt2.setLayoutParams(layoutParams2);
        }
    }
}
