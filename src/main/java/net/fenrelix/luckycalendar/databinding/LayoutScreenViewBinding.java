/*
 * Binds the nine required views of the layout_screen_view layout to typed final fields under a
 * FrameLayout root. The inflate overloads inflate the layout and hand the root to bind, and bind
 * fills the fields only after every lookup succeeds. Several id names here, such as bg_image_view
 * and weather_view, are also used by layout_reminder_notice. Each lookup is scoped to the root it
 * is given, so the two bindings do not interfere with each other.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class LayoutScreenViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final ImageView fuDaiView;

  @NonNull
  public final ImageView lcImageView;

  @NonNull
  public final TextView lunarView;

  @NonNull
  public final TextView tempView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final TextView weatherView;

  /**
   * Reached only from bind, once all nine lookups have returned non-null views.
   */
  private LayoutScreenViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImageView,
      @NonNull TextView cityView, @NonNull ImageView fuDaiView, @NonNull ImageView lcImageView,
      @NonNull TextView lunarView, @NonNull TextView tempView, @NonNull TextView timeView,
      @NonNull LinearLayout weatherLayout, @NonNull TextView weatherView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.cityView = cityView;
    this.fuDaiView = fuDaiView;
    this.lcImageView = lcImageView;
    this.lunarView = lunarView;
    this.tempView = tempView;
    this.timeView = timeView;
    this.weatherLayout = weatherLayout;
    this.weatherView = weatherView;
  }

  /**
   * Returns the same root object that bind was given, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no layout params from a parent; adding it to the screen is up to
   * the caller.
   */
  @NonNull
  public static LayoutScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the check below, so bind receives the inflated root
    // rather than the parent it might have been added to.
    View root = inflater.inflate(R.layout.layout_screen_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id pointing at the failed lookup; for example, a layout lacking
    // fu_dai_view stops at the third step, and temp_view and the rest are never looked up.
    missingId: {
      id = R.id.bg_image_view;
      // If the id exists on a view of an incompatible class, the cast throws ClassCastException
      // instead of the missing-view error.
      ImageView bgImageView = (ImageView) rootView.findViewById(id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.city_view;
      TextView cityView = (TextView) rootView.findViewById(id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.fu_dai_view;
      ImageView fuDaiView = (ImageView) rootView.findViewById(id);
      if (fuDaiView == null) {
        break missingId;
      }

      id = R.id.lc_image_view;
      ImageView lcImageView = (ImageView) rootView.findViewById(id);
      if (lcImageView == null) {
        break missingId;
      }

      id = R.id.lunar_view;
      TextView lunarView = (TextView) rootView.findViewById(id);
      if (lunarView == null) {
        break missingId;
      }

      id = R.id.temp_view;
      TextView tempView = (TextView) rootView.findViewById(id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = (TextView) rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.weather_layout;
      LinearLayout weatherLayout = (LinearLayout) rootView.findViewById(id);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.weather_view;
      TextView weatherView = (TextView) rootView.findViewById(id);
      if (weatherView == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout for this cast to succeed.
      return new LayoutScreenViewBinding((FrameLayout) rootView, bgImageView, cityView, fuDaiView,
          lcImageView, lunarView, tempView, timeView, weatherLayout, weatherView);
    }
    // The message carries the full resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
