/*
 * Binds the three views of the layout_weather_details_tab_item layout under a RelativeLayout root.
 * inflate inflates the layout and passes the root to bind, which fills the fields only if
 * tab_select, tab_time and tab_week are all present. If any is absent, bind throws with the first
 * missing id's resource name.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class LayoutWeatherDetailsTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabSelect;

  @NonNull
  public final TextView tabTime;

  @NonNull
  public final TextView tabWeek;

  /**
   * Only bind reaches this constructor, so every field has passed a null check before it is
   * stored.
   */
  private LayoutWeatherDetailsTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tabSelect, @NonNull TextView tabTime, @NonNull TextView tabWeek) {
    this.rootView = rootView;
    this.tabSelect = tabSelect;
    this.tabTime = tabTime;
    this.tabWeek = tabWeek;
  }

  /**
   * Returns the same root object passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherDetailsTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherDetailsTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here, so bind always receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_weather_details_tab_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherDetailsTabItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checked in the order tab_select, tab_time, tab_week; for example, with tab_time absent, the
    // break leaves id equal to R.id.tab_time and tab_week is never looked up.
    missingId: {
      id = R.id.tab_select;
      ImageView tabSelect = (ImageView) rootView.findViewById(id);
      if (tabSelect == null) {
        break missingId;
      }

      id = R.id.tab_time;
      TextView tabTime = (TextView) rootView.findViewById(id);
      if (tabTime == null) {
        break missingId;
      }

      id = R.id.tab_week;
      TextView tabWeek = (TextView) rootView.findViewById(id);
      if (tabWeek == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even when all
      // three children were found.
      return new LayoutWeatherDetailsTabItemBinding((RelativeLayout) rootView, tabSelect, tabTime,
          tabWeek);
    }
    // getResourceName resolves the failed id to its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
