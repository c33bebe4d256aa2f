/*
 * Binds a layout whose root is a LinearLayout holding four required child views, two TextViews and
 * two LinearLayouts, and exposes them as final fields. Both inflate overloads end in bind, which
 * finds each child by id under the root and passes all of them to the private constructor. If any
 * lookup returns null, bind throws instead of returning a partial binding.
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

/**
 * This is the viewBinder class for the layout resource layout_weather_remider.xml
 */
public final class LayoutWeatherRemiderBinding implements ViewBinding {
  /**
   * The root view cast to LinearLayout in bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only from bind after a non-null findViewById result, as are the other public view fields.
   */
  @NonNull
  public final TextView idActivityWeatherRemiderDay;

  @NonNull
  public final LinearLayout idActivityWeatherRemiderDayLayout;

  @NonNull
  public final TextView idActivityWeatherRemiderNight;

  @NonNull
  public final LinearLayout idActivityWeatherRemiderNightLayout;

  private LayoutWeatherRemiderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idActivityWeatherRemiderDay,
      @NonNull LinearLayout idActivityWeatherRemiderDayLayout,
      @NonNull TextView idActivityWeatherRemiderNight,
      @NonNull LinearLayout idActivityWeatherRemiderNightLayout) {
    this.rootView = rootView;
    this.idActivityWeatherRemiderDay = idActivityWeatherRemiderDay;
    this.idActivityWeatherRemiderDayLayout = idActivityWeatherRemiderDayLayout;
    this.idActivityWeatherRemiderNight = idActivityWeatherRemiderNight;
    this.idActivityWeatherRemiderNightLayout = idActivityWeatherRemiderNightLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherRemiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherRemiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attachment it would return the parent
    // instead of the layout root; parent is passed only for layout params. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_weather_remider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherRemiderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null breaks out of this block with id still set; for example, if both day views
    // exist but the night TextView does not, id holds R.id.id_activity_weather_remider_night and
    // the night layout is never looked up.
    missingId: {
      id = R.id.id_activity_weather_remider_day;
      TextView idActivityWeatherRemiderDay = (TextView) rootView.findViewById(id);
      if (idActivityWeatherRemiderDay == null) {
        break missingId;
      }

      id = R.id.id_activity_weather_remider_day_layout;
      LinearLayout idActivityWeatherRemiderDayLayout = (LinearLayout) rootView.findViewById(id);
      if (idActivityWeatherRemiderDayLayout == null) {
        break missingId;
      }

      id = R.id.id_activity_weather_remider_night;
      TextView idActivityWeatherRemiderNight = (TextView) rootView.findViewById(id);
      if (idActivityWeatherRemiderNight == null) {
        break missingId;
      }

      id = R.id.id_activity_weather_remider_night_layout;
      LinearLayout idActivityWeatherRemiderNightLayout = (LinearLayout) rootView.findViewById(id);
      if (idActivityWeatherRemiderNightLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutWeatherRemiderBinding((LinearLayout) rootView, idActivityWeatherRemiderDay,
          idActivityWeatherRemiderDayLayout, idActivityWeatherRemiderNight,
          idActivityWeatherRemiderNightLayout);
    }
    // The name has the form package:type/entry, e.g.
    // net.fenrelix.luckycalendar:id/id_activity_weather_remider_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
