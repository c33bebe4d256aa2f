/*
 * Maps the dialog_wifi_view layout, whose root is a RelativeLayout, to ten public final view
 * fields. The two inflate methods produce the view tree and hand it to bind. bind can also be
 * given an existing root. bind checks the ten IDs in field order and constructs the binding only
 * when all are found, otherwise it throws a NullPointerException naming the first ID that failed.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class DialogWifiViewBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, unlike most dialog roots. bind casts its argument to
     * RelativeLayout, so a root of another class fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView goConnect;
    /**
     * Filled from the image_view ID. bind requires that view to be an ImageView or a subclass of
     * it.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView msgView;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final ImageView wifiClose;
    @NonNull
    public final LinearLayout wifiConnectView;
    @NonNull
    public final LinearLayout wifiDisLayout;
    @NonNull
    public final TextView wifiEc;
    @NonNull
    public final TextView wifiName;
    @NonNull
    public final TextView wifiSpeed;

    /**
     * Only bind calls this, so each stored reference has already passed a null check.
     */
    private DialogWifiViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView goConnect, @NonNull ImageView imageView, @NonNull TextView msgView, @NonNull LinearLayout titleLayout, @NonNull ImageView wifiClose, @NonNull LinearLayout wifiConnectView, @NonNull LinearLayout wifiDisLayout, @NonNull TextView wifiEc, @NonNull TextView wifiName, @NonNull TextView wifiSpeed) {
        this.rootView = rootView;
        this.goConnect = goConnect;
        this.imageView = imageView;
        this.msgView = msgView;
        this.titleLayout = titleLayout;
        this.wifiClose = wifiClose;
        this.wifiConnectView = wifiConnectView;
        this.wifiDisLayout = wifiDisLayout;
        this.wifiEc = wifiEc;
        this.wifiName = wifiName;
        this.wifiSpeed = wifiSpeed;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, typed as RelativeLayout, not as a
     * plain View.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogWifiViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWifiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The parent only shapes layout parameters, and addView
        // performs the attach, which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_wifi_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogWifiViewBinding bind(@NonNull View rootView) {
        // Left holding the ID of the first view that could not be found, which the code after the
        // block turns into the exception message.
        int id;
        missingId:
        {
            id = R.id.go_connect;
            // findViewById searches rootView and its children. A match of the wrong class throws
            // ClassCastException here, not the missing-view exception.
            TextView goConnect = ((TextView) rootView.findViewById(id));
            if (goConnect == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ((ImageView) rootView.findViewById(id));
            if (imageView == null) {
                break missingId;
            }

            id = R.id.msg_view;
            TextView msgView = ((TextView) rootView.findViewById(id));
            if (msgView == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = ((LinearLayout) rootView.findViewById(id));
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.wifi_close;
            ImageView wifiClose = ((ImageView) rootView.findViewById(id));
            if (wifiClose == null) {
                break missingId;
            }

            id = R.id.wifi_connect_view;
            LinearLayout wifiConnectView = ((LinearLayout) rootView.findViewById(id));
            if (wifiConnectView == null) {
                break missingId;
            }

            // Example: without wifi_dis_layout, the first six lookups succeed, this seventh
            // breaks, and wifi_ec, wifi_name and wifi_speed are never looked up, so the message
            // names only wifi_dis_layout.
            id = R.id.wifi_dis_layout;
            LinearLayout wifiDisLayout = ((LinearLayout) rootView.findViewById(id));
            if (wifiDisLayout == null) {
                break missingId;
            }

            id = R.id.wifi_ec;
            TextView wifiEc = ((TextView) rootView.findViewById(id));
            if (wifiEc == null) {
                break missingId;
            }

            id = R.id.wifi_name;
            TextView wifiName = ((TextView) rootView.findViewById(id));
            if (wifiName == null) {
                break missingId;
            }

            id = R.id.wifi_speed;
            TextView wifiSpeed = ((TextView) rootView.findViewById(id));
            if (wifiSpeed == null) {
                break missingId;
            }

            return new DialogWifiViewBinding((RelativeLayout) rootView, goConnect, imageView, msgView,
                    titleLayout, wifiClose, wifiConnectView, wifiDisLayout, wifiEc, wifiName, wifiSpeed);
        }
        // Builds a package:id/entry name from the stored ID so the exception message identifies
        // the missing view by its layout name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
