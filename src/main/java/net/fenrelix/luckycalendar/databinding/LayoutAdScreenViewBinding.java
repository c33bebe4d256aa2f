/*
 * Binds the layout_ad_screen_view layout to typed final fields: a FrameLayout root holding three
 * image views, two text views and one view of the imported custom type bound from d_ad. inflate
 * builds the layout unattached, adds it to parent on request and delegates to bind. bind looks up
 * the six children in order (bg_image_view, d_ad, lunar_view, phone_view, photo_view, time_view)
 * and throws a NullPointerException naming the first missing id. Otherwise it returns a binding
 * whose fields are all non-null.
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
import net.fenrelix.luckycalendar.topon.ToponAdView;

public final class LayoutAdScreenViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  /**
   * Typed as the imported custom view class. Because findViewById is generic, the assignment in
   * bind casts at runtime and throws ClassCastException if the view at d_ad has another type.
   */
  @NonNull
  public final ToponAdView dAd;

  @NonNull
  public final TextView lunarView;

  @NonNull
  public final ImageView phoneView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView timeView;

  private LayoutAdScreenViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImageView,
      @NonNull ToponAdView dAd, @NonNull TextView lunarView, @NonNull ImageView phoneView,
      @NonNull ImageView photoView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.dAd = dAd;
    this.lunarView = lunarView;
    this.phoneView = phoneView;
    this.photoView = photoView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root itself for bind to cast.
    View root = inflater.inflate(R.layout.layout_ad_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdScreenViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each null lookup breaks out with id still set. For example, with the background and d_ad
    // views found but lunar_view absent, the message names the lunar_view resource.
    missingId: {
      id = R.id.bg_image_view;
      ImageView bgImageView = rootView.findViewById(id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.d_ad;
      ToponAdView dAd = rootView.findViewById(id);
      if (dAd == null) {
        break missingId;
      }

      id = R.id.lunar_view;
      TextView lunarView = rootView.findViewById(id);
      if (lunarView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      ImageView phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutAdScreenViewBinding((FrameLayout) rootView, bgImageView, dAd, lunarView,
          phoneView, photoView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
