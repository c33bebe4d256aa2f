/*
 * Shows a centered message dialog with a title, a message and cancel and confirm buttons, built on
 * BottomDialog through chained setters. The constructor sets up the wrapped BottomDialog at once.
 * Its bindView callback reads the title, message, button texts, listeners and visibility flags
 * from this object's fields, so setters called before binding shape the view. Callers chain create
 * with setters and then call show; dismiss and isShowing pass through to the wrapped dialog.
 */
package net.fenrelix.luckycalendar.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import net.fenrelix.luckycalendar.R;

public class MsgDialog {

    /**
     * Wrapped dialog that owns the window; show, dismiss, isShowing and setCancelOutside all pass
     * through to it.
     */
    BottomDialog dialog;

    TextView titleView;
    TextView msgView;
    Button cancelButton;
    Button confirmButton;

    String title;
    String msg;
    String cancelText = "取消";
    String confirmText = "确定";
    /**
     * When null, the matching button falls back to a listener that only dismisses the dialog.
     */
    View.OnClickListener onCancelListener;
    View.OnClickListener onConfirmListener;
    /**
     * Read only once, in the constructor, when it is passed to the wrapped dialog.
     */
    float dimAmount = 0.5f;
    boolean showCancel = true;
    boolean showConfirm = true;

    public static MsgDialog create(FragmentManager mFragmentManager) {
        return new MsgDialog(mFragmentManager);
    }

    public MsgDialog(FragmentManager mFragmentManager) {
        dialog = BottomDialog.create(mFragmentManager)
                .setLayoutRes(R.layout.dialog_msg)
                .setShowOnBottom(false)
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        // The view fields stay null until this binding runs.
                        titleView = v.findViewById(R.id.dialog_title);
                        msgView = v.findViewById(R.id.dialog_msg);
                        cancelButton = v.findViewById(R.id.dialog_cancel);
                        confirmButton = v.findViewById(R.id.dialog_confirm);

                        View.OnClickListener mCloseListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        };
                        // A caller listener fully replaces the dismiss fallback, so the dialog
                        // stays open unless that listener dismisses it.
                        cancelButton.setOnClickListener(onCancelListener != null ? onCancelListener : mCloseListener);
                        confirmButton.setOnClickListener(onConfirmListener != null ? onConfirmListener : mCloseListener);
                        cancelButton.setText(cancelText);
                        confirmButton.setText(confirmText);

                        confirmButton.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
                        cancelButton.setVisibility(showCancel ? View.VISIBLE : View.GONE);

                        // When confirm is the only button shown, its left margin is cleared; the
                        // cast requires its layout params to be MarginLayoutParams.
                        if (!showCancel) {
                            ViewGroup.MarginLayoutParams cancelLp = (ViewGroup.MarginLayoutParams) confirmButton.getLayoutParams();
                            cancelLp.leftMargin = 0;
                            confirmButton.setLayoutParams(cancelLp);
                        }

                        titleView.setText(title);
                        // TextUtils.isEmpty treats null and the empty string alike, so a title
                        // that was never set hides the title view; the message below follows the
                        // same rule.
                        if (TextUtils.isEmpty(title)) {
                            titleView.setVisibility(View.GONE);
                        }

                        msgView.setText(msg);
                        if (TextUtils.isEmpty(msg)) {
                            msgView.setVisibility(View.GONE);
                        }
                    }
                })
                .setDimAmount(dimAmount)
                .setCancelOutside(true)
                .setTag("default-tag");
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Forwards to setCancelable on the wrapped dialog, which the constructor had left with
     * cancel-outside set to true.
     */
    public MsgDialog setCancelOutside(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MsgDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public MsgDialog showCancel(boolean showCancel) {
        this.showCancel = showCancel;
        return this;
    }

    public MsgDialog showConfirm(boolean showConfirm) {
        this.showConfirm = showConfirm;
        return this;
    }

    public MsgDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MsgDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public MsgDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public MsgDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public MsgDialog setOnCancelListener(View.OnClickListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public MsgDialog setOnConfirmListener(View.OnClickListener listener) {
        this.onConfirmListener = listener;
        return this;
    }


    public void show() {
        this.dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
