/*
 * Binds dialog_common_yunying: a RelativeLayout root, also exposed as yunyingPop, holding two
 * ImageViews found by id, yunyingClose and yunyingImg. bind checks both ids in turn and only then
 * casts the root and builds the binding. The inflate overloads create the tree and delegate to
 * bind.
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

public final class DialogCommonYunyingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView yunyingClose;

  @NonNull
  public final ImageView yunyingImg;

  @NonNull
  public final RelativeLayout yunyingPop;

  private DialogCommonYunyingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView yunyingClose, @NonNull ImageView yunyingImg,
      @NonNull RelativeLayout yunyingPop) {
    this.rootView = rootView;
    this.yunyingClose = yunyingClose;
    this.yunyingImg = yunyingImg;
    this.yunyingPop = yunyingPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonYunyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonYunyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the RelativeLayout itself for bind; attaching is a
    // separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_yunying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonYunyingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // yunying_close is tried first, so if both views are absent only yunying_close is named in the
    // exception.
    missingId: {
      id = R.id.yunying_close;
      ImageView yunyingClose = rootView.findViewById(id);
      if (yunyingClose == null) {
        break missingId;
      }

      id = R.id.yunying_img;
      ImageView yunyingImg = rootView.findViewById(id);
      if (yunyingImg == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so missing views are reported before a wrongly
      // typed root throws ClassCastException.
      RelativeLayout yunyingPop = (RelativeLayout) rootView;

      return new DialogCommonYunyingBinding((RelativeLayout) rootView, yunyingClose, yunyingImg,
          yunyingPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
