/*
 * Wraps a layout, item_list_reminder_header, whose root is itself a TextView; the rootView and
 * itemReminderHeaderTxt fields refer to the same object.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ItemListReminderHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemReminderHeaderTxt;

  private ItemListReminderHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView itemReminderHeaderTxt) {
    this.rootView = rootView;
    this.itemReminderHeaderTxt = itemReminderHeaderTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListReminderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListReminderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_reminder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListReminderHeaderBinding bind(@NonNull View rootView) {
    // Null is checked explicitly because there is no child lookup to fail first; a non-null view
    // that is not a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed: the root is the only view, so it is cast and stored twice.
    TextView itemReminderHeaderTxt = (TextView) rootView;

    return new ItemListReminderHeaderBinding((TextView) rootView, itemReminderHeaderTxt);
  }
}
