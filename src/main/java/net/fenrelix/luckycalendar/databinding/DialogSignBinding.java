/*
 * Holds typed references to the views of the dialog_sign layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or hand an already inflated root to bind directly. bind looks up each required child by ID
 * in a fixed order and either builds the binding or throws, naming the first ID it could not find.
 * The fields are final and are set only by the private constructor, and bind calls it only after
 * every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.topon.ToponAdView;

public final class DialogSignBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so a root of
     * another class fails with ClassCastException before any instance exists.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ToponAdView dAd;
    @NonNull
    public final TextView dDoubleCount;
    @NonNull
    public final ImageView idDialogSignClose;
    @NonNull
    public final TextView idDialogSignDesc;
    @NonNull
    public final TextView idDialogSignEnter;
    @NonNull
    public final RelativeLayout idDialogSignEnterLayout;
    @NonNull
    public final RecyclerView idDialogSignRecyclerview;
    @NonNull
    public final TextView idDialogSignTitle;

    /**
     * Private, so an instance can only be obtained through bind, which has already rejected every
     * null argument.
     */
    private DialogSignBinding(@NonNull LinearLayout rootView, @NonNull ToponAdView dAd, @NonNull TextView dDoubleCount, @NonNull ImageView idDialogSignClose, @NonNull TextView idDialogSignDesc, @NonNull TextView idDialogSignEnter, @NonNull RelativeLayout idDialogSignEnterLayout, @NonNull RecyclerView idDialogSignRecyclerview, @NonNull TextView idDialogSignTitle) {
        this.rootView = rootView;
        this.dAd = dAd;
        this.dDoubleCount = dDoubleCount;
        this.idDialogSignClose = idDialogSignClose;
        this.idDialogSignDesc = idDialogSignDesc;
        this.idDialogSignEnter = idDialogSignEnter;
        this.idDialogSignEnterLayout = idDialogSignEnterLayout;
        this.idDialogSignRecyclerview = idDialogSignRecyclerview;
        this.idDialogSignTitle = idDialogSignTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so a non-null parent only supplies layout
        // parameters. Attaching is done separately by addView below, which means attachToParent
        // set to true needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_sign, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogSignBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. After a break it still holds the ID of the
        // missing view, which the code after the block reports.
        int id;
        missingId:
        {
            // findViewById searches rootView and its descendants. If a view with this ID exists
            // but has a different class, the cast throws ClassCastException rather than reaching
            // the null check.
            id = R.id.d_ad;
            ToponAdView dAd = ((ToponAdView) rootView.findViewById(id));
            if (dAd == null) {
                break missingId;
            }

            id = R.id.d_double_count;
            TextView dDoubleCount = ((TextView) rootView.findViewById(id));
            if (dDoubleCount == null) {
                break missingId;
            }

            id = R.id.id_dialog_sign_close;
            ImageView idDialogSignClose = ((ImageView) rootView.findViewById(id));
            if (idDialogSignClose == null) {
                break missingId;
            }

            id = R.id.id_dialog_sign_desc;
            TextView idDialogSignDesc = ((TextView) rootView.findViewById(id));
            if (idDialogSignDesc == null) {
                break missingId;
            }

            id = R.id.id_dialog_sign_enter;
            TextView idDialogSignEnter = ((TextView) rootView.findViewById(id));
            if (idDialogSignEnter == null) {
                break missingId;
            }

            id = R.id.id_dialog_sign_enter_layout;
            RelativeLayout idDialogSignEnterLayout = ((RelativeLayout) rootView.findViewById(id));
            if (idDialogSignEnterLayout == null) {
                break missingId;
            }

            id = R.id.id_dialog_sign_recyclerview;
            RecyclerView idDialogSignRecyclerview = ((RecyclerView) rootView.findViewById(id));
            if (idDialogSignRecyclerview == null) {
                break missingId;
            }

            id = R.id.id_dialog_sign_title;
            TextView idDialogSignTitle = ((TextView) rootView.findViewById(id));
            if (idDialogSignTitle == null) {
                break missingId;
            }

            return new DialogSignBinding((LinearLayout) rootView, dAd, dDoubleCount, idDialogSignClose,
                    idDialogSignDesc, idDialogSignEnter, idDialogSignEnterLayout, idDialogSignRecyclerview,
                    idDialogSignTitle);
        }
        // Turns the numeric ID into its full resource name of the form package:id/entry. For
        // example, if d_double_count were absent, dAd would already have been found, the break
        // would leave id at R.id.d_double_count, and the message would end in id/d_double_count.
        // Only that first missing ID is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
