/*
 * Binds activity_base_layout, a shell with a title bar and a ViewFlipper under a LinearLayout
 * root. bind checks the two children by ID in order and throws, naming the first one that is
 * absent. The root needs no lookup and is stored twice, as rootView and as idActivityBaseRootView.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.fenrelix.luckycalendar.R;

public final class ActivityBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idActivityBaseRootView;

  @NonNull
  public final TitleBar idActivityBaseTitlebar;

  @NonNull
  public final ViewFlipper idActivityBaseViewflipper;

  private ActivityBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idActivityBaseRootView, @NonNull TitleBar idActivityBaseTitlebar,
      @NonNull ViewFlipper idActivityBaseViewflipper) {
    this.rootView = rootView;
    this.idActivityBaseRootView = idActivityBaseRootView;
    this.idActivityBaseTitlebar = idActivityBaseTitlebar;
    this.idActivityBaseViewflipper = idActivityBaseViewflipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; adding the view by hand afterwards keeps bind's input the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than the missing-view error.
      LinearLayout idActivityBaseRootView = (LinearLayout) rootView;

      id = R.id.id_activity_base_titlebar;
      TitleBar idActivityBaseTitlebar = rootView.findViewById(id);
      if (idActivityBaseTitlebar == null) {
        break missingId;
      }

      // Reached only if the title bar was found; if the flipper is absent, id now names
      // id_activity_base_viewflipper for the message below.
      id = R.id.id_activity_base_viewflipper;
      ViewFlipper idActivityBaseViewflipper = rootView.findViewById(id);
      if (idActivityBaseViewflipper == null) {
        break missingId;
      }

      return new ActivityBaseLayoutBinding((LinearLayout) rootView, idActivityBaseRootView,
          idActivityBaseTitlebar, idActivityBaseViewflipper);
    }
    // getResourceName turns the int ID into its full text name, so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
