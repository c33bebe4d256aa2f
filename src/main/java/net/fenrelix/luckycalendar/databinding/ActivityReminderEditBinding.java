/*
 * Binds the activity_reminder_edit layout: a LinearLayout root with a FrameLayout and a TitleBar.
 * bind checks ly_reminder_edit before titlebar. It throws a NullPointerException naming whichever
 * is missing first, so a returned instance has both fields set.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.fenrelix.luckycalendar.R;

public final class ActivityReminderEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lyReminderEdit;

  @NonNull
  public final TitleBar titlebar;

  private ActivityReminderEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lyReminderEdit, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.lyReminderEdit = lyReminderEdit;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent.
    // Attaching is a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reminder_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If both views are absent, this ID is the one reported, because the break happens before
      // titlebar is searched.
      id = R.id.ly_reminder_edit;
      FrameLayout lyReminderEdit = rootView.findViewById(id);
      if (lyReminderEdit == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityReminderEditBinding((LinearLayout) rootView, lyReminderEdit, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
