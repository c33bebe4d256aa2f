/*
 * Binds the activity_permission layout: two ImageViews under a RelativeLayout root. bind looks up
 * ap_bottom_iv and then ap_top_iv. It either returns an instance with both set or throws a
 * NullPointerException naming the first ID not found.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView apBottomIv;

  @NonNull
  public final ImageView apTopIv;

  private ActivityPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView apBottomIv, @NonNull ImageView apTopIv) {
    this.rootView = rootView;
    this.apBottomIv = apBottomIv;
    this.apTopIv = apTopIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind casts to
    // RelativeLayout. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so that, after a break, the code below knows which ID
    // failed; with both views absent it reports ap_bottom_iv.
    missingId: {
      id = R.id.ap_bottom_iv;
      ImageView apBottomIv = rootView.findViewById(id);
      if (apBottomIv == null) {
        break missingId;
      }

      id = R.id.ap_top_iv;
      ImageView apTopIv = rootView.findViewById(id);
      if (apTopIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityPermissionBinding((RelativeLayout) rootView, apBottomIv, apTopIv);
    }
    // Reached only through a break. It converts the failing numeric ID to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
