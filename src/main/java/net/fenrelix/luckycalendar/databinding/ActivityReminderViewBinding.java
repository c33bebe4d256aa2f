/*
 * Connects the activity_reminder_view layout to typed references for its title bar, view pager and
 * tab strip. A caller gets an instance through inflate, which builds the view tree from the layout
 * and then hands it to bind, or by calling bind directly on a tree that is already inflated. bind
 * looks up each child by id in a fixed order and stops at the first one it cannot find, so a
 * returned instance holds non-null references to all three views.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import net.fenrelix.luckycalendar.R;

/**
 * A view binding class for the layout activity_reminder_view.xml
 */
public final class ActivityReminderViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final ViewPager viewpager;

    @NonNull
    public final SmartTabLayout viewpagertab;

    private ActivityReminderViewBinding(@NonNull LinearLayout rootView,
                                        @NonNull TitleBar titlebar, @NonNull ViewPager viewpager,
                                        @NonNull SmartTabLayout viewpagertab) {
        this.rootView = rootView;
        this.titlebar = titlebar;
        this.viewpager = viewpager;
        this.viewpagertab = viewpagertab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReminderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReminderViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater use parent to build the
        // root's layout params without adding it; the add is done just below. parent must be
        // non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_reminder_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReminderViewBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be reported by name.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and landing on the throw
        // below with id still set to the view that was missing.
        missingId:
        {
            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            id = R.id.viewpagertab;
            SmartTabLayout viewpagertab = rootView.findViewById(id);
            if (viewpagertab == null) {
                break missingId;
            }

            // The cast requires the root of the tree to be a LinearLayout; any other root type
            // throws ClassCastException here, after all three lookups have passed.
            return new ActivityReminderViewBinding((LinearLayout) rootView, titlebar, viewpager,
                    viewpagertab);
        }
        // For example, if titlebar is found but viewpager is not, id is R.id.viewpager and the
        // message names it as a resource name of the form package:id/viewpager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
