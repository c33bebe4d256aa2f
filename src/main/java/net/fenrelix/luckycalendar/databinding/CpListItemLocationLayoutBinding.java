/*
 * Binds cp_list_item_location_layout: a FrameLayout root, also exposed as cpListItemLayout,
 * holding a TextView found by id as cpListItemName. bind casts the root first, then looks up the
 * TextView and throws with its resource name if it is absent. The inflate overloads build the tree
 * and delegate to bind.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class CpListItemLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cpListItemLayout;

  @NonNull
  public final TextView cpListItemName;

  private CpListItemLocationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cpListItemLayout, @NonNull TextView cpListItemName) {
    this.rootView = rootView;
    this.cpListItemLayout = cpListItemLayout;
    this.cpListItemName = cpListItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout, not the parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cp_list_item_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemLocationLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type throws ClassCastException
      // before any missing-view check runs.
      FrameLayout cpListItemLayout = (FrameLayout) rootView;

      // cp_list_item_name is the only lookup, so the shared throw always names it.
      id = R.id.cp_list_item_name;
      TextView cpListItemName = rootView.findViewById(id);
      if (cpListItemName == null) {
        break missingId;
      }

      return new CpListItemLocationLayoutBinding((FrameLayout) rootView, cpListItemLayout,
          cpListItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
