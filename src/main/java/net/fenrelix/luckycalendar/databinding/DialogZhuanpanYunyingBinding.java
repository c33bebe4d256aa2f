/*
 * Binds the dialog_zhuanpan_yunying layout to typed fields. inflate builds the view tree and hands
 * it to bind, which finds the two required ImageViews by id and wraps them, with the root
 * FrameLayout, in a holder whose fields are final. The root also fills yunyingPop, so that field
 * and getRoot return the same object. A missing child stops binding with a NullPointerException
 * that names the absent id.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class DialogZhuanpanYunyingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView yunyingBtn;

    @NonNull
    public final ImageView yunyingClose;

    /**
     * Same object as rootView, because bind casts the root into this field and does not look it up
     * by id.
     */
    @NonNull
    public final FrameLayout yunyingPop;

    private DialogZhuanpanYunyingBinding(@NonNull FrameLayout rootView,
                                         @NonNull ImageView yunyingBtn, @NonNull ImageView yunyingClose,
                                         @NonNull FrameLayout yunyingPop) {
        this.rootView = rootView;
        this.yunyingBtn = yunyingBtn;
        this.yunyingClose = yunyingClose;
        this.yunyingPop = yunyingPop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogZhuanpanYunyingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZhuanpanYunyingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but never attached here, so the inflater can build the root's
        // LayoutParams from parent; attaching is left to the flag below.
        View root = inflater.inflate(R.layout.dialog_zhuanpan_yunying, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or addView is called on
            // null and throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogZhuanpanYunyingBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.yunying_btn;
            ImageView yunyingBtn = rootView.findViewById(id);
            if (yunyingBtn == null) {
                break missingId;
            }

            id = R.id.yunying_close;
            ImageView yunyingClose = rootView.findViewById(id);
            if (yunyingClose == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, but only after both
            // child lookups have succeeded.
            FrameLayout yunyingPop = (FrameLayout) rootView;

            return new DialogZhuanpanYunyingBinding((FrameLayout) rootView, yunyingBtn, yunyingClose,
                    yunyingPop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
