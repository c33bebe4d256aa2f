/*
 * Binds the activity_yellow_calendar_hours layout, whose ConstraintLayout root must contain one
 * RecyclerView found by id. The inflate overloads build the view tree and delegate to bind, which
 * either returns a binding with both references set or throws an exception naming the missing id.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ActivityYellowCalendarHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView idActivityYellowCalendarHoursRecyclerView;

  private ActivityYellowCalendarHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView idActivityYellowCalendarHoursRecyclerView) {
    this.rootView = rootView;
    this.idActivityYellowCalendarHoursRecyclerView = idActivityYellowCalendarHoursRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYellowCalendarHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYellowCalendarHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root itself; attachment, when asked for,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yellow_calendar_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYellowCalendarHoursBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed, and the missing-view case is
    // handled inline.
    int id = R.id.id_activity_yellow_calendar_hours_recycler_view;
    RecyclerView idActivityYellowCalendarHoursRecyclerView = rootView.findViewById(id);
    if (idActivityYellowCalendarHoursRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is some other view type.
    return new ActivityYellowCalendarHoursBinding((ConstraintLayout) rootView,
        idActivityYellowCalendarHoursRecyclerView);
  }
}
