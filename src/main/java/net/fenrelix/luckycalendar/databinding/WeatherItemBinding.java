/*
 * Binds a weather row layout with a FrameLayout root to its eleven required children: two
 * ImageViews, a plain View, a TemperatureView and seven TextViews. inflate builds the row from the
 * weather_item layout and hands the root to bind. bind finds every child by ID exactly once and
 * stores it in a public final field, so callers read views from the fields. A row missing any
 * child never produces a binding; bind throws instead.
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
import net.fenrelix.luckycalendar.view.weatherview.TemperatureView;

public final class WeatherItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDayWeather;

  @NonNull
  public final ImageView ivNightWeather;

  @NonNull
  public final View lineTwo;

  /**
   * Declared as TemperatureView, so the view under ttv_day in this layout must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TemperatureView ttvDay;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayWeather;

  @NonNull
  public final TextView tvNightWeather;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWindLevel;

  @NonNull
  public final TextView tvWindOri;

  /**
   * Private, so every instance comes from bind, which only calls this after all eleven lookups
   * returned non-null views.
   */
  private WeatherItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDayWeather,
      @NonNull ImageView ivNightWeather, @NonNull View lineTwo, @NonNull TemperatureView ttvDay,
      @NonNull TextView tvAqi, @NonNull TextView tvDate, @NonNull TextView tvDayWeather,
      @NonNull TextView tvNightWeather, @NonNull TextView tvWeek, @NonNull TextView tvWindLevel,
      @NonNull TextView tvWindOri) {
    this.rootView = rootView;
    this.ivDayWeather = ivDayWeather;
    this.ivNightWeather = ivNightWeather;
    this.lineTwo = lineTwo;
    this.ttvDay = ttvDay;
    this.tvAqi = tvAqi;
    this.tvDate = tvDate;
    this.tvDayWeather = tvDayWeather;
    this.tvNightWeather = tvNightWeather;
    this.tvWeek = tvWeek;
    this.tvWindLevel = tvWindLevel;
    this.tvWindOri = tvWindOri;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not the parent, because attachToRoot is false. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in field order, so when several views are missing, only the earliest in this
    // order is named in the exception.
    missingId: {
      id = R.id.iv_day_weather;
      ImageView ivDayWeather = rootView.findViewById(id);
      if (ivDayWeather == null) {
        break missingId;
      }

      id = R.id.iv_night_weather;
      ImageView ivNightWeather = rootView.findViewById(id);
      if (ivNightWeather == null) {
        break missingId;
      }

      // Kept as a plain View, so a view of any class under line_two satisfies this lookup.
      id = R.id.line_two;
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.ttv_day;
      TemperatureView ttvDay = rootView.findViewById(id);
      if (ttvDay == null) {
        break missingId;
      }

      id = R.id.tv_aqi;
      TextView tvAqi = rootView.findViewById(id);
      if (tvAqi == null) {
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

      id = R.id.tv_night_weather;
      TextView tvNightWeather = rootView.findViewById(id);
      if (tvNightWeather == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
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

      // The root must be a FrameLayout; a different root type fails this cast with
      // ClassCastException even if all children were found.
      return new WeatherItemBinding((FrameLayout) rootView, ivDayWeather, ivNightWeather, lineTwo,
          ttvDay, tvAqi, tvDate, tvDayWeather, tvNightWeather, tvWeek, tvWindLevel, tvWindOri);
    }
    // The message carries the full resource name of the first missing ID, for example the entry
    // for tv_wind_ori when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
