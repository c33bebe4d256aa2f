/*
 * Binds the dialog_share layout: a cancel Button and two share TextViews under a LinearLayout
 * root. Both inflate overloads end in bind, which finds the three views in order and throws a
 * NullPointerException naming the first missing one. If all are found, it returns a binding whose
 * final fields hold them.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so share_cancel in the layout must be a Button or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button shareCancel;

  @NonNull
  public final TextView shareCircle;

  @NonNull
  public final TextView shareWechat;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull Button shareCancel,
      @NonNull TextView shareCircle, @NonNull TextView shareWechat) {
    this.rootView = rootView;
    this.shareCancel = shareCancel;
    this.shareCircle = shareCircle;
    this.shareWechat = shareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params for that parent without attaching. Attachment
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If share_cancel is found but share_circle is not, the break leaves id at R.id.share_circle.
    // That one name is reported, and the last lookup never runs.
    missingId: {
      id = R.id.share_cancel;
      Button shareCancel = (Button) rootView.findViewById(id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_circle;
      TextView shareCircle = (TextView) rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView shareWechat = (TextView) rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      // All three lookups returned views; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new DialogShareBinding((LinearLayout) rootView, shareCancel, shareCircle, shareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
