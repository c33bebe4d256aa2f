/*
 * Connects activity_screen_view to two nested bindings, one for the view with id ad_screen_view
 * and one for screen_view, under a FrameLayout root. inflate builds the tree and hands it to bind.
 * bind finds each container by id and wraps it with the matching layout binding's own bind before
 * moving on. An instance is built only once both containers have been found.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

/**
 * A view binding class for the layout activity_screen_view.xml
 */
public final class ActivityScreenViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the binding of an included sub-layout rather than a plain view, so that layout's
     * children are reached through this object.
     */
    @NonNull
    public final LayoutAdScreenViewBinding adScreenView;

    @NonNull
    public final LayoutScreenViewBinding screenView;

    private ActivityScreenViewBinding(@NonNull FrameLayout rootView,
                                      @NonNull LayoutAdScreenViewBinding adScreenView,
                                      @NonNull LayoutScreenViewBinding screenView) {
        this.rootView = rootView;
        this.adScreenView = adScreenView;
        this.screenView = screenView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScreenViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when present, supplies layout params for the root. Attaching is done separately
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_screen_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScreenViewBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = R.id.ad_screen_view;
            // Found as a plain View because only the binding built from it is stored.
            View adScreenView = rootView.findViewById(id);
            if (adScreenView == null) {
                break missingId;
            }
            // Built before screen_view is looked up, so anything thrown while binding the ad view
            // surfaces before the second lookup runs.
            LayoutAdScreenViewBinding binding_adScreenView = LayoutAdScreenViewBinding.bind(adScreenView);

            id = R.id.screen_view;
            View screenView = rootView.findViewById(id);
            if (screenView == null) {
                break missingId;
            }
            LayoutScreenViewBinding binding_screenView = LayoutScreenViewBinding.bind(screenView);

            return new ActivityScreenViewBinding((FrameLayout) rootView, binding_adScreenView,
                    binding_screenView);
        }
        // If ad_screen_view is found but screen_view is not, id is R.id.screen_view here and the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
