/*
 * Binds activity_ad_test, a layout whose root LinearLayout is itself the ad container, so bind
 * needs no child lookups.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ActivityAdTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private ActivityAdTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-add path as the other bindings, so bind sees only the root.
    View root = inflater.inflate(R.layout.activity_ad_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdTestBinding bind(@NonNull View rootView) {
    // Explicit check, since casting null succeeds and the binding would otherwise hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView: getRoot() and adContainer return one view, and a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout adContainer = (LinearLayout) rootView;

    return new ActivityAdTestBinding((LinearLayout) rootView, adContainer);
  }
}
