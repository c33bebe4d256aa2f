/*
 * Binds the dialog_reminder_remind_setting layout: six TextViews for cancel, confirm and four
 * reminder choices, all under a LinearLayout root. Both inflate overloads end in bind, which looks
 * up each view in turn and builds the binding only if every lookup succeeds. The private
 * constructor stores each reference in a final public field. Callers therefore read the views
 * directly once bind has returned.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class DialogReminderRemindSettingBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reminderRemindCancel;

  @NonNull
  public final TextView reminderRemindConfirm;

  @NonNull
  public final TextView reminderRemindDay1;

  @NonNull
  public final TextView reminderRemindDay3;

  @NonNull
  public final TextView reminderRemindDay7;

  @NonNull
  public final TextView reminderRemindOntime;

  private DialogReminderRemindSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reminderRemindCancel, @NonNull TextView reminderRemindConfirm,
      @NonNull TextView reminderRemindDay1, @NonNull TextView reminderRemindDay3,
      @NonNull TextView reminderRemindDay7, @NonNull TextView reminderRemindOntime) {
    this.rootView = rootView;
    this.reminderRemindCancel = reminderRemindCancel;
    this.reminderRemindConfirm = reminderRemindConfirm;
    this.reminderRemindDay1 = reminderRemindDay1;
    this.reminderRemindDay3 = reminderRemindDay3;
    this.reminderRemindDay7 = reminderRemindDay7;
    this.reminderRemindOntime = reminderRemindOntime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false yields layout params for that parent's type while leaving the view
    // unattached. Attaching then happens only through the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reminder_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderRemindSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookup order is cancel, confirm, day 1, day 3, day 7, ontime. If only
    // reminder_remind_ontime is absent, the first five lookups succeed, then this block is left
    // with id equal to R.id.reminder_remind_ontime. That id becomes the name in the exception.
    missingId: {
      id = R.id.reminder_remind_cancel;
      TextView reminderRemindCancel = (TextView) rootView.findViewById(id);
      if (reminderRemindCancel == null) {
        break missingId;
      }

      id = R.id.reminder_remind_confirm;
      TextView reminderRemindConfirm = (TextView) rootView.findViewById(id);
      if (reminderRemindConfirm == null) {
        break missingId;
      }

      // The day 1, 3 and 7 views are separate ids, each checked on its own; a layout holding two
      // of them still fails on the third.
      id = R.id.reminder_remind_day_1;
      TextView reminderRemindDay1 = (TextView) rootView.findViewById(id);
      if (reminderRemindDay1 == null) {
        break missingId;
      }

      id = R.id.reminder_remind_day_3;
      TextView reminderRemindDay3 = (TextView) rootView.findViewById(id);
      if (reminderRemindDay3 == null) {
        break missingId;
      }

      id = R.id.reminder_remind_day_7;
      TextView reminderRemindDay7 = (TextView) rootView.findViewById(id);
      if (reminderRemindDay7 == null) {
        break missingId;
      }

      id = R.id.reminder_remind_ontime;
      TextView reminderRemindOntime = (TextView) rootView.findViewById(id);
      if (reminderRemindOntime == null) {
        break missingId;
      }

      // Reached only after all six lookups return views. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new DialogReminderRemindSettingBinding((LinearLayout) rootView, reminderRemindCancel,
          reminderRemindConfirm, reminderRemindDay1, reminderRemindDay3, reminderRemindDay7,
          reminderRemindOntime);
    }
    // Runs only after a break, when id holds the failing lookup. getResourceName turns that number
    // into a readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
