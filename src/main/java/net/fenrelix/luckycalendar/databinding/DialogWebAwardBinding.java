/*
 * Binds the views of the dialog_web_award layout, a LinearLayout root holding eighteen required
 * children, to public final fields. Both inflate overloads inflate the layout and pass the result
 * to bind. bind can also be called on a root the caller inflated some other way. bind resolves the
 * children one by one inside a labelled block. If every lookup succeeds, it returns a new binding.
 * The first missing ID instead ends the block and is turned into a NullPointerException whose
 * message carries the resource name.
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
import net.fenrelix.luckycalendar.topon.ToponAdView;

public final class DialogWebAwardBinding implements ViewBinding {
    /**
     * bind casts the view it was given to LinearLayout, and getRoot returns that same object.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Only the project's ToponAdView class, or a subclass of it, passes the cast in bind for the
     * d_ad ID.
     */
    @NonNull
    public final ToponAdView dAd;
    @NonNull
    public final LinearLayout dBtn;
    @NonNull
    public final TextView dBtnTxt;
    @NonNull
    public final ImageView dClose;
    @NonNull
    public final RelativeLayout dContent;
    @NonNull
    public final TextView dDoubleCount;
    @NonNull
    public final TextView dGiveup;
    @NonNull
    public final LinearLayout dStatus;
    @NonNull
    public final TextView dStatusAmount;
    @NonNull
    public final ImageView dStatusIcon;
    @NonNull
    public final TextView dStatusName;
    @NonNull
    public final TextView dStatusValue;
    @NonNull
    public final LinearLayout dTitle;
    @NonNull
    public final TextView dTitleAmount;
    @NonNull
    public final TextView dTitleType;
    @NonNull
    public final ImageView dTypeHongbao;
    @NonNull
    public final ImageView dTypeJinbi;
    @NonNull
    public final ImageView dVideoIcon;

    /**
     * Reached only from bind, after all eighteen lookups have returned non-null views.
     */
    private DialogWebAwardBinding(@NonNull LinearLayout rootView, @NonNull ToponAdView dAd, @NonNull LinearLayout dBtn, @NonNull TextView dBtnTxt, @NonNull ImageView dClose, @NonNull RelativeLayout dContent, @NonNull TextView dDoubleCount, @NonNull TextView dGiveup, @NonNull LinearLayout dStatus, @NonNull TextView dStatusAmount, @NonNull ImageView dStatusIcon, @NonNull TextView dStatusName, @NonNull TextView dStatusValue, @NonNull LinearLayout dTitle, @NonNull TextView dTitleAmount, @NonNull TextView dTitleType, @NonNull ImageView dTypeHongbao, @NonNull ImageView dTypeJinbi, @NonNull ImageView dVideoIcon) {
        this.rootView = rootView;
        this.dAd = dAd;
        this.dBtn = dBtn;
        this.dBtnTxt = dBtnTxt;
        this.dClose = dClose;
        this.dContent = dContent;
        this.dDoubleCount = dDoubleCount;
        this.dGiveup = dGiveup;
        this.dStatus = dStatus;
        this.dStatusAmount = dStatusAmount;
        this.dStatusIcon = dStatusIcon;
        this.dStatusName = dStatusName;
        this.dStatusValue = dStatusValue;
        this.dTitle = dTitle;
        this.dTitleAmount = dTitleAmount;
        this.dTitleType = dTitleType;
        this.dTypeHongbao = dTypeHongbao;
        this.dTypeJinbi = dTypeJinbi;
        this.dVideoIcon = dVideoIcon;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogWebAwardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWebAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever the caller asked for. The parent, when given, only
        // shapes the layout parameters, and attaching happens afterwards through addView, which
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.dialog_web_award, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogWebAwardBinding bind(@NonNull View rootView) {
        // Records which ID is being resolved, so that after a break the code following the block
        // knows which view was missing.
        int id;
        // Each failed lookup leaves the block with a single break instead of nested ifs. The block
        // itself ends in a return, so control reaches the throw below only through a break.
        missingId:
        {
            id = R.id.d_ad;
            ToponAdView dAd = ((ToponAdView) rootView.findViewById(id));
            if (dAd == null) {
                break missingId;
            }

            id = R.id.d_btn;
            LinearLayout dBtn = ((LinearLayout) rootView.findViewById(id));
            if (dBtn == null) {
                break missingId;
            }

            id = R.id.d_btn_txt;
            TextView dBtnTxt = ((TextView) rootView.findViewById(id));
            if (dBtnTxt == null) {
                break missingId;
            }

            id = R.id.d_close;
            ImageView dClose = ((ImageView) rootView.findViewById(id));
            if (dClose == null) {
                break missingId;
            }

            id = R.id.d_content;
            RelativeLayout dContent = ((RelativeLayout) rootView.findViewById(id));
            if (dContent == null) {
                break missingId;
            }

            id = R.id.d_double_count;
            TextView dDoubleCount = ((TextView) rootView.findViewById(id));
            if (dDoubleCount == null) {
                break missingId;
            }

            // Example: if the layout lacked d_giveup, the six lookups from d_ad through
            // d_double_count succeed, this seventh one breaks, and the later eleven IDs are never
            // checked.
            id = R.id.d_giveup;
            TextView dGiveup = ((TextView) rootView.findViewById(id));
            if (dGiveup == null) {
                break missingId;
            }

            id = R.id.d_status;
            LinearLayout dStatus = ((LinearLayout) rootView.findViewById(id));
            if (dStatus == null) {
                break missingId;
            }

            id = R.id.d_status_amount;
            TextView dStatusAmount = ((TextView) rootView.findViewById(id));
            if (dStatusAmount == null) {
                break missingId;
            }

            id = R.id.d_status_icon;
            ImageView dStatusIcon = ((ImageView) rootView.findViewById(id));
            if (dStatusIcon == null) {
                break missingId;
            }

            id = R.id.d_status_name;
            TextView dStatusName = ((TextView) rootView.findViewById(id));
            if (dStatusName == null) {
                break missingId;
            }

            id = R.id.d_status_value;
            TextView dStatusValue = ((TextView) rootView.findViewById(id));
            if (dStatusValue == null) {
                break missingId;
            }

            id = R.id.d_title;
            LinearLayout dTitle = ((LinearLayout) rootView.findViewById(id));
            if (dTitle == null) {
                break missingId;
            }

            id = R.id.d_title_amount;
            TextView dTitleAmount = ((TextView) rootView.findViewById(id));
            if (dTitleAmount == null) {
                break missingId;
            }

            id = R.id.d_title_type;
            TextView dTitleType = ((TextView) rootView.findViewById(id));
            if (dTitleType == null) {
                break missingId;
            }

            id = R.id.d_type_hongbao;
            ImageView dTypeHongbao = ((ImageView) rootView.findViewById(id));
            if (dTypeHongbao == null) {
                break missingId;
            }

            id = R.id.d_type_jinbi;
            ImageView dTypeJinbi = ((ImageView) rootView.findViewById(id));
            if (dTypeJinbi == null) {
                break missingId;
            }

            id = R.id.d_video_icon;
            ImageView dVideoIcon = ((ImageView) rootView.findViewById(id));
            if (dVideoIcon == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. Many of them are TextView,
            // ImageView or LinearLayout, so swapping two arguments of the same type would still
            // compile but would bind the wrong views to those fields.
            return new DialogWebAwardBinding((LinearLayout) rootView, dAd, dBtn, dBtnTxt, dClose, dContent,
                    dDoubleCount, dGiveup, dStatus, dStatusAmount, dStatusIcon, dStatusName, dStatusValue,
                    dTitle, dTitleAmount, dTitleType, dTypeHongbao, dTypeJinbi, dVideoIcon);
        }
        // getResourceName gives the full name of the ID in the form package:id/entry, so the
        // exception message identifies the view in the layout file, not just a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
