/*
 * Holds typed references to the LinearLayout root of item_lucky_task_item and six children: a
 * plain View divider, an ImageView, a nested LinearLayout lyAction and three TextViews. inflate
 * creates the tree from that layout and hands it to bind, which resolves the children in field
 * order and builds the holder only when all six are found, else throws naming the first missing
 * id.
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

public final class ItemLuckyTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgTaskIcon;

  @NonNull
  public final LinearLayout lyAction;

  @NonNull
  public final TextView txtTaskAward;

  @NonNull
  public final TextView txtTaskDesc;

  @NonNull
  public final TextView txtTaskTitle;

  private ItemLuckyTaskItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imgTaskIcon, @NonNull LinearLayout lyAction,
      @NonNull TextView txtTaskAward, @NonNull TextView txtTaskDesc,
      @NonNull TextView txtTaskTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgTaskIcon = imgTaskIcon;
    this.lyAction = lyAction;
    this.txtTaskAward = txtTaskAward;
    this.txtTaskDesc = txtTaskDesc;
    this.txtTaskTitle = txtTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attaching is not delegated to it; when
    // attachToParent is true, addView does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lucky_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyTaskItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Six lookups run in a fixed order; with divider, img_task_icon and ly_action present but
    // txt_task_award missing, the block ends at the fourth check and id holds R.id.txt_task_award.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_task_icon;
      ImageView imgTaskIcon = rootView.findViewById(id);
      if (imgTaskIcon == null) {
        break missingId;
      }

      id = R.id.ly_action;
      // findViewById takes its type from the assignment, so a view with this id of another type
      // raises ClassCastException rather than the missing-view error.
      LinearLayout lyAction = rootView.findViewById(id);
      if (lyAction == null) {
        break missingId;
      }

      id = R.id.txt_task_award;
      TextView txtTaskAward = rootView.findViewById(id);
      if (txtTaskAward == null) {
        break missingId;
      }

      id = R.id.txt_task_desc;
      TextView txtTaskDesc = rootView.findViewById(id);
      if (txtTaskDesc == null) {
        break missingId;
      }

      id = R.id.txt_task_title;
      TextView txtTaskTitle = rootView.findViewById(id);
      if (txtTaskTitle == null) {
        break missingId;
      }

      return new ItemLuckyTaskItemBinding((LinearLayout) rootView, divider, imgTaskIcon, lyAction,
          txtTaskAward, txtTaskDesc, txtTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
