/*
 * Connects activity_settings to typed references for its title bar, its about, notification and
 * versions rows, a version text label and a logout button, under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind looks up the six views by id in a fixed order and
 * throws, naming the id, at the first one it cannot find. Each field is set once in the
 * constructor and never reassigned.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.fenrelix.luckycalendar.R;

/**
 * A view binding class for the layout activity_settings.xml
 */
public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as LinearLayout, so the row with this id must be a LinearLayout or a subclass for
     * the lookup in bind to succeed.
     */
    @NonNull
    public final LinearLayout settingsAbout;

    @NonNull
    public final Button settingsLogout;

    @NonNull
    public final LinearLayout settingsNotification;

    @NonNull
    public final LinearLayout settingsVersions;

    @NonNull
    public final TextView settingsVersionsTxt;

    @NonNull
    public final TitleBar titlebar;

    private ActivitySettingsBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout settingsAbout, @NonNull Button settingsLogout,
                                    @NonNull LinearLayout settingsNotification,
                                    @NonNull LinearLayout settingsVersions,
                                    @NonNull TextView settingsVersionsTxt, @NonNull TitleBar titlebar) {
        this.rootView = rootView;
        this.settingsAbout = settingsAbout;
        this.settingsLogout = settingsLogout;
        this.settingsNotification = settingsNotification;
        this.settingsVersions = settingsVersions;
        this.settingsVersionsTxt = settingsVersionsTxt;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated without container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching happens in the next step,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId:
        {
            // When several views are missing, only the first one in this sequence is named, so a
            // missing titlebar is reported only after all five settings views have been found.
            id = R.id.settings_about;
            LinearLayout settingsAbout = rootView.findViewById(id);
            if (settingsAbout == null) {
                break missingId;
            }

            id = R.id.settings_logout;
            Button settingsLogout = rootView.findViewById(id);
            if (settingsLogout == null) {
                break missingId;
            }

            id = R.id.settings_notification;
            LinearLayout settingsNotification = rootView.findViewById(id);
            if (settingsNotification == null) {
                break missingId;
            }

            id = R.id.settings_versions;
            LinearLayout settingsVersions = rootView.findViewById(id);
            if (settingsVersions == null) {
                break missingId;
            }

            id = R.id.settings_versions_txt;
            TextView settingsVersionsTxt = rootView.findViewById(id);
            if (settingsVersionsTxt == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast runs after all six lookups have succeeded.
            return new ActivitySettingsBinding((LinearLayout) rootView, settingsAbout,
                    settingsLogout, settingsNotification, settingsVersions, settingsVersionsTxt,
                    titlebar);
        }
        // Example: if settings_about and settings_logout are found but settings_notification is
        // missing, id is R.id.settings_notification and the message names it. The later lookups
        // are never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
