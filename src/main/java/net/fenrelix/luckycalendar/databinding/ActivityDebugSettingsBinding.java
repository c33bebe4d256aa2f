/*
 * Binds activity_debug_settings, a RelativeLayout screen with five buttons and two text views. The
 * root is cast once and stored as both rootView and activityDebugSettings, so they are one object.
 * bind then looks up the seven children by ID in declaration order; the first absent one breaks
 * out of the labeled block and the method throws, naming it. A binding is built only when all are
 * found, so no field can be null.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ActivityDebugSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout activityDebugSettings;

  @NonNull
  public final Button idActivityDebugBox;

  @NonNull
  public final TextView idActivityDebugIde;

  @NonNull
  public final TextView idActivityDebugOpenLog;

  @NonNull
  public final Button idActivityDebugOpenNo;

  @NonNull
  public final Button idActivityDebugOpenYes;

  @NonNull
  public final Button idActivityDebugProduct;

  @NonNull
  public final Button idActivityDebugTest;

  private ActivityDebugSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDebugSettings, @NonNull Button idActivityDebugBox,
      @NonNull TextView idActivityDebugIde, @NonNull TextView idActivityDebugOpenLog,
      @NonNull Button idActivityDebugOpenNo, @NonNull Button idActivityDebugOpenYes,
      @NonNull Button idActivityDebugProduct, @NonNull Button idActivityDebugTest) {
    this.rootView = rootView;
    this.activityDebugSettings = activityDebugSettings;
    this.idActivityDebugBox = idActivityDebugBox;
    this.idActivityDebugIde = idActivityDebugIde;
    this.idActivityDebugOpenLog = idActivityDebugOpenLog;
    this.idActivityDebugOpenNo = idActivityDebugOpenNo;
    this.idActivityDebugOpenYes = idActivityDebugOpenYes;
    this.idActivityDebugProduct = idActivityDebugProduct;
    this.idActivityDebugTest = idActivityDebugTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params; attaching is left to addView, so bind
    // gets the root either way. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // ahead of the missing-view check.
      RelativeLayout activityDebugSettings = (RelativeLayout) rootView;

      id = R.id.id_activity_debug_box;
      Button idActivityDebugBox = rootView.findViewById(id);
      if (idActivityDebugBox == null) {
        break missingId;
      }

      id = R.id.id_activity_debug_ide;
      TextView idActivityDebugIde = rootView.findViewById(id);
      if (idActivityDebugIde == null) {
        break missingId;
      }

      id = R.id.id_activity_debug_open_log;
      TextView idActivityDebugOpenLog = rootView.findViewById(id);
      if (idActivityDebugOpenLog == null) {
        break missingId;
      }

      id = R.id.id_activity_debug_open_no;
      Button idActivityDebugOpenNo = rootView.findViewById(id);
      if (idActivityDebugOpenNo == null) {
        break missingId;
      }

      id = R.id.id_activity_debug_open_yes;
      Button idActivityDebugOpenYes = rootView.findViewById(id);
      if (idActivityDebugOpenYes == null) {
        break missingId;
      }

      id = R.id.id_activity_debug_product;
      Button idActivityDebugProduct = rootView.findViewById(id);
      if (idActivityDebugProduct == null) {
        break missingId;
      }

      // Last check; reaching the return below means all seven lookups found a view.
      id = R.id.id_activity_debug_test;
      Button idActivityDebugTest = rootView.findViewById(id);
      if (idActivityDebugTest == null) {
        break missingId;
      }

      // This cast repeats the one above on the same view, so it cannot fail here.
      return new ActivityDebugSettingsBinding((RelativeLayout) rootView, activityDebugSettings,
          idActivityDebugBox, idActivityDebugIde, idActivityDebugOpenLog, idActivityDebugOpenNo,
          idActivityDebugOpenYes, idActivityDebugProduct, idActivityDebugTest);
    }
    // id still holds the ID of the lookup that failed; for example, R.id.id_activity_debug_open_no
    // if that button is absent while the three views before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
