/*
 * Wraps a layout, item_lucky_task_lable, consisting only of a TextView; the rootView and
 * idItemLuckyTaskLable fields hold the same view.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ItemLuckyTaskLableBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView idItemLuckyTaskLable;

  private ItemLuckyTaskLableBinding(@NonNull TextView rootView,
      @NonNull TextView idItemLuckyTaskLable) {
    this.rootView = rootView;
    this.idItemLuckyTaskLable = idItemLuckyTaskLable;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyTaskLableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyTaskLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lucky_task_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyTaskLableBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because there is no child lookup; a view that is not a TextView
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView idItemLuckyTaskLable = (TextView) rootView;

    // Both arguments are the same root view, cast to TextView.
    return new ItemLuckyTaskLableBinding((TextView) rootView, idItemLuckyTaskLable);
  }
}
