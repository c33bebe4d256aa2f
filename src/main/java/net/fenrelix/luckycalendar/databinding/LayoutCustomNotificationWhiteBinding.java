/*
 * Binds the layout_custom_notification_white layout, a LinearLayout root with text, image and
 * nested LinearLayout children, into one object with a field per view. The inflate overloads
 * create the tree and hand the root to bind. bind finds nine children by id in a fixed order and
 * reuses the root itself as lcNotificationView. It throws a NullPointerException naming the first
 * id it cannot find.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

/**
 * The constructor is private, so instances come only through bind. All ten public view fields are
 * therefore non-null references into one inflated tree.
 */
public final class LayoutCustomNotificationWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextView imageDetailView;

  @NonNull
  public final ImageView lcImageView;

  /**
   * This is the same object as rootView, typed as LinearLayout. bind assigns it from the root
   * rather than by lookup.
   */
  @NonNull
  public final LinearLayout lcNotificationView;

  @NonNull
  public final TextView lunarView;

  @NonNull
  public final TextView mouthView;

  @NonNull
  public final ImageView rtImageView;

  /**
   * It is looked up as a LinearLayout, so the view with id take_money must be a LinearLayout or a
   * subclass. Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout takeMoney;

  @NonNull
  public final TextView tempView;

  @NonNull
  public final TextView weatherView;

  private LayoutCustomNotificationWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityView, @NonNull TextView imageDetailView,
      @NonNull ImageView lcImageView, @NonNull LinearLayout lcNotificationView,
      @NonNull TextView lunarView, @NonNull TextView mouthView, @NonNull ImageView rtImageView,
      @NonNull LinearLayout takeMoney, @NonNull TextView tempView, @NonNull TextView weatherView) {
    this.rootView = rootView;
    this.cityView = cityView;
    this.imageDetailView = imageDetailView;
    this.lcImageView = lcImageView;
    this.lcNotificationView = lcNotificationView;
    this.lunarView = lunarView;
    this.mouthView = mouthView;
    this.rtImageView = rtImageView;
    this.takeMoney = takeMoney;
    this.tempView = tempView;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotificationWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no layout params from a container and is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotificationWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, which keeps the attach step below under this method's
    // control. parent is still used to derive layout params.
    View root = inflater.inflate(R.layout.layout_custom_notification_white, parent, false);
    // Requires a non-null parent when true, since a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotificationWhiteBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The lookup order decides which id is reported. For example, if city_view and weather_view
    // are both absent, the message names city_view, because the first break ends the block.
    missingId: {
      id = R.id.city_view;
      TextView cityView = rootView.findViewById(id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.image_detail_view;
      TextView imageDetailView = rootView.findViewById(id);
      if (imageDetailView == null) {
        break missingId;
      }

      id = R.id.lc_image_view;
      ImageView lcImageView = rootView.findViewById(id);
      if (lcImageView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-id path. It throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout lcNotificationView = (LinearLayout) rootView;

      id = R.id.lunar_view;
      TextView lunarView = rootView.findViewById(id);
      if (lunarView == null) {
        break missingId;
      }

      id = R.id.mouth_view;
      TextView mouthView = rootView.findViewById(id);
      if (mouthView == null) {
        break missingId;
      }

      id = R.id.rt_image_view;
      ImageView rtImageView = rootView.findViewById(id);
      if (rtImageView == null) {
        break missingId;
      }

      id = R.id.take_money;
      LinearLayout takeMoney = rootView.findViewById(id);
      if (takeMoney == null) {
        break missingId;
      }

      id = R.id.temp_view;
      TextView tempView = rootView.findViewById(id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.weather_view;
      TextView weatherView = rootView.findViewById(id);
      if (weatherView == null) {
        break missingId;
      }

      return new LayoutCustomNotificationWhiteBinding((LinearLayout) rootView, cityView,
          imageDetailView, lcImageView, lcNotificationView, lunarView, mouthView, rtImageView,
          takeMoney, tempView, weatherView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
