/*
 * Wraps the item_user_setting_line_bg layout, whose RelativeLayout root has no children bound by
 * id, so the binding holds only that root.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ItemUserSettingLineBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemUserSettingLineBgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSettingLineBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSettingLineBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached, so bind receives the RelativeLayout itself even when
    // parent is given.
    View root = inflater.inflate(R.layout.item_user_setting_line_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSettingLineBgBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so the only check is for a null root, which
    // raises a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new ItemUserSettingLineBgBinding((RelativeLayout) rootView);
  }
}
