/*
 * Binds the item_dialog_guaka_time layout, a LinearLayout root holding two TextViews, into a small
 * holder with one final field per view.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ItemDialogGuakaTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idItemDialogGuakaSize;

  @NonNull
  public final TextView idItemDialogGuakaTime;

  /**
   * Reached only from bind once both lookups are non-null, so neither field can be null.
   */
  private ItemDialogGuakaTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idItemDialogGuakaSize, @NonNull TextView idItemDialogGuakaTime) {
    this.rootView = rootView;
    this.idItemDialogGuakaSize = idItemDialogGuakaSize;
    this.idItemDialogGuakaTime = idItemDialogGuakaTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogGuakaTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogGuakaTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own LinearLayout. Attaching is then done by
    // addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_guaka_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up id_item_dialog_guaka_size, then id_item_dialog_guaka_time. If the first is absent,
   * the second is never looked up and the error names the first.
   */
  @NonNull
  public static ItemDialogGuakaTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.id_item_dialog_guaka_size;
      TextView idItemDialogGuakaSize = rootView.findViewById(id);
      if (idItemDialogGuakaSize == null) {
        break missingId;
      }

      id = R.id.id_item_dialog_guaka_time;
      TextView idItemDialogGuakaTime = rootView.findViewById(id);
      if (idItemDialogGuakaTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another type throws ClassCastException instead
      // of the missing-view error.
      return new ItemDialogGuakaTimeBinding((LinearLayout) rootView, idItemDialogGuakaSize,
          idItemDialogGuakaTime);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
