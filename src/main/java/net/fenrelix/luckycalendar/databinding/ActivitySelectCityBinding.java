/*
 * Connects activity_select_city to a typed reference for its single RecyclerView under a
 * LinearLayout root. inflate creates the view tree from the layout and passes it to bind. bind
 * looks up the list by id and either builds the binding or throws an exception naming the missing
 * id.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

/**
 * A view binding class for the layout activity_select_city.xml
 */
public final class ActivitySelectCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView idActivitySelectCityRecyclerview;

    private ActivitySelectCityBinding(@NonNull LinearLayout rootView,
                                      @NonNull RecyclerView idActivitySelectCityRecyclerview) {
        this.rootView = rootView;
        this.idActivitySelectCityRecyclerview = idActivitySelectCityRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null when attachToParent is false; it then only affects layout params. A
        // non-null parent is needed when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_select_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectCityBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId:
        {
            // With only one required view, reaching the throw below means this id was not found.
            id = R.id.id_activity_select_city_recyclerview;
            RecyclerView idActivitySelectCityRecyclerview = rootView.findViewById(id);
            if (idActivitySelectCityRecyclerview == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root type fails here with
            // ClassCastException.
            return new ActivitySelectCityBinding((LinearLayout) rootView,
                    idActivitySelectCityRecyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
