/*
 * Gives typed access to the thirteen child views of the dialog_new_comer layout and to its
 * LinearLayout root. inflate builds the layout and hands the result to bind. bind looks up every
 * child by id in a fixed order, and the first absent one ends the search with an exception naming
 * it. A returned binding therefore has all fields set. The newComerBefore and newComerAfter
 * FrameLayouts are each fetched with their own children, and nothing here decides which one is
 * shown.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class DialogNewComerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and id keep the spelling amout. Renaming the id in the layout means renaming it in bind
   * too.
   */
  @NonNull
  public final TextView idDialogNewComerAmout;

  @NonNull
  public final TextView idDialogNewComerTitle;

  @NonNull
  public final TextView idDialogNewComerUnit;

  /**
   * Looked up by id like every other child, so it may sit at any depth below the root.
   */
  @NonNull
  public final FrameLayout newComerAfter;

  @NonNull
  public final TextView newComerAfterAmount;

  @NonNull
  public final RelativeLayout newComerAfterContinue;

  @NonNull
  public final TextView newComerAfterContinueText;

  @NonNull
  public final TextView newComerAfterValue;

  /**
   * Field and id keep the spelling widthdraw, which must match the layout id exactly.
   */
  @NonNull
  public final TextView newComerAfterWidthdraw;

  @NonNull
  public final FrameLayout newComerBefore;

  @NonNull
  public final RelativeLayout newComerBeforeAction;

  @NonNull
  public final TextView newComerBeforeActionTxt;

  @NonNull
  public final TextView newComerBeforeGiveup;

  /**
   * Only stores references. bind has already checked each argument for null.
   */
  private DialogNewComerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idDialogNewComerAmout, @NonNull TextView idDialogNewComerTitle,
      @NonNull TextView idDialogNewComerUnit, @NonNull FrameLayout newComerAfter,
      @NonNull TextView newComerAfterAmount, @NonNull RelativeLayout newComerAfterContinue,
      @NonNull TextView newComerAfterContinueText, @NonNull TextView newComerAfterValue,
      @NonNull TextView newComerAfterWidthdraw, @NonNull FrameLayout newComerBefore,
      @NonNull RelativeLayout newComerBeforeAction, @NonNull TextView newComerBeforeActionTxt,
      @NonNull TextView newComerBeforeGiveup) {
    this.rootView = rootView;
    this.idDialogNewComerAmout = idDialogNewComerAmout;
    this.idDialogNewComerTitle = idDialogNewComerTitle;
    this.idDialogNewComerUnit = idDialogNewComerUnit;
    this.newComerAfter = newComerAfter;
    this.newComerAfterAmount = newComerAfterAmount;
    this.newComerAfterContinue = newComerAfterContinue;
    this.newComerAfterContinueText = newComerAfterContinueText;
    this.newComerAfterValue = newComerAfterValue;
    this.newComerAfterWidthdraw = newComerAfterWidthdraw;
    this.newComerBefore = newComerBefore;
    this.newComerBeforeAction = newComerBeforeAction;
    this.newComerBeforeActionTxt = newComerBeforeActionTxt;
    this.newComerBeforeGiveup = newComerBeforeGiveup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewComerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). Without a parent the root gets no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewComerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_new_comer, parent, false);
    // Calls addView on parent directly, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree holding all thirteen ids under rootView, because findViewById searches rootView
   * and its descendants.
   */
  @NonNull
  public static DialogNewComerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves the block with id still holding the id whose lookup returned null.
    missingId: {
      id = R.id.id_dialog_new_comer_amout;
      TextView idDialogNewComerAmout = rootView.findViewById(id);
      if (idDialogNewComerAmout == null) {
        break missingId;
      }

      id = R.id.id_dialog_new_comer_title;
      TextView idDialogNewComerTitle = rootView.findViewById(id);
      if (idDialogNewComerTitle == null) {
        break missingId;
      }

      id = R.id.id_dialog_new_comer_unit;
      TextView idDialogNewComerUnit = rootView.findViewById(id);
      if (idDialogNewComerUnit == null) {
        break missingId;
      }

      id = R.id.new_comer_after;
      FrameLayout newComerAfter = rootView.findViewById(id);
      if (newComerAfter == null) {
        break missingId;
      }

      id = R.id.new_comer_after_amount;
      TextView newComerAfterAmount = rootView.findViewById(id);
      if (newComerAfterAmount == null) {
        break missingId;
      }

      id = R.id.new_comer_after_continue;
      RelativeLayout newComerAfterContinue = rootView.findViewById(id);
      if (newComerAfterContinue == null) {
        break missingId;
      }

      id = R.id.new_comer_after_continue_text;
      TextView newComerAfterContinueText = rootView.findViewById(id);
      if (newComerAfterContinueText == null) {
        break missingId;
      }

      id = R.id.new_comer_after_value;
      TextView newComerAfterValue = rootView.findViewById(id);
      if (newComerAfterValue == null) {
        break missingId;
      }

      id = R.id.new_comer_after_widthdraw;
      TextView newComerAfterWidthdraw = rootView.findViewById(id);
      if (newComerAfterWidthdraw == null) {
        break missingId;
      }

      id = R.id.new_comer_before;
      FrameLayout newComerBefore = rootView.findViewById(id);
      if (newComerBefore == null) {
        break missingId;
      }

      id = R.id.new_comer_before_action;
      RelativeLayout newComerBeforeAction = rootView.findViewById(id);
      if (newComerBeforeAction == null) {
        break missingId;
      }

      id = R.id.new_comer_before_action_txt;
      TextView newComerBeforeActionTxt = rootView.findViewById(id);
      if (newComerBeforeActionTxt == null) {
        break missingId;
      }

      id = R.id.new_comer_before_giveup;
      TextView newComerBeforeGiveup = rootView.findViewById(id);
      if (newComerBeforeGiveup == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogNewComerBinding((LinearLayout) rootView, idDialogNewComerAmout,
          idDialogNewComerTitle, idDialogNewComerUnit, newComerAfter, newComerAfterAmount,
          newComerAfterContinue, newComerAfterContinueText, newComerAfterValue,
          newComerAfterWidthdraw, newComerBefore, newComerBeforeAction, newComerBeforeActionTxt,
          newComerBeforeGiveup);
    }
    // Example: if new_comer_before is missing, the nine lookups before it have succeeded and id
    // holds R.id.new_comer_before. The resource name then ends in id/new_comer_before, and the
    // three lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
