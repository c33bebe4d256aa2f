/*
 * Binds the cp_empty_view layout: a LinearLayout root that is itself exposed as cpEmptyView, plus
 * an icon ImageView and a TextView found by id inside it. Inflation delegates to bind, which fills
 * the fields only after both lookups succeed, so callers never see a null field.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class CpEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cpEmptyView;

  @NonNull
  public final ImageView cpNoResultIcon;

  @NonNull
  public final TextView cpNoResultText;

  private CpEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cpEmptyView,
      @NonNull ImageView cpNoResultIcon, @NonNull TextView cpNoResultText) {
    this.rootView = rootView;
    this.cpEmptyView = cpEmptyView;
    this.cpNoResultIcon = cpNoResultIcon;
    this.cpNoResultText = cpNoResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind expects; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.cp_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup, so it is cast before any id is set; a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      LinearLayout cpEmptyView = (LinearLayout) rootView;

      // Lookups run in order, so the error names the first absent view: if cp_no_result_icon is
      // missing, the text view is never searched.
      id = R.id.cp_no_result_icon;
      ImageView cpNoResultIcon = rootView.findViewById(id);
      if (cpNoResultIcon == null) {
        break missingId;
      }

      id = R.id.cp_no_result_text;
      TextView cpNoResultText = rootView.findViewById(id);
      if (cpNoResultText == null) {
        break missingId;
      }

      // rootView and cpEmptyView are the same object, stored in two fields.
      return new CpEmptyViewBinding((LinearLayout) rootView, cpEmptyView, cpNoResultIcon,
          cpNoResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
