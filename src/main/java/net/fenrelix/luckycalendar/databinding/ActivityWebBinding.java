/*
 * Connects activity_web to typed references for a title bar, a progress bar, a return icon and a
 * TWebView, under a ConstraintLayout root. inflate builds the tree from the layout and passes it
 * to bind. bind looks up the four views by id in a fixed order and throws at the first missing
 * one, naming its id.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.tgwebview.TWebView;

/**
 * A view binding class for the layout activity_web.xml
 */
public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final ProgressBar webProgress;

    @NonNull
    public final ImageView webReturn;

    /**
     * Typed as TWebView. The view with id webview must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TWebView webview;

    private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titlebar,
                               @NonNull ProgressBar webProgress, @NonNull ImageView webReturn,
                               @NonNull TWebView webview) {
        this.rootView = rootView;
        this.titlebar = titlebar;
        this.webProgress = webProgress;
        this.webReturn = webReturn;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets matching layout params; the add below runs only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.web_progress;
            ProgressBar webProgress = rootView.findViewById(id);
            if (webProgress == null) {
                break missingId;
            }

            id = R.id.web_return;
            ImageView webReturn = rootView.findViewById(id);
            if (webReturn == null) {
                break missingId;
            }

            id = R.id.webview;
            TWebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; this cast runs after all four lookups have
            // succeeded.
            return new ActivityWebBinding((ConstraintLayout) rootView, titlebar, webProgress,
                    webReturn, webview);
        }
        // Example: if titlebar and web_progress are present but web_return is missing, id is
        // R.id.web_return and the message names it; webview is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
