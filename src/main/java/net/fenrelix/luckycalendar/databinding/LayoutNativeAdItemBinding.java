/*
 * Binds layout_native_ad_item, whose root is a FrameLayout, and exposes that root both through
 * getRoot and as adItemContainer. bind makes no id lookups, so it fails only on a null root or on
 * a root that is not a FrameLayout.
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

public final class LayoutNativeAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adItemContainer;

  private LayoutNativeAdItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adItemContainer) {
    this.rootView = rootView;
    this.adItemContainer = adItemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdItemBinding bind(@NonNull View rootView) {
    // No findViewById call is made that would fail on null, so a null root is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the container, so adItemContainer and rootView are one object. The cast
    // throws ClassCastException for any other root type.
    FrameLayout adItemContainer = (FrameLayout) rootView;

    return new LayoutNativeAdItemBinding((FrameLayout) rootView, adItemContainer);
  }
}
