/*
 * Binds the thirteen required views of the layout_reminder_notice layout to typed final fields
 * under a FrameLayout root. The inflate overloads inflate the layout and pass its root to bind,
 * while bind on its own accepts an existing tree. Lookups run in a fixed order, and a binding is
 * built only after all of them have returned non-null views. Otherwise the resource name of the
 * first absent id is thrown.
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

public final class LayoutReminderNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextView delayView;

  @NonNull
  public final ImageView lcImageView;

  @NonNull
  public final TextView lunarView;

  @NonNull
  public final TextView moveDownView;

  @NonNull
  public final TextView moveUpView;

  @NonNull
  public final TextView remindTime;

  @NonNull
  public final TextView remindTitle;

  @NonNull
  public final TextView tempView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final TextView weatherView;

  /**
   * Only bind calls this, after every argument has passed its null check, so all fields of a
   * constructed instance are non-null.
   */
  private LayoutReminderNoticeBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImageView,
      @NonNull TextView cityView, @NonNull TextView delayView, @NonNull ImageView lcImageView,
      @NonNull TextView lunarView, @NonNull TextView moveDownView, @NonNull TextView moveUpView,
      @NonNull TextView remindTime, @NonNull TextView remindTitle, @NonNull TextView tempView,
      @NonNull TextView timeView, @NonNull LinearLayout weatherLayout,
      @NonNull TextView weatherView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.cityView = cityView;
    this.delayView = delayView;
    this.lcImageView = lcImageView;
    this.lunarView = lunarView;
    this.moveDownView = moveDownView;
    this.moveUpView = moveUpView;
    this.remindTime = remindTime;
    this.remindTitle = remindTitle;
    this.tempView = tempView;
    this.timeView = timeView;
    this.weatherLayout = weatherLayout;
    this.weatherView = weatherView;
  }

  /**
   * The FrameLayout return type narrows ViewBinding's View, and it is the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with a null parent and false; the result is
   * detached and carries no parent-derived layout params.
   */
  @NonNull
  public static LayoutReminderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even with a parent, so bind always runs on the inflated root
    // itself and not on the parent.
    View root = inflater.inflate(R.layout.layout_reminder_notice, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of the thirteen lookups decides which id is named on failure: if both city_view
    // and remind_time are absent, only city_view is reported, because it is checked first.
    missingId: {
      id = R.id.bg_image_view;
      // The lookup covers rootView's whole subtree; a view of the wrong class under this id makes
      // the cast throw ClassCastException instead of reporting a missing view.
      ImageView bgImageView = (ImageView) rootView.findViewById(id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.city_view;
      TextView cityView = (TextView) rootView.findViewById(id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.delay_view;
      TextView delayView = (TextView) rootView.findViewById(id);
      if (delayView == null) {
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

      id = R.id.move_down_view;
      TextView moveDownView = (TextView) rootView.findViewById(id);
      if (moveDownView == null) {
        break missingId;
      }

      id = R.id.move_up_view;
      TextView moveUpView = (TextView) rootView.findViewById(id);
      if (moveUpView == null) {
        break missingId;
      }

      id = R.id.remind_time;
      TextView remindTime = (TextView) rootView.findViewById(id);
      if (remindTime == null) {
        break missingId;
      }

      id = R.id.remind_title;
      TextView remindTitle = (TextView) rootView.findViewById(id);
      if (remindTitle == null) {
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

      // A root that is not a FrameLayout fails this cast after every lookup has already succeeded.
      return new LayoutReminderNoticeBinding((FrameLayout) rootView, bgImageView, cityView,
          delayView, lcImageView, lunarView, moveDownView, moveUpView, remindTime, remindTitle,
          tempView, timeView, weatherLayout, weatherView);
    }
    // getResourceName resolves the recorded int id to its full package:id/entry name, so the
    // message identifies the layout entry and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
