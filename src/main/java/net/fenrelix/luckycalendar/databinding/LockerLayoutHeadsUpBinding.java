/*
 * Wraps a layout whose root is a FrameLayout, with no child views bound, so the binding holds only
 * the root. Both inflate overloads inflate without attaching, add the root to the parent when
 * asked, and pass it to bind, which checks for null and casts.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

/**
 * This is the viewBinder class for the layout resource locker_layout_heads_up.xml
 */
public final class LockerLayoutHeadsUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LockerLayoutHeadsUpBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockerLayoutHeadsUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockerLayoutHeadsUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.locker_layout_heads_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockerLayoutHeadsUpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new LockerLayoutHeadsUpBinding((FrameLayout) rootView);
  }
}
