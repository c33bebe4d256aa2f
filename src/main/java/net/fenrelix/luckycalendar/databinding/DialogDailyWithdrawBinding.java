/*
 * Binds dialog_daily_withdraw: a LinearLayout root holding thirteen views found by id, namely
 * three LinearLayouts, a Button, six TextViews, two ImageViews and a ProgressBar. bind looks them
 * up one by one in a fixed order and builds the binding only when all thirteen exist, so every
 * public field is non-null. The first absent view stops the search and is reported by its resource
 * name. Either inflate overload builds the tree and passes the root to bind.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class DialogDailyWithdrawBinding implements ViewBinding {
  /**
   * The root is not among the thirteen looked-up views; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dailyWithdrawStatus;

  @NonNull
  public final Button dailyWithdrawStatusAction;

  @NonNull
  public final TextView dailyWithdrawStatusAmount;

  @NonNull
  public final LinearLayout dailyWithdrawStatusBefore;

  @NonNull
  public final TextView dailyWithdrawStatusMsg;

  @NonNull
  public final LinearLayout idDialogItemView;

  @NonNull
  public final TextView idDialogWithdrawalAmout;

  @NonNull
  public final ImageView idDialogWithdrawalClose;

  @NonNull
  public final TextView idDialogWithdrawalCount;

  @NonNull
  public final ImageView idDialogWithdrawalOpen;

  @NonNull
  public final ProgressBar idDialogWithdrawalProgress;

  @NonNull
  public final TextView idDialogWithdrawalProgressTxt;

  @NonNull
  public final TextView idDialogWithdrawalUnit;

  /**
   * The constructor is private, so an instance exists only through bind, after every argument was
   * checked for null; the parameters follow the field order.
   */
  private DialogDailyWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dailyWithdrawStatus, @NonNull Button dailyWithdrawStatusAction,
      @NonNull TextView dailyWithdrawStatusAmount,
      @NonNull LinearLayout dailyWithdrawStatusBefore, @NonNull TextView dailyWithdrawStatusMsg,
      @NonNull LinearLayout idDialogItemView, @NonNull TextView idDialogWithdrawalAmout,
      @NonNull ImageView idDialogWithdrawalClose, @NonNull TextView idDialogWithdrawalCount,
      @NonNull ImageView idDialogWithdrawalOpen, @NonNull ProgressBar idDialogWithdrawalProgress,
      @NonNull TextView idDialogWithdrawalProgressTxt, @NonNull TextView idDialogWithdrawalUnit) {
    this.rootView = rootView;
    this.dailyWithdrawStatus = dailyWithdrawStatus;
    this.dailyWithdrawStatusAction = dailyWithdrawStatusAction;
    this.dailyWithdrawStatusAmount = dailyWithdrawStatusAmount;
    this.dailyWithdrawStatusBefore = dailyWithdrawStatusBefore;
    this.dailyWithdrawStatusMsg = dailyWithdrawStatusMsg;
    this.idDialogItemView = idDialogItemView;
    this.idDialogWithdrawalAmout = idDialogWithdrawalAmout;
    this.idDialogWithdrawalClose = idDialogWithdrawalClose;
    this.idDialogWithdrawalCount = idDialogWithdrawalCount;
    this.idDialogWithdrawalOpen = idDialogWithdrawalOpen;
    this.idDialogWithdrawalProgress = idDialogWithdrawalProgress;
    this.idDialogWithdrawalProgressTxt = idDialogWithdrawalProgressTxt;
    this.idDialogWithdrawalUnit = idDialogWithdrawalUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout itself, which bind casts; a parent
    // is attached only by the addView below and must then be non-null.
    View root = inflater.inflate(R.layout.dialog_daily_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyWithdrawBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if daily_withdraw_status_msg is absent, the first four lookups succeed, the fifth
    // breaks with id set to it, and the last eight are never run.
    missingId: {
      id = R.id.daily_withdraw_status;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth under the root.
      LinearLayout dailyWithdrawStatus = rootView.findViewById(id);
      if (dailyWithdrawStatus == null) {
        break missingId;
      }

      id = R.id.daily_withdraw_status_action;
      Button dailyWithdrawStatusAction = rootView.findViewById(id);
      if (dailyWithdrawStatusAction == null) {
        break missingId;
      }

      id = R.id.daily_withdraw_status_amount;
      TextView dailyWithdrawStatusAmount = rootView.findViewById(id);
      if (dailyWithdrawStatusAmount == null) {
        break missingId;
      }

      id = R.id.daily_withdraw_status_before;
      LinearLayout dailyWithdrawStatusBefore = rootView.findViewById(id);
      if (dailyWithdrawStatusBefore == null) {
        break missingId;
      }

      id = R.id.daily_withdraw_status_msg;
      TextView dailyWithdrawStatusMsg = rootView.findViewById(id);
      if (dailyWithdrawStatusMsg == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several views are absent, so reordering
      // these steps changes the error message but not the result on success.
      id = R.id.id_dialog_item_view;
      LinearLayout idDialogItemView = rootView.findViewById(id);
      if (idDialogItemView == null) {
        break missingId;
      }

      id = R.id.id_dialog_withdrawal_amout;
      TextView idDialogWithdrawalAmout = rootView.findViewById(id);
      if (idDialogWithdrawalAmout == null) {
        break missingId;
      }

      id = R.id.id_dialog_withdrawal_close;
      ImageView idDialogWithdrawalClose = rootView.findViewById(id);
      if (idDialogWithdrawalClose == null) {
        break missingId;
      }

      id = R.id.id_dialog_withdrawal_count;
      TextView idDialogWithdrawalCount = rootView.findViewById(id);
      if (idDialogWithdrawalCount == null) {
        break missingId;
      }

      id = R.id.id_dialog_withdrawal_open;
      ImageView idDialogWithdrawalOpen = rootView.findViewById(id);
      if (idDialogWithdrawalOpen == null) {
        break missingId;
      }

      id = R.id.id_dialog_withdrawal_progress;
      ProgressBar idDialogWithdrawalProgress = rootView.findViewById(id);
      if (idDialogWithdrawalProgress == null) {
        break missingId;
      }

      id = R.id.id_dialog_withdrawal_progress_txt;
      TextView idDialogWithdrawalProgressTxt = rootView.findViewById(id);
      if (idDialogWithdrawalProgressTxt == null) {
        break missingId;
      }

      id = R.id.id_dialog_withdrawal_unit;
      TextView idDialogWithdrawalUnit = rootView.findViewById(id);
      if (idDialogWithdrawalUnit == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogDailyWithdrawBinding((LinearLayout) rootView, dailyWithdrawStatus,
          dailyWithdrawStatusAction, dailyWithdrawStatusAmount, dailyWithdrawStatusBefore,
          dailyWithdrawStatusMsg, idDialogItemView, idDialogWithdrawalAmout,
          idDialogWithdrawalClose, idDialogWithdrawalCount, idDialogWithdrawalOpen,
          idDialogWithdrawalProgress, idDialogWithdrawalProgressTxt, idDialogWithdrawalUnit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
