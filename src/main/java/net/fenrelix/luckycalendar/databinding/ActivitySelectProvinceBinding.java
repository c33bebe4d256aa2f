/*
 * Connects activity_select_province to typed references for a cancel label, a city list, a
 * clear-all icon, a search text box, a search container and a search icon, all under a
 * LinearLayout root. inflate creates the tree from the layout and hands it to bind. bind looks up
 * the six views by id in a fixed order and stops at the first one that is absent, throwing with
 * its resource name, so a returned binding never holds a null field. The order decides only which
 * id is reported when several views are missing.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

/**
 * A view binding class for the layout activity_select_province.xml
 */
public final class ActivitySelectProvinceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idActivitySelectProvinceCancel;

    @NonNull
    public final RecyclerView idActivitySelectProvinceCityRecyclerview;

    @NonNull
    public final ImageView idActivitySelectProvinceClearAll;

    @NonNull
    public final EditText idActivitySelectProvinceSearchBox;

    /**
     * Declared as LinearLayout, so the view with this id must be a LinearLayout or a subclass for
     * bind to accept it.
     */
    @NonNull
    public final LinearLayout idActivitySelectProvinceSearchView;

    @NonNull
    public final ImageView idChoiceSearchIcon;

    private ActivitySelectProvinceBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView idActivitySelectProvinceCancel,
                                          @NonNull RecyclerView idActivitySelectProvinceCityRecyclerview,
                                          @NonNull ImageView idActivitySelectProvinceClearAll,
                                          @NonNull EditText idActivitySelectProvinceSearchBox,
                                          @NonNull LinearLayout idActivitySelectProvinceSearchView,
                                          @NonNull ImageView idChoiceSearchIcon) {
        this.rootView = rootView;
        this.idActivitySelectProvinceCancel = idActivitySelectProvinceCancel;
        this.idActivitySelectProvinceCityRecyclerview = idActivitySelectProvinceCityRecyclerview;
        this.idActivitySelectProvinceClearAll = idActivitySelectProvinceClearAll;
        this.idActivitySelectProvinceSearchBox = idActivitySelectProvinceSearchBox;
        this.idActivitySelectProvinceSearchView = idActivitySelectProvinceSearchView;
        this.idChoiceSearchIcon = idChoiceSearchIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params during inflation; the root is added to it below, and
        // only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_province, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectProvinceBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be reported by name.
        int id;
        // A break from any lookup below jumps past the return to the throw, carrying the id of the
        // failed lookup.
        missingId:
        {
            id = R.id.id_activity_select_province_cancel;
            // findViewById is generic, so assigning its result to a TextView casts it. A view with
            // this id of another type throws ClassCastException rather than taking the missing-id
            // path.
            TextView idActivitySelectProvinceCancel = rootView.findViewById(id);
            if (idActivitySelectProvinceCancel == null) {
                break missingId;
            }

            id = R.id.id_activity_select_province_city_recyclerview;
            RecyclerView idActivitySelectProvinceCityRecyclerview = rootView.findViewById(id);
            if (idActivitySelectProvinceCityRecyclerview == null) {
                break missingId;
            }

            id = R.id.id_activity_select_province_clear_all;
            ImageView idActivitySelectProvinceClearAll = rootView.findViewById(id);
            if (idActivitySelectProvinceClearAll == null) {
                break missingId;
            }

            id = R.id.id_activity_select_province_search_box;
            EditText idActivitySelectProvinceSearchBox = rootView.findViewById(id);
            if (idActivitySelectProvinceSearchBox == null) {
                break missingId;
            }

            id = R.id.id_activity_select_province_search_view;
            LinearLayout idActivitySelectProvinceSearchView = rootView.findViewById(id);
            if (idActivitySelectProvinceSearchView == null) {
                break missingId;
            }

            id = R.id.id_choice_search_icon;
            ImageView idChoiceSearchIcon = rootView.findViewById(id);
            if (idChoiceSearchIcon == null) {
                break missingId;
            }

            // The root must be a LinearLayout; this cast runs only after all six lookups have
            // succeeded.
            return new ActivitySelectProvinceBinding((LinearLayout) rootView,
                    idActivitySelectProvinceCancel, idActivitySelectProvinceCityRecyclerview,
                    idActivitySelectProvinceClearAll, idActivitySelectProvinceSearchBox,
                    idActivitySelectProvinceSearchView, idChoiceSearchIcon);
        }
        // Example: if the cancel label and the list are present but the clear-all icon and the
        // search box are both absent, the first break happens at the clear-all lookup, so the
        // message names id_activity_select_province_clear_all and not the search box.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
