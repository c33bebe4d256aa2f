/*
 * Holds typed references to the LinearLayout root of item_lucky_sign and four children found by
 * id: ivFanbei, tvDay, tvGold and tvTips. The frameLayout field is not looked up; bind sets it to
 * the root itself, so frameLayout and getRoot() return the same object. inflate creates the tree
 * and passes it to bind, which throws naming the first missing child.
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

public final class ItemLuckySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, not to a separate child.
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

  private ItemLuckySignBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout frameLayout,
      @NonNull ImageView ivFanbei, @NonNull TextView tvDay, @NonNull TextView tvGold,
      @NonNull TextView tvTips) {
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
  public static ItemLuckySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lucky_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckySignBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing id can be reported.
      LinearLayout frameLayout = (LinearLayout) rootView;

      // Lookups go iv_fanbei, tv_day, tv_gold, tv_tips; the first one not found is the id named in
      // the exception.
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

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemLuckySignBinding((LinearLayout) rootView, frameLayout, ivFanbei, tvDay, tvGold,
          tvTips);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
