/*
 * Binds the single money_view text field of the layout_tg_hong_bao layout under a FrameLayout
 * root. bind throws with the id's resource name if that view is absent.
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

public final class LayoutTgHongBaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView moneyView;

  private LayoutTgHongBaoBinding(@NonNull FrameLayout rootView, @NonNull TextView moneyView) {
    this.rootView = rootView;
    this.moneyView = moneyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTgHongBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTgHongBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tg_hong_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTgHongBaoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name it if the lookup fails.
    int id;
    // The labeled block is left either by returning the binding or by breaking to the throw when
    // money_view is null.
    missingId: {
      id = R.id.money_view;
      TextView moneyView = (TextView) rootView.findViewById(id);
      if (moneyView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even though money_view was
      // found.
      return new LayoutTgHongBaoBinding((FrameLayout) rootView, moneyView);
    }
    // With only one lookup, id here is always R.id.money_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
