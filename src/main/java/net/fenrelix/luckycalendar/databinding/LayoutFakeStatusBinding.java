/*
 * Binds layout_fake_status, whose root is a single View, and exposes that root both through
 * getRoot and as fakeStatusbarView. bind does no id lookups, so a null root is its only failure.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class LayoutFakeStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View fakeStatusbarView;

  private LayoutFakeStatusBinding(@NonNull View rootView, @NonNull View fakeStatusbarView) {
    this.rootView = rootView;
    this.fakeStatusbarView = fakeStatusbarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFakeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFakeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fake_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFakeStatusBinding bind(@NonNull View rootView) {
    // This bind makes no findViewById call that would fail on null. A null root is therefore
    // rejected explicitly here, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the whole layout, so both fields reference one object.
    View fakeStatusbarView = rootView;

    return new LayoutFakeStatusBinding(rootView, fakeStatusbarView);
  }
}
