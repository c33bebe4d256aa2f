/*
 * Gives typed access to the five child views of the dialog_guaka_time layout and to its
 * LinearLayout root. inflate builds the layout and passes it to bind. bind looks up each child by
 * id in declaration order, then either returns a binding holding all of them or throws, naming the
 * first id it could not find. The object holds only these final references.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class DialogGuakaTimeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idDialogGuakaClose;

  @NonNull
  public final TextView idDialogGuakaEnter;

  @NonNull
  public final RelativeLayout idDialogGuakaEnterLayout;

  /**
   * The view with this id must be an androidx RecyclerView or a subclass, otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView idDialogGuakaRecyclerview;

  @NonNull
  public final TextView idDialogGuakaTitle;

  private DialogGuakaTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idDialogGuakaClose, @NonNull TextView idDialogGuakaEnter,
      @NonNull RelativeLayout idDialogGuakaEnterLayout,
      @NonNull RecyclerView idDialogGuakaRecyclerview, @NonNull TextView idDialogGuakaTitle) {
    this.rootView = rootView;
    this.idDialogGuakaClose = idDialogGuakaClose;
    this.idDialogGuakaEnter = idDialogGuakaEnter;
    this.idDialogGuakaEnterLayout = idDialogGuakaEnterLayout;
    this.idDialogGuakaRecyclerview = idDialogGuakaRecyclerview;
    this.idDialogGuakaTitle = idDialogGuakaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuakaTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuakaTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind. Attaching, when asked
    // for, is done below.
    View root = inflater.inflate(R.layout.dialog_guaka_time, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuakaTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the lookup that failed.
    missingId: {
      id = R.id.id_dialog_guaka_close;
      ImageView idDialogGuakaClose = rootView.findViewById(id);
      if (idDialogGuakaClose == null) {
        break missingId;
      }

      id = R.id.id_dialog_guaka_enter;
      TextView idDialogGuakaEnter = rootView.findViewById(id);
      if (idDialogGuakaEnter == null) {
        break missingId;
      }

      id = R.id.id_dialog_guaka_enter_layout;
      RelativeLayout idDialogGuakaEnterLayout = rootView.findViewById(id);
      if (idDialogGuakaEnterLayout == null) {
        break missingId;
      }

      id = R.id.id_dialog_guaka_recyclerview;
      RecyclerView idDialogGuakaRecyclerview = rootView.findViewById(id);
      if (idDialogGuakaRecyclerview == null) {
        break missingId;
      }

      id = R.id.id_dialog_guaka_title;
      TextView idDialogGuakaTitle = rootView.findViewById(id);
      if (idDialogGuakaTitle == null) {
        break missingId;
      }

      return new DialogGuakaTimeBinding((LinearLayout) rootView, idDialogGuakaClose,
          idDialogGuakaEnter, idDialogGuakaEnterLayout, idDialogGuakaRecyclerview,
          idDialogGuakaTitle);
    }
    // Example: if id_dialog_guaka_recyclerview is missing, the three earlier lookups have
    // succeeded and id holds that RecyclerView's id, so the message names it and not the title
    // that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
