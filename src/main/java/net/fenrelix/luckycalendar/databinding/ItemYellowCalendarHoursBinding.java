/*
 * Binds the item_yellow_calendar_hours layout, a LinearLayout root with seven text views, to an
 * object of typed final fields. Both inflate overloads build the layout unattached, add it to
 * parent only when attachToParent is true, and pass the root to bind. bind resolves the seven ids
 * in a fixed order (data, des, ji, shen, text, type_view, yi). It stops at the first one
 * findViewById cannot find and reports that id's resource name in a NullPointerException. The
 * id_item_yellow_calendar_hours_text id is also the one ItemYellowCalendarHoursYjBinding resolves
 * in its own layout.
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

public final class ItemYellowCalendarHoursBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idItemYellowCalendarHoursData;

  @NonNull
  public final TextView idItemYellowCalendarHoursDes;

  @NonNull
  public final TextView idItemYellowCalendarHoursJi;

  @NonNull
  public final TextView idItemYellowCalendarHoursShen;

  @NonNull
  public final TextView idItemYellowCalendarHoursText;

  @NonNull
  public final TextView idItemYellowCalendarHoursTypeView;

  @NonNull
  public final TextView idItemYellowCalendarHoursYi;

  /**
   * Private, so the only way to get an instance is bind, which checks that every argument is
   * non-null first.
   */
  private ItemYellowCalendarHoursBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idItemYellowCalendarHoursData,
      @NonNull TextView idItemYellowCalendarHoursDes, @NonNull TextView idItemYellowCalendarHoursJi,
      @NonNull TextView idItemYellowCalendarHoursShen,
      @NonNull TextView idItemYellowCalendarHoursText,
      @NonNull TextView idItemYellowCalendarHoursTypeView,
      @NonNull TextView idItemYellowCalendarHoursYi) {
    this.rootView = rootView;
    this.idItemYellowCalendarHoursData = idItemYellowCalendarHoursData;
    this.idItemYellowCalendarHoursDes = idItemYellowCalendarHoursDes;
    this.idItemYellowCalendarHoursJi = idItemYellowCalendarHoursJi;
    this.idItemYellowCalendarHoursShen = idItemYellowCalendarHoursShen;
    this.idItemYellowCalendarHoursText = idItemYellowCalendarHoursText;
    this.idItemYellowCalendarHoursTypeView = idItemYellowCalendarHoursTypeView;
    this.idItemYellowCalendarHoursYi = idItemYellowCalendarHoursYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowCalendarHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowCalendarHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. With true it would return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_yellow_calendar_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowCalendarHoursBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven sequential lookups share one id variable. Each assignment comes before its lookup, so
    // a break always leaves id pointing at the view that failed. For example, if data, des and ji
    // exist but shen does not, the checks stop at the fourth and the message names the resource
    // for id_item_yellow_calendar_hours_shen.
    missingId: {
      id = R.id.id_item_yellow_calendar_hours_data;
      TextView idItemYellowCalendarHoursData = rootView.findViewById(id);
      if (idItemYellowCalendarHoursData == null) {
        break missingId;
      }

      id = R.id.id_item_yellow_calendar_hours_des;
      TextView idItemYellowCalendarHoursDes = rootView.findViewById(id);
      if (idItemYellowCalendarHoursDes == null) {
        break missingId;
      }

      id = R.id.id_item_yellow_calendar_hours_ji;
      TextView idItemYellowCalendarHoursJi = rootView.findViewById(id);
      if (idItemYellowCalendarHoursJi == null) {
        break missingId;
      }

      id = R.id.id_item_yellow_calendar_hours_shen;
      TextView idItemYellowCalendarHoursShen = rootView.findViewById(id);
      if (idItemYellowCalendarHoursShen == null) {
        break missingId;
      }

      id = R.id.id_item_yellow_calendar_hours_text;
      TextView idItemYellowCalendarHoursText = rootView.findViewById(id);
      if (idItemYellowCalendarHoursText == null) {
        break missingId;
      }

      id = R.id.id_item_yellow_calendar_hours_type_view;
      TextView idItemYellowCalendarHoursTypeView = rootView.findViewById(id);
      if (idItemYellowCalendarHoursTypeView == null) {
        break missingId;
      }

      id = R.id.id_item_yellow_calendar_hours_yi;
      TextView idItemYellowCalendarHoursYi = rootView.findViewById(id);
      if (idItemYellowCalendarHoursYi == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ItemYellowCalendarHoursBinding((LinearLayout) rootView,
          idItemYellowCalendarHoursData, idItemYellowCalendarHoursDes, idItemYellowCalendarHoursJi,
          idItemYellowCalendarHoursShen, idItemYellowCalendarHoursText,
          idItemYellowCalendarHoursTypeView, idItemYellowCalendarHoursYi);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
