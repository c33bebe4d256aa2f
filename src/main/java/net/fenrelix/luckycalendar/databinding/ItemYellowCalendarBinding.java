/*
 * Binds the item_yellow_calendar layout, a RelativeLayout with two text views whose ids are
 * id_item_yellow_calendar_lable and id_item_yellow_calendar_text. inflate creates the layout
 * without attaching it, optionally adds it to parent, then hands the root to bind. bind resolves
 * both text views in that order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ItemYellowCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idItemYellowCalendarLable;

  @NonNull
  public final TextView idItemYellowCalendarText;

  private ItemYellowCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idItemYellowCalendarLable, @NonNull TextView idItemYellowCalendarText) {
    this.rootView = rootView;
    this.idItemYellowCalendarLable = idItemYellowCalendarLable;
    this.idItemYellowCalendarText = idItemYellowCalendarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yellow_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label is looked up before the text, so if both are absent only the label's id appears in
    // the message.
    missingId: {
      id = R.id.id_item_yellow_calendar_lable;
      TextView idItemYellowCalendarLable = rootView.findViewById(id);
      if (idItemYellowCalendarLable == null) {
        break missingId;
      }

      id = R.id.id_item_yellow_calendar_text;
      TextView idItemYellowCalendarText = rootView.findViewById(id);
      if (idItemYellowCalendarText == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; the root must be a RelativeLayout for the cast
      // to pass.
      return new ItemYellowCalendarBinding((RelativeLayout) rootView, idItemYellowCalendarLable,
          idItemYellowCalendarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
