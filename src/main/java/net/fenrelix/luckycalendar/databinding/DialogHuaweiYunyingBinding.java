/*
 * Binds a layout whose FrameLayout root holds two ImageViews found by id. inflate builds the
 * layout and passes it to bind. bind looks up yunying_btn and then yunying_close, throws naming
 * the first one that is absent, and otherwise stores both together with the root.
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

public final class DialogHuaweiYunyingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView yunyingBtn;

  @NonNull
  public final ImageView yunyingClose;

  /**
   * Same object as rootView. bind takes it from the root itself instead of looking it up, so it
   * can never be missing.
   */
  @NonNull
  public final FrameLayout yunyingPop;

  private DialogHuaweiYunyingBinding(@NonNull FrameLayout rootView, @NonNull ImageView yunyingBtn,
      @NonNull ImageView yunyingClose, @NonNull FrameLayout yunyingPop) {
    this.rootView = rootView;
    this.yunyingBtn = yunyingBtn;
    this.yunyingClose = yunyingClose;
    this.yunyingPop = yunyingPop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuaweiYunyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHuaweiYunyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root that bind casts. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_huawei_yunying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuaweiYunyingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.yunying_btn;
      ImageView yunyingBtn = rootView.findViewById(id);
      if (yunyingBtn == null) {
        break missingId;
      }

      id = R.id.yunying_close;
      ImageView yunyingClose = rootView.findViewById(id);
      if (yunyingClose == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      FrameLayout yunyingPop = (FrameLayout) rootView;

      return new DialogHuaweiYunyingBinding((FrameLayout) rootView, yunyingBtn, yunyingClose,
          yunyingPop);
    }
    // id holds either yunying_btn or yunying_close, whichever was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
