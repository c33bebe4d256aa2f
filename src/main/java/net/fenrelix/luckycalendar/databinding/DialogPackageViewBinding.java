/*
 * Gives typed access to the four child views of the dialog_package_view layout and to its
 * LinearLayout root. inflate builds the layout and passes it to bind. bind looks up each child by
 * id in order and either returns a binding holding all of them or throws, naming the first missing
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

public final class DialogPackageViewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView msgBoxView;

  @NonNull
  public final ImageView packageClose;

  private DialogPackageViewBinding(@NonNull LinearLayout rootView, @NonNull TextView clearView,
      @NonNull ImageView imageView, @NonNull TextView msgBoxView, @NonNull ImageView packageClose) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.imageView = imageView;
    this.msgBoxView = msgBoxView;
    this.packageClose = packageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind. parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_package_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that lookup's id.
    missingId: {
      id = R.id.clear_view;
      TextView clearView = rootView.findViewById(id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.msg_box_view;
      TextView msgBoxView = rootView.findViewById(id);
      if (msgBoxView == null) {
        break missingId;
      }

      id = R.id.package_close;
      ImageView packageClose = rootView.findViewById(id);
      if (packageClose == null) {
        break missingId;
      }

      return new DialogPackageViewBinding((LinearLayout) rootView, clearView, imageView, msgBoxView,
          packageClose);
    }
    // Example: if msg_box_view is missing, clear_view and image_view have been found, and the
    // message names msg_box_view; package_close is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
