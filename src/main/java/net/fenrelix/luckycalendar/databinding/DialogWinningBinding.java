/*
 * Collects the thirteen required children of the dialog_winning layout, rooted in a
 * RelativeLayout, into public final fields. inflate creates the tree and delegates to bind. bind
 * also accepts a root inflated elsewhere. bind resolves each ID in turn within a labelled block:
 * every success moves to the next lookup, the first failure breaks out with that ID recorded, and
 * the code after the block throws a NullPointerException naming it. Two of the fields are typed as
 * plain View, so their lookups check only presence, not class.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class DialogWinningBinding implements ViewBinding {
    /**
     * getRoot returns this reference. bind produces it by casting its argument to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Must be a FrameLayout or a subclass of it, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout idDialogWinningAdsLayout;
    @NonNull
    public final ImageView idDialogWinningClose;
    @NonNull
    public final TextView idDialogWinningCoin;
    @NonNull
    public final TextView idDialogWinningEnter;
    @NonNull
    public final RelativeLayout idDialogWinningEnterLayout;
    @NonNull
    public final TextView idDialogWinningGiveUp;
    @NonNull
    public final RelativeLayout idDialogWinningLayout;
    /**
     * Typed as View and stored without a cast, so a view of any class under this ID satisfies
     * bind. Only its absence causes a failure.
     */
    @NonNull
    public final View idDialogWinningPlaceholder;
    @NonNull
    public final TextView idDialogWinningType;
    @NonNull
    public final ImageView idDialogWinningTypeCoin;
    @NonNull
    public final LinearLayout idDialogWinningTypeLayout;
    @NonNull
    public final ImageView idDialogWinningTypeMoney;
    /**
     * Like idDialogWinningPlaceholder, this is a plain View, and bind checks only that a view with
     * this ID exists.
     */
    @NonNull
    public final View idDialogWinningZhanwei;

    /**
     * Private, so every instance comes from bind, after all thirteen lookups have returned
     * non-null views.
     */
    private DialogWinningBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout idDialogWinningAdsLayout, @NonNull ImageView idDialogWinningClose, @NonNull TextView idDialogWinningCoin, @NonNull TextView idDialogWinningEnter, @NonNull RelativeLayout idDialogWinningEnterLayout, @NonNull TextView idDialogWinningGiveUp, @NonNull RelativeLayout idDialogWinningLayout, @NonNull View idDialogWinningPlaceholder, @NonNull TextView idDialogWinningType, @NonNull ImageView idDialogWinningTypeCoin, @NonNull LinearLayout idDialogWinningTypeLayout, @NonNull ImageView idDialogWinningTypeMoney, @NonNull View idDialogWinningZhanwei) {
        this.rootView = rootView;
        this.idDialogWinningAdsLayout = idDialogWinningAdsLayout;
        this.idDialogWinningClose = idDialogWinningClose;
        this.idDialogWinningCoin = idDialogWinningCoin;
        this.idDialogWinningEnter = idDialogWinningEnter;
        this.idDialogWinningEnterLayout = idDialogWinningEnterLayout;
        this.idDialogWinningGiveUp = idDialogWinningGiveUp;
        this.idDialogWinningLayout = idDialogWinningLayout;
        this.idDialogWinningPlaceholder = idDialogWinningPlaceholder;
        this.idDialogWinningType = idDialogWinningType;
        this.idDialogWinningTypeCoin = idDialogWinningTypeCoin;
        this.idDialogWinningTypeLayout = idDialogWinningTypeLayout;
        this.idDialogWinningTypeMoney = idDialogWinningTypeMoney;
        this.idDialogWinningZhanwei = idDialogWinningZhanwei;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogWinningBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root has no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWinningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent contributes layout parameters, and
        // attaching is done by addView below, which fails if attachToParent is true while parent
        // is null.
        View view = inflater.inflate(R.layout.dialog_winning, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogWinningBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup. After a break it identifies the view that was missing.
        int id;
        // The block returns at its end, so the throw after it runs only when one of the thirteen
        // checks breaks out.
        missingId:
        {
            id = R.id.id_dialog_winning_ads_layout;
            FrameLayout idDialogWinningAdsLayout = ((FrameLayout) rootView.findViewById(id));
            if (idDialogWinningAdsLayout == null) {
                break missingId;
            }

            id = R.id.id_dialog_winning_close;
            ImageView idDialogWinningClose = ((ImageView) rootView.findViewById(id));
            if (idDialogWinningClose == null) {
                break missingId;
            }

            id = R.id.id_dialog_winning_coin;
            TextView idDialogWinningCoin = ((TextView) rootView.findViewById(id));
            if (idDialogWinningCoin == null) {
                break missingId;
            }

            id = R.id.id_dialog_winning_enter;
            TextView idDialogWinningEnter = ((TextView) rootView.findViewById(id));
            if (idDialogWinningEnter == null) {
                break missingId;
            }

            id = R.id.id_dialog_winning_enter_layout;
            RelativeLayout idDialogWinningEnterLayout = ((RelativeLayout) rootView.findViewById(id));
            if (idDialogWinningEnterLayout == null) {
                break missingId;
            }

            id = R.id.id_dialog_winning_give_up;
            TextView idDialogWinningGiveUp = ((TextView) rootView.findViewById(id));
            if (idDialogWinningGiveUp == null) {
                break missingId;
            }

            id = R.id.id_dialog_winning_layout;
            RelativeLayout idDialogWinningLayout = ((RelativeLayout) rootView.findViewById(id));
            if (idDialogWinningLayout == null) {
                break missingId;
            }

            id = R.id.id_dialog_winning_placeholder;
            // No cast is needed because findViewById already returns View, which matches the field
            // type.
            View idDialogWinningPlaceholder = rootView.findViewById(id);
            if (idDialogWinningPlaceholder == null) {
                break missingId;
            }

            id = R.id.id_dialog_winning_type;
            TextView idDialogWinningType = ((TextView) rootView.findViewById(id));
            if (idDialogWinningType == null) {
                break missingId;
            }

            id = R.id.id_dialog_winning_type_coin;
            ImageView idDialogWinningTypeCoin = ((ImageView) rootView.findViewById(id));
            if (idDialogWinningTypeCoin == null) {
                break missingId;
            }

            id = R.id.id_dialog_winning_type_layout;
            LinearLayout idDialogWinningTypeLayout = ((LinearLayout) rootView.findViewById(id));
            if (idDialogWinningTypeLayout == null) {
                break missingId;
            }

            id = R.id.id_dialog_winning_type_money;
            ImageView idDialogWinningTypeMoney = ((ImageView) rootView.findViewById(id));
            if (idDialogWinningTypeMoney == null) {
                break missingId;
            }

            // Last of the thirteen lookups. Example: if only this ID were missing, the twelve
            // previous views would have been found, and the exception would name
            // id_dialog_winning_zhanwei.
            id = R.id.id_dialog_winning_zhanwei;
            View idDialogWinningZhanwei = rootView.findViewById(id);
            if (idDialogWinningZhanwei == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. Several share a type
            // (TextView, ImageView, RelativeLayout, View), so a swap between two of the same type
            // would compile but would bind the wrong views.
            return new DialogWinningBinding((RelativeLayout) rootView, idDialogWinningAdsLayout,
                    idDialogWinningClose, idDialogWinningCoin, idDialogWinningEnter, idDialogWinningEnterLayout,
                    idDialogWinningGiveUp, idDialogWinningLayout, idDialogWinningPlaceholder, idDialogWinningType,
                    idDialogWinningTypeCoin, idDialogWinningTypeLayout, idDialogWinningTypeMoney,
                    idDialogWinningZhanwei);
        }
        // getResourceName gives a package:id/entry name for the recorded ID, which makes the
        // exception message readable as a layout name, not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
