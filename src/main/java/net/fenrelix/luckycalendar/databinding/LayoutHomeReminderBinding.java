/*
 * Binds layout_home_reminder, a LinearLayout root holding an image view and two text views, into
 * an object with one field per view. Inflation passes the root to bind, which finds the three
 * children by id in order and reuses the root as lyReminder. If a child is missing, bind throws
 * naming the first missing id.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class LayoutHomeReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgReminderType;

  /**
   * This is the same object as rootView. bind takes it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout lyReminder;

  @NonNull
  public final TextView txtReminderTime;

  @NonNull
  public final TextView txtReminderTitle;

  private LayoutHomeReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgReminderType, @NonNull LinearLayout lyReminder,
      @NonNull TextView txtReminderTime, @NonNull TextView txtReminderTitle) {
    this.rootView = rootView;
    this.imgReminderType = imgReminderType;
    this.lyReminder = lyReminder;
    this.txtReminderTime = txtReminderTime;
    this.txtReminderTitle = txtReminderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout params only. Attaching happens below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReminderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Checks stop at the first missing view. For example, with txt_reminder_time and
    // txt_reminder_title both absent, the message names txt_reminder_time.
    missingId: {
      id = R.id.img_reminder_type;
      ImageView imgReminderType = rootView.findViewById(id);
      if (imgReminderType == null) {
        break missingId;
      }

      // This cast sits between two lookups. So a root that is not a LinearLayout throws
      // ClassCastException only after img_reminder_type has been found.
      LinearLayout lyReminder = (LinearLayout) rootView;

      id = R.id.txt_reminder_time;
      TextView txtReminderTime = rootView.findViewById(id);
      if (txtReminderTime == null) {
        break missingId;
      }

      id = R.id.txt_reminder_title;
      TextView txtReminderTitle = rootView.findViewById(id);
      if (txtReminderTitle == null) {
        break missingId;
      }

      return new LayoutHomeReminderBinding((LinearLayout) rootView, imgReminderType, lyReminder,
          txtReminderTime, txtReminderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
