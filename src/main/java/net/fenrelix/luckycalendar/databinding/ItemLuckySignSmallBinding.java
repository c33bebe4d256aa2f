/*
 * Binds the item_lucky_sign_small layout: a LinearLayout root, ivFanbei, tvDay, tvGold and tvTips
 * found by id, and a frameLayout field that bind fills with the root itself rather than with a
 * child. inflate builds the tree and delegates to bind, which constructs the holder only when
 * every looked-up child is present.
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

public final class ItemLuckySignSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through this field apply to the root view.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView ivFanbei;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvTips;

  private ItemLuckySignSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameLayout, @NonNull ImageView ivFanbei, @NonNull TextView tvDay,
      @NonNull TextView tvGold, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivFanbei = ivFanbei;
    this.tvDay = tvDay;
    this.tvGold = tvGold;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckySignSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckySignSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root; the parent only informs layout
    // parameters unless attachToParent triggers addView, which throws NullPointerException on a
    // null parent.
    View root = inflater.inflate(R.layout.item_lucky_sign_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckySignSmallBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Casting first means a non-LinearLayout root fails with ClassCastException before any child
      // is searched.
      LinearLayout frameLayout = (LinearLayout) rootView;

      id = R.id.iv_fanbei;
      ImageView ivFanbei = rootView.findViewById(id);
      if (ivFanbei == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      // tv_tips is checked last, so a layout missing only tv_tips passes three lookups before id
      // is left as R.id.tv_tips for the message.
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemLuckySignSmallBinding((LinearLayout) rootView, frameLayout, ivFanbei, tvDay,
          tvGold, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
