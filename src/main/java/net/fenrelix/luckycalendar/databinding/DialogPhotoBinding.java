/*
 * Exposes the three TextViews of the dialog_photo layout as non-null fields on a RelativeLayout
 * root. Both inflate overloads funnel into bind, which checks the views one at a time and stops at
 * the first one it cannot find. Construction therefore either yields a complete object or throws
 * before any instance exists.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idDialogPhotoAlbum;

  @NonNull
  public final TextView idDialogPhotoTake;

  @NonNull
  public final TextView idDialogPhotoTitle;

  private DialogPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idDialogPhotoAlbum, @NonNull TextView idDialogPhotoTake,
      @NonNull TextView idDialogPhotoTitle) {
    this.rootView = rootView;
    this.idDialogPhotoAlbum = idDialogPhotoAlbum;
    this.idDialogPhotoTake = idDialogPhotoTake;
    this.idDialogPhotoTitle = idDialogPhotoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater. The boolean decides
    // only whether addView runs, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookups run album, take, title. If album and take resolve but id_dialog_photo_title does
    // not, id ends as R.id.id_dialog_photo_title and only that name is reported.
    missingId: {
      id = R.id.id_dialog_photo_album;
      TextView idDialogPhotoAlbum = (TextView) rootView.findViewById(id);
      if (idDialogPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.id_dialog_photo_take;
      TextView idDialogPhotoTake = (TextView) rootView.findViewById(id);
      if (idDialogPhotoTake == null) {
        break missingId;
      }

      id = R.id.id_dialog_photo_title;
      TextView idDialogPhotoTitle = (TextView) rootView.findViewById(id);
      if (idDialogPhotoTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; a root that is not a RelativeLayout
      // fails this cast.
      return new DialogPhotoBinding((RelativeLayout) rootView, idDialogPhotoAlbum,
          idDialogPhotoTake, idDialogPhotoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
