/*
 * Binds the widget_loadingdialog layout, rooted in a RelativeLayout, to six required children: two
 * ImageViews, a nested RelativeLayout, a ProgressBar, a TextView and a second RelativeLayout named
 * rl. Either inflate method creates the view and passes it to bind. bind looks up each child by ID
 * in a fixed order and throws on the first one missing. On success it returns an instance whose
 * fields all hold non-null views.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class WidgetLoadingdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFail;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final RelativeLayout layoutIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Private; bind is the only caller and passes it views already checked for null.
   */
  private WidgetLoadingdialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFail,
      @NonNull ImageView imgSuccess, @NonNull RelativeLayout layoutIcon,
      @NonNull ProgressBar loadingBar, @NonNull TextView loadingText, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.layoutIcon = layoutIcon;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout attributes get no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoadingdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root rather than the parent because attachToRoot is
    // false. Attaching happens afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.widget_loadingdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadingdialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Checks go in field order from img_fail to rl, so the reported ID is the earliest missing one
    // in that sequence.
    missingId: {
      id = R.id.img_fail;
      ImageView imgFail = rootView.findViewById(id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      RelativeLayout layoutIcon = rootView.findViewById(id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // Looked up by the rl ID and typed as RelativeLayout, so the view found there must be a
      // RelativeLayout or the assignment throws ClassCastException.
      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a RelativeLayout, separate from the nested
      // layouts found above.
      return new WidgetLoadingdialogBinding((RelativeLayout) rootView, imgFail, imgSuccess,
          layoutIcon, loadingBar, loadingText, rl);
    }
    // The message ends with the full resource name of whichever ID was last assigned before
    // leaving the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
