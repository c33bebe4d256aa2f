/*
 * Wraps a pickerview TimePickerView that is shown as a dialog anchored to the bottom of the
 * screen. Each constructor builds the picker and its Dialog at once from the column flags and
 * labels. The chosen date is forwarded to an OnSelectTimeListener, which may be set later. show()
 * opens the dialog unless the activity is finishing or the dialog is already visible.
 */
package net.fenrelix.luckycalendar.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerDialog {
    private Activity mContext;
    private Dialog timePickDialog;
    private TimePickerView timePickerView;
    private OnSelectTimeListener onSelectTimeListener;
    /**
     * By default only year, month and day are shown, with matching labels; the second constructor
     * replaces both arrays.
     */
    private boolean[] type = new boolean[]{true, true, true, false, false, false};
    private String[] lable = new String[]{"年", "月", "日", "", "", ""};

    public TimePickerDialog(Activity context) {
        mContext = context;
        timePickDialog = initTimePicker(context);
    }

    public TimePickerDialog(Activity context, boolean[] type, String[] label) {
        mContext = context;
        this.type = type;
        // initTimePicker reads lable[0] through lable[5], so a label array shorter than six
        // entries causes an ArrayIndexOutOfBoundsException.
        this.lable = label;
        timePickDialog = initTimePicker(context);
    }

    private Dialog initTimePicker(Context dialog) {
        // The picker opens on the current date unless setDate is called before show.
        Calendar selected = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The inner listener reads the field on each selection, so a listener set after
        // construction still receives the date.
        TimePickerBuilder builder = new TimePickerBuilder(dialog, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (onSelectTimeListener != null) {
                    onSelectTimeListener.onTimeSelect(date, v);
                }
            }
        }).setType(type)
                .isDialog(true)//是否显示为对话框样式
                .setDate(selected);//设置加载时的日期
        timePickerView = builder.setLabel(this.lable[0], this.lable[1], this.lable[2], this.lable[3], this.lable[4], this.lable[5])
                .build();

        // getDialog only yields a Dialog in dialog mode; the layout and window changes below apply
        // only when it is present.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            // Full width, wrapped height and bottom gravity with zero side margins make the picker
            // span the bottom edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;

            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);//设置灰暗度
            }
        }
        return mDialog;
    }

    public void setDate(Calendar date) {
        timePickerView.setDate(date);
    }

    public void show() {
        //Dialog未显示才去显示
        if (!mContext.isFinishing()) {
            if (timePickDialog != null && timePickDialog.isShowing()) {
                return;
            }
            timePickDialog.show();
        }
    }

    public void setOnSelectTimeListener(OnSelectTimeListener listener) {
        onSelectTimeListener = listener;
    }

    public interface OnSelectTimeListener {
        void onTimeSelect(Date date, View v);
    }

}
