/*
 * Binds the views of the layout_trans_view layout under a RelativeLayout root: four direct views
 * plus three included sub-layouts, each wrapped in its own binding class. The inflate overloads
 * inflate the layout and pass the root to bind. bind checks seven ids in order and builds nested
 * bindings for the included roots, producing the outer binding only when every step succeeds. The
 * first id that cannot be found is reported by name in a thrown exception.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.topon.ToponAdView;

public final class LayoutTransViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ToponAdView dAd;

  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * Holds a nested binding for the included layout, not a raw View; that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final DialogPackageViewBinding dialogPackageView;

  @NonNull
  public final DialogPowerViewBinding dialogPowerView;

  @NonNull
  public final DialogWifiViewBinding dialogWifiView;

  /**
   * Private and only called by bind, after all seven ids have been found and the three nested
   * bindings built.
   */
  private LayoutTransViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout content, @NonNull ToponAdView dAd, @NonNull LinearLayout dialogLayout,
      @NonNull DialogPackageViewBinding dialogPackageView,
      @NonNull DialogPowerViewBinding dialogPowerView,
      @NonNull DialogWifiViewBinding dialogWifiView) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.dAd = dAd;
    this.dialogLayout = dialogLayout;
    this.dialogPackageView = dialogPackageView;
    this.dialogPowerView = dialogPowerView;
    this.dialogWifiView = dialogWifiView;
  }

  /**
   * The root is typed as RelativeLayout because bind casts it to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the generated layout params; attaching is done separately below
    // and only on request.
    View root = inflater.inflate(R.layout.layout_trans_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so a layout missing both dialog_layout and dialog_wifi_view
    // reports dialog_layout.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.d_ad;
      ToponAdView dAd = (ToponAdView) rootView.findViewById(id);
      if (dAd == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      LinearLayout dialogLayout = (LinearLayout) rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.dialog_package_view;
      // The include's root is fetched as a plain View because its concrete type belongs to the
      // included layout, and only its presence is checked here.
      View dialogPackageView = rootView.findViewById(id);
      if (dialogPackageView == null) {
        break missingId;
      }
      // The nested binding is created before the next id is looked up, so it is built against the
      // include's root even if a later lookup then fails.
      DialogPackageViewBinding binding_dialogPackageView = DialogPackageViewBinding.bind(dialogPackageView);

      id = R.id.dialog_power_view;
      View dialogPowerView = rootView.findViewById(id);
      if (dialogPowerView == null) {
        break missingId;
      }
      // id is not reassigned by this call, so a break after it still refers to the outer layout's
      // ids.
      DialogPowerViewBinding binding_dialogPowerView = DialogPowerViewBinding.bind(dialogPowerView);

      id = R.id.dialog_wifi_view;
      View dialogWifiView = rootView.findViewById(id);
      if (dialogWifiView == null) {
        break missingId;
      }
      DialogWifiViewBinding binding_dialogWifiView = DialogWifiViewBinding.bind(dialogWifiView);

      // Throws ClassCastException if the root is not a RelativeLayout, after all the lookups and
      // nested bindings have already been done.
      return new LayoutTransViewBinding((RelativeLayout) rootView, close, content, dAd,
          dialogLayout, binding_dialogPackageView, binding_dialogPowerView, binding_dialogWifiView);
    }
    // id names the first of the seven outer lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
