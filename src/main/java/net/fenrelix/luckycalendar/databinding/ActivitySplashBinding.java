/*
 * Connects activity_splash to typed references for an ad container, a mask view, a top image, a
 * splash image and the root itself, under a RelativeLayout root. inflate creates the tree from the
 * layout and passes it to bind. bind looks up four children by id and throws at the first missing
 * one, naming it. The root is not looked up: it is the passed view itself, exposed both through
 * getRoot and through the field root.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.view.TGMaskView;

/**
 * A view binding class for the layout activity_splash.xml
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout idActivitySplashAdLayout;

    @NonNull
    public final TGMaskView idActivitySplashAdMask;

    @NonNull
    public final ImageView idActivitySplashTopBack;

    /**
     * Refers to the same object as rootView, so getRoot() and root return the same view.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView splashIv;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView,
                                  @NonNull FrameLayout idActivitySplashAdLayout,
                                  @NonNull TGMaskView idActivitySplashAdMask,
                                  @NonNull ImageView idActivitySplashTopBack,
                                  @NonNull RelativeLayout root, @NonNull ImageView splashIv) {
        this.rootView = rootView;
        this.idActivitySplashAdLayout = idActivitySplashAdLayout;
        this.idActivitySplashAdMask = idActivitySplashAdMask;
        this.idActivitySplashTopBack = idActivitySplashTopBack;
        this.root = root;
        this.splashIv = splashIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only; adding to it happens below when attachToParent is true
        // and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = R.id.id_activity_splash_ad_layout;
            FrameLayout idActivitySplashAdLayout = rootView.findViewById(id);
            if (idActivitySplashAdLayout == null) {
                break missingId;
            }

            id = R.id.id_activity_splash_ad_mask;
            // Typed as TGMaskView. A view with this id of another type causes ClassCastException
            // at this assignment instead of the missing-id report.
            TGMaskView idActivitySplashAdMask = rootView.findViewById(id);
            if (idActivitySplashAdMask == null) {
                break missingId;
            }

            id = R.id.id_activity_splash_top_back;
            ImageView idActivitySplashTopBack = rootView.findViewById(id);
            if (idActivitySplashTopBack == null) {
                break missingId;
            }

            // The cast runs between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException here even if splash_iv is also missing. No id lookup is needed
            // because the root is the passed view itself.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.splash_iv;
            ImageView splashIv = rootView.findViewById(id);
            if (splashIv == null) {
                break missingId;
            }

            // Passes the same root object twice, once as rootView and once as root.
            return new ActivitySplashBinding((RelativeLayout) rootView, idActivitySplashAdLayout,
                    idActivitySplashAdMask, idActivitySplashTopBack, root, splashIv);
        }
        // Example: if the three earlier views are found and splash_iv is missing, id is
        // R.id.splash_iv and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
