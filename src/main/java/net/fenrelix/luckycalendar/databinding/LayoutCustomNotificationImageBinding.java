/*
 * Binds the layout_custom_notification_image layout, a FrameLayout root with one image child, and
 * also exposes that root under a second field name. Inflation feeds bind, which resolves the image
 * by id or throws an exception naming the missing id.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class LayoutCustomNotificationImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lcNotificationView;

  @NonNull
  public final ImageView notificationImg;

  /**
   * bind passes the same object for rootView and lcNotificationView.
   */
  private LayoutCustomNotificationImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lcNotificationView, @NonNull ImageView notificationImg) {
    this.rootView = rootView;
    this.lcNotificationView = lcNotificationView;
    this.notificationImg = notificationImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotificationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotificationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, because attachToRoot is false. Any attaching is
    // done by the step below.
    View root = inflater.inflate(R.layout.layout_custom_notification_image, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotificationImageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The root itself becomes lcNotificationView without any lookup. This cast can fail only
      // with ClassCastException and never goes down the missing-id path.
      FrameLayout lcNotificationView = (FrameLayout) rootView;

      // notification_img is the only id looked up, so it is the only name the exception below can
      // report.
      id = R.id.notification_img;
      ImageView notificationImg = rootView.findViewById(id);
      if (notificationImg == null) {
        break missingId;
      }

      return new LayoutCustomNotificationImageBinding((FrameLayout) rootView, lcNotificationView,
          notificationImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
