/*
 * Gives typed access to the six children of the dialog_web_menu layout under its LinearLayout
 * root. inflate builds the view tree and forwards it to bind. bind finds each child by ID, returns
 * a binding once all six exist, and otherwise throws a NullPointerException naming the first
 * absent ID.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class DialogWebMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The only field cast to Button. A view under share_cancel must therefore be a Button or a
     * subclass of it, whereas the TextView fields also accept a Button, because Button extends
     * TextView.
     */
    @NonNull
    public final Button shareCancel;
    @NonNull
    public final TextView shareCircle;
    @NonNull
    public final TextView shareCopy;
    @NonNull
    public final TextView shareOpenBrowser;
    @NonNull
    public final TextView shareRefresh;
    @NonNull
    public final TextView shareWechat;

    /**
     * Private and called only from bind, after every argument has been checked for null.
     */
    private DialogWebMenuBinding(@NonNull LinearLayout rootView, @NonNull Button shareCancel, @NonNull TextView shareCircle, @NonNull TextView shareCopy, @NonNull TextView shareOpenBrowser, @NonNull TextView shareRefresh, @NonNull TextView shareWechat) {
        this.rootView = rootView;
        this.shareCancel = shareCancel;
        this.shareCircle = shareCircle;
        this.shareCopy = shareCopy;
        this.shareOpenBrowser = shareOpenBrowser;
        this.shareRefresh = shareRefresh;
        this.shareWechat = shareWechat;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogWebMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWebMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout parameters only. Attaching is done by addView when
        // asked, and that call fails if parent is null.
        View view = inflater.inflate(R.layout.dialog_web_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogWebMenuBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out with id still set to that view's ID. Falling past the
        // block only happens that way, because the block ends in return.
        missingId:
        {
            id = R.id.share_cancel;
            Button shareCancel = ((Button) rootView.findViewById(id));
            if (shareCancel == null) {
                break missingId;
            }

            id = R.id.share_circle;
            TextView shareCircle = ((TextView) rootView.findViewById(id));
            if (shareCircle == null) {
                break missingId;
            }

            id = R.id.share_copy;
            TextView shareCopy = ((TextView) rootView.findViewById(id));
            if (shareCopy == null) {
                break missingId;
            }

            id = R.id.share_open_browser;
            TextView shareOpenBrowser = ((TextView) rootView.findViewById(id));
            if (shareOpenBrowser == null) {
                break missingId;
            }

            id = R.id.share_refresh;
            TextView shareRefresh = ((TextView) rootView.findViewById(id));
            if (shareRefresh == null) {
                break missingId;
            }

            id = R.id.share_wechat;
            TextView shareWechat = ((TextView) rootView.findViewById(id));
            if (shareWechat == null) {
                break missingId;
            }

            return new DialogWebMenuBinding((LinearLayout) rootView, shareCancel, shareCircle, shareCopy,
                    shareOpenBrowser, shareRefresh, shareWechat);
        }
        // Converts the stored ID to a package:id/entry name, for example one ending in
        // id/share_copy if that view alone were missing, and throws with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
