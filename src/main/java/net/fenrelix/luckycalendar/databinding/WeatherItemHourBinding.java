/*
 * Binds an hourly weather row, the weather_item_hour layout with a FrameLayout root, to its seven
 * required children: one ImageView, a plain View, a TemperatureHourView and four TextViews.
 * inflate produces the root and passes it to bind. bind resolves each child once by ID into public
 * final fields and throws naming the first child it cannot find.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.view.weatherview.TemperatureHourView;

public final class WeatherItemHourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDayWeather;

  @NonNull
  public final View lineTwo;

  /**
   * Uses the ID ttv_day but typed as TemperatureHourView. The lookup searches only inside this
   * row's root, so the view there must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final TemperatureHourView ttvDay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayWeather;

  @NonNull
  public final TextView tvWindLevel;

  @NonNull
  public final TextView tvWindOri;

  /**
   * Only reachable from bind, after every lookup has succeeded, so no field is ever null.
   */
  private WeatherItemHourBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDayWeather,
      @NonNull View lineTwo, @NonNull TemperatureHourView ttvDay, @NonNull TextView tvDate,
      @NonNull TextView tvDayWeather, @NonNull TextView tvWindLevel, @NonNull TextView tvWindOri) {
    this.rootView = rootView;
    this.ivDayWeather = ivDayWeather;
    this.lineTwo = lineTwo;
    this.ttvDay = ttvDay;
    this.tvDate = tvDate;
    this.tvDayWeather = tvDayWeather;
    this.tvWindLevel = tvWindLevel;
    this.tvWindOri = tvWindOri;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this row's root. A true attachToParent then
    // adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_item_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemHourBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The seven lookups follow field order, so the first absent view in that order decides which
    // ID the exception reports.
    missingId: {
      id = R.id.iv_day_weather;
      ImageView ivDayWeather = rootView.findViewById(id);
      if (ivDayWeather == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.ttv_day;
      TemperatureHourView ttvDay = rootView.findViewById(id);
      if (ttvDay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_weather;
      TextView tvDayWeather = rootView.findViewById(id);
      if (tvDayWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind_level;
      TextView tvWindLevel = rootView.findViewById(id);
      if (tvWindLevel == null) {
        break missingId;
      }

      id = R.id.tv_wind_ori;
      TextView tvWindOri = rootView.findViewById(id);
      if (tvWindOri == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a FrameLayout; otherwise this cast throws
      // ClassCastException.
      return new WeatherItemHourBinding((FrameLayout) rootView, ivDayWeather, lineTwo, ttvDay,
          tvDate, tvDayWeather, tvWindLevel, tvWindOri);
    }
    // getResourceName turns the int ID into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
