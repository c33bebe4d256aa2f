/*
 * Holds typed references to the LinearLayout root of item_list_reminder and its four TextView
 * children. inflate creates the view tree and hands it to bind, which finds the children in field
 * order and builds the holder only if all four exist; otherwise it throws naming the first missing
 * id. Callers set text through the public fields after binding.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ItemListReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemReminderDate;

  @NonNull
  public final TextView itemReminderTime;

  @NonNull
  public final TextView itemReminderTitle;

  @NonNull
  public final TextView itemReminderWeek;

  private ItemListReminderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemReminderDate, @NonNull TextView itemReminderTime,
      @NonNull TextView itemReminderTitle, @NonNull TextView itemReminderWeek) {
    this.rootView = rootView;
    this.itemReminderDate = itemReminderDate;
    this.itemReminderTime = itemReminderTime;
    this.itemReminderTitle = itemReminderTitle;
    this.itemReminderWeek = itemReminderWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from the container
    // while still returning the new root; the optional addView then attaches it, and fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_list_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListReminderBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each lookup overwrites id before searching, so on break it names the view that was just
    // looked for; with item_reminder_date and item_reminder_time present but item_reminder_title
    // missing, the message names item_reminder_title.
    missingId: {
      id = R.id.item_reminder_date;
      TextView itemReminderDate = rootView.findViewById(id);
      if (itemReminderDate == null) {
        break missingId;
      }

      id = R.id.item_reminder_time;
      TextView itemReminderTime = rootView.findViewById(id);
      if (itemReminderTime == null) {
        break missingId;
      }

      id = R.id.item_reminder_title;
      TextView itemReminderTitle = rootView.findViewById(id);
      if (itemReminderTitle == null) {
        break missingId;
      }

      id = R.id.item_reminder_week;
      TextView itemReminderWeek = rootView.findViewById(id);
      if (itemReminderWeek == null) {
        break missingId;
      }

      return new ItemListReminderBinding((LinearLayout) rootView, itemReminderDate, itemReminderTime,
          itemReminderTitle, itemReminderWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
