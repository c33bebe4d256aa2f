package net.fenrelix.luckycalendar.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import net.fenrelix.luckycalendar.databinding.WidgetLoadingdialogBinding;

/**
 * A small box with a spinner and a message; it can turn into a success or failure mark that
 * closes the box after a while.
 */
public class LoadingDialog extends Dialog {

    private final WidgetLoadingdialogBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = WidgetLoadingdialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static LoadingDialog getLoadingDialog(Context context, String msg, boolean cancelable, boolean cancelOnTouchOutside) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setLoading(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }

    /**
     * Back to the spinner with this message; a pending close from setResult is called off.
     */
    public void setLoading(String msg) {
        handler.removeCallbacksAndMessages(null);
        showState(binding.loadingBar, msg);
    }

    /**
     * The success or failure mark with this message, then the box closes after delayMillis.
     */
    public void setResult(boolean success, String msg, long delayMillis) {
        showState(success ? binding.imgSuccess : binding.imgFail, msg);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::dismiss, delayMillis);
    }

    private void showState(View state, String msg) {
        binding.loadingBar.setVisibility(state == binding.loadingBar ? View.VISIBLE : View.GONE);
        binding.imgSuccess.setVisibility(state == binding.imgSuccess ? View.VISIBLE : View.GONE);
        binding.imgFail.setVisibility(state == binding.imgFail ? View.VISIBLE : View.GONE);
        binding.loadingText.setText(msg);
    }
}
