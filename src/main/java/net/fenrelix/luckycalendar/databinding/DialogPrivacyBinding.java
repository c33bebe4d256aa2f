/*
 * Binds the dialog_privacy layout, which has two buttons, a container, three ImageViews and six
 * TextViews under a RelativeLayout root. The static inflate overloads create the view tree and
 * pass it to bind; bind can also take a tree built elsewhere. bind resolves the twelve views in a
 * fixed order. Only when all are present does it call the private constructor, which copies each
 * reference into a final field. If any view is missing, no instance is made and the exception
 * names the first id that failed.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, not a copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final LinearLayout layoutToDo;

  @NonNull
  public final ImageView logoCamera;

  @NonNull
  public final ImageView logoLocation;

  @NonNull
  public final ImageView logoStorage;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPermissionCameraTitle;

  @NonNull
  public final TextView tvPermissionLocationTitle;

  @NonNull
  public final TextView tvPermissionStorageTitle;

  @NonNull
  public final TextView tvPrivacyPermission;

  @NonNull
  public final TextView tvPrivacyTips;

  private DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnter,
      @NonNull Button btnSkip, @NonNull LinearLayout layoutToDo, @NonNull ImageView logoCamera,
      @NonNull ImageView logoLocation, @NonNull ImageView logoStorage, @NonNull TextView tvNote,
      @NonNull TextView tvPermissionCameraTitle, @NonNull TextView tvPermissionLocationTitle,
      @NonNull TextView tvPermissionStorageTitle, @NonNull TextView tvPrivacyPermission,
      @NonNull TextView tvPrivacyTips) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnSkip = btnSkip;
    this.layoutToDo = layoutToDo;
    this.logoCamera = logoCamera;
    this.logoLocation = logoLocation;
    this.logoStorage = logoStorage;
    this.tvNote = tvNote;
    this.tvPermissionCameraTitle = tvPermissionCameraTitle;
    this.tvPermissionLocationTitle = tvPermissionLocationTitle;
    this.tvPermissionStorageTitle = tvPermissionStorageTitle;
    this.tvPrivacyPermission = tvPrivacyPermission;
    this.tvPrivacyTips = tvPrivacyTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the parent's type pick the layout params while
    // deferring attachment. The addView below runs only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each null check breaks to the throw after this block. Because id is reassigned just before
    // each lookup, it always names the view that failed. For example, if btn_enter, btn_skip,
    // layout_to_do and logo_camera are found but logo_location is not, id equals
    // R.id.logo_location. The later seven views are then never searched.
    missingId: {
      // R.id.btn_enter, btn_skip and layout_to_do are the same constants that
      // DialogPermissionsBinding uses. The lookups stay correct because findViewById searches only
      // this rootView and its descendants.
      id = R.id.btn_enter;
      Button btnEnter = (Button) rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = (Button) rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.layout_to_do;
      LinearLayout layoutToDo = (LinearLayout) rootView.findViewById(id);
      if (layoutToDo == null) {
        break missingId;
      }

      id = R.id.logo_camera;
      ImageView logoCamera = (ImageView) rootView.findViewById(id);
      if (logoCamera == null) {
        break missingId;
      }

      id = R.id.logo_location;
      ImageView logoLocation = (ImageView) rootView.findViewById(id);
      if (logoLocation == null) {
        break missingId;
      }

      id = R.id.logo_storage;
      ImageView logoStorage = (ImageView) rootView.findViewById(id);
      if (logoStorage == null) {
        break missingId;
      }

      // Lookups continue in the same order as the constructor parameters, so the views from here
      // on are found only after the three logos.
      id = R.id.tv_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_permission_camera_title;
      TextView tvPermissionCameraTitle = (TextView) rootView.findViewById(id);
      if (tvPermissionCameraTitle == null) {
        break missingId;
      }

      id = R.id.tv_permission_location_title;
      TextView tvPermissionLocationTitle = (TextView) rootView.findViewById(id);
      if (tvPermissionLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_permission_storage_title;
      TextView tvPermissionStorageTitle = (TextView) rootView.findViewById(id);
      if (tvPermissionStorageTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_permission;
      TextView tvPrivacyPermission = (TextView) rootView.findViewById(id);
      if (tvPrivacyPermission == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips;
      TextView tvPrivacyTips = (TextView) rootView.findViewById(id);
      if (tvPrivacyTips == null) {
        break missingId;
      }

      // All twelve views are non-null at this point. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new DialogPrivacyBinding((RelativeLayout) rootView, btnEnter, btnSkip, layoutToDo,
          logoCamera, logoLocation, logoStorage, tvNote, tvPermissionCameraTitle,
          tvPermissionLocationTitle, tvPermissionStorageTitle, tvPrivacyPermission, tvPrivacyTips);
    }
    // getResourceName gives the full form, package:id/entry. A missing tv_note would therefore
    // appear with its package prefix and the id/tv_note entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
