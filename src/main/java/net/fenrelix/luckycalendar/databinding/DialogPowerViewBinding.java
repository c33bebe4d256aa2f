/*
 * Binds the dialog_power_view layout: a close ImageView, three TextViews and a RoundView, all
 * under a LinearLayout root. Creation goes through inflate or bind, and both reach bind, which
 * looks up each of the five views in order. The first absent view ends the search with a
 * NullPointerException that names it. The fields are final and public, so callers read them
 * directly after one successful bind.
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
import net.fenrelix.luckycalendar.view.RoundView;

public final class DialogPowerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView powerClose;

  @NonNull
  public final TextView powerMsgView;

  @NonNull
  public final TextView powerStatesView;

  @NonNull
  public final TextView progressTxt;

  /**
   * Typed as the project's RoundView, so the layout must declare progress_view with that class or
   * a subclass of it.
   */
  @NonNull
  public final RoundView progressView;

  private DialogPowerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView powerClose,
      @NonNull TextView powerMsgView, @NonNull TextView powerStatesView,
      @NonNull TextView progressTxt, @NonNull RoundView progressView) {
    this.rootView = rootView;
    this.powerClose = powerClose;
    this.powerMsgView = powerMsgView;
    this.powerStatesView = powerStatesView;
    this.progressTxt = progressTxt;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPowerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params sized for that parent without adding
    // it. The addView call then attaches it only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_power_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPowerViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookups follow power_close, power_msg_view, power_states_view, progress_txt,
    // progress_view. If progress_txt is absent, the first three succeed, id is left at
    // R.id.progress_txt, and progress_view is never searched.
    missingId: {
      id = R.id.power_close;
      ImageView powerClose = (ImageView) rootView.findViewById(id);
      if (powerClose == null) {
        break missingId;
      }

      id = R.id.power_msg_view;
      TextView powerMsgView = (TextView) rootView.findViewById(id);
      if (powerMsgView == null) {
        break missingId;
      }

      id = R.id.power_states_view;
      TextView powerStatesView = (TextView) rootView.findViewById(id);
      if (powerStatesView == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      TextView progressTxt = (TextView) rootView.findViewById(id);
      if (progressTxt == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // A view found under this id but of another class throws ClassCastException at this cast,
      // before the null check is reached.
      RoundView progressView = (RoundView) rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // Every one of the five lookups returned non-null to get here. The root must be a
      // LinearLayout or this cast fails.
      return new DialogPowerViewBinding((LinearLayout) rootView, powerClose, powerMsgView,
          powerStatesView, progressTxt, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
