/*
 * Wraps the view tree of the activity_yellow_calendar layout in typed fields: a close ImageView, a
 * SmartTabLayout and a ViewPager under a LinearLayout root. Either inflate overload builds the
 * tree and passes it to bind. bind looks up each child by id and calls the private constructor
 * only after all three are found, so every instance holds non-null references. A layout lacking
 * any of the three ids makes bind throw rather than return a partial binding.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import net.fenrelix.luckycalendar.R;

public final class ActivityYellowCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idActivityYellowCalendarClose;

  @NonNull
  public final SmartTabLayout idActivityYellowCalendarTab;

  @NonNull
  public final ViewPager idActivityYellowCalendarViewpager;

  private ActivityYellowCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idActivityYellowCalendarClose,
      @NonNull SmartTabLayout idActivityYellowCalendarTab,
      @NonNull ViewPager idActivityYellowCalendarViewpager) {
    this.rootView = rootView;
    this.idActivityYellowCalendarClose = idActivityYellowCalendarClose;
    this.idActivityYellowCalendarTab = idActivityYellowCalendarTab;
    this.idActivityYellowCalendarViewpager = idActivityYellowCalendarViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYellowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYellowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own top view rather than
    // the parent; bind needs that view, and attaching is done by hand below. A true attachToParent
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_yellow_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYellowCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared throw after it;
    // reaching the return inside means all three lookups succeeded.
    missingId: {
      id = R.id.id_activity_yellow_calendar_close;
      ImageView idActivityYellowCalendarClose = rootView.findViewById(id);
      if (idActivityYellowCalendarClose == null) {
        break missingId;
      }

      id = R.id.id_activity_yellow_calendar_tab;
      SmartTabLayout idActivityYellowCalendarTab = rootView.findViewById(id);
      if (idActivityYellowCalendarTab == null) {
        break missingId;
      }

      id = R.id.id_activity_yellow_calendar_viewpager;
      ViewPager idActivityYellowCalendarViewpager = rootView.findViewById(id);
      if (idActivityYellowCalendarViewpager == null) {
        break missingId;
      }

      // rootView is cast, so a root that is not a LinearLayout throws ClassCastException here.
      return new ActivityYellowCalendarBinding((LinearLayout) rootView,
          idActivityYellowCalendarClose, idActivityYellowCalendarTab,
          idActivityYellowCalendarViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
