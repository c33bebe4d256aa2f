/*
 * Binds the item_yellow_calendar_hours_yj layout, a LinearLayout root with a single text view, so
 * callers get that view as a typed final field. inflate leads to bind, which resolves the one id
 * and throws if it is absent.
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

public final class ItemYellowCalendarHoursYjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idItemYellowCalendarHoursText;

  private ItemYellowCalendarHoursYjBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idItemYellowCalendarHoursText) {
    this.rootView = rootView;
    this.idItemYellowCalendarHoursText = idItemYellowCalendarHoursText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowCalendarHoursYjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowCalendarHoursYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_yellow_calendar_hours_yj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowCalendarHoursYjBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block: a single check throws directly with the missing
    // id's resource name. The id is the same id_item_yellow_calendar_hours_text constant used by
    // ItemYellowCalendarHoursBinding, and it is searched for only below this layout's root.
    int id = R.id.id_item_yellow_calendar_hours_text;
    TextView idItemYellowCalendarHoursText = rootView.findViewById(id);
    if (idItemYellowCalendarHoursText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemYellowCalendarHoursYjBinding((LinearLayout) rootView,
        idItemYellowCalendarHoursText);
  }
}
