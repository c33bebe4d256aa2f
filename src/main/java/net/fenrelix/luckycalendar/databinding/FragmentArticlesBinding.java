/*
 * Binds the fragment_articles layout. inflate builds the tree, and bind casts the root to a
 * LinearLayout, finds parentBlock and tabs by id, and returns a holder of all four references.
 * adContainer is the root itself, so adContainer, rootView and getRoot are one object. Lookups run
 * in a fixed order, and the first missing id ends binding with a NullPointerException.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class FragmentArticlesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; no separate view is looked up by id for it.
     */
    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final RelativeLayout parentBlock;

    @NonNull
    public final LinearLayout tabs;

    private FragmentArticlesBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout adContainer, @NonNull RelativeLayout parentBlock,
                                    @NonNull LinearLayout tabs) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.parentBlock = parentBlock;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root; parent
        // only supplies the LayoutParams type for the root's layout_ attributes.
        View root = inflater.inflate(R.layout.fragment_articles, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when the flag is true, because otherwise addView runs on
            // null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticlesBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException even when both children exist.
            LinearLayout adContainer = (LinearLayout) rootView;

            id = R.id.parent_block;
            RelativeLayout parentBlock = rootView.findViewById(id);
            if (parentBlock == null) {
                break missingId;
            }

            id = R.id.tabs;
            LinearLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            return new FragmentArticlesBinding((LinearLayout) rootView, adContainer, parentBlock, tabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
