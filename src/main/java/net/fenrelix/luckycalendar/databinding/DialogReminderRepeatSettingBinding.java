/*
 * Binds the dialog_reminder_repeat_setting layout: seven TextViews for cancel, confirm and five
 * repeat choices (day, month, off, week, year) under a LinearLayout root. inflate creates the tree
 * and hands it to bind, and bind can also wrap a tree the caller already has. bind checks the
 * seven views one by one and stops at the first missing one with a NullPointerException naming it.
 * Otherwise it passes all of them to the private constructor, whose final fields never change
 * afterwards.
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

public final class DialogReminderRepeatSettingBinding implements ViewBinding {
  /**
   * The same view that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reminderRepeatCancel;

  @NonNull
  public final TextView reminderRepeatConfirm;

  @NonNull
  public final TextView reminderRepeatDay;

  @NonNull
  public final TextView reminderRepeatMonth;

  @NonNull
  public final TextView reminderRepeatOff;

  @NonNull
  public final TextView reminderRepeatWeek;

  @NonNull
  public final TextView reminderRepeatYear;

  private DialogReminderRepeatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reminderRepeatCancel, @NonNull TextView reminderRepeatConfirm,
      @NonNull TextView reminderRepeatDay, @NonNull TextView reminderRepeatMonth,
      @NonNull TextView reminderRepeatOff, @NonNull TextView reminderRepeatWeek,
      @NonNull TextView reminderRepeatYear) {
    this.rootView = rootView;
    this.reminderRepeatCancel = reminderRepeatCancel;
    this.reminderRepeatConfirm = reminderRepeatConfirm;
    this.reminderRepeatDay = reminderRepeatDay;
    this.reminderRepeatMonth = reminderRepeatMonth;
    this.reminderRepeatOff = reminderRepeatOff;
    this.reminderRepeatWeek = reminderRepeatWeek;
    this.reminderRepeatYear = reminderRepeatYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderRepeatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; layout params are left for whichever container
    // adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderRepeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater choose layout params for that parent
    // without adding the view. The addView below attaches it only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_reminder_repeat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderRepeatSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run cancel, confirm, day, month, off, week, year, which is the constructor's
    // parameter order. If reminder_repeat_off is missing, the first four succeed, id stays at
    // R.id.reminder_repeat_off, and week and year are never searched.
    missingId: {
      id = R.id.reminder_repeat_cancel;
      TextView reminderRepeatCancel = (TextView) rootView.findViewById(id);
      if (reminderRepeatCancel == null) {
        break missingId;
      }

      id = R.id.reminder_repeat_confirm;
      TextView reminderRepeatConfirm = (TextView) rootView.findViewById(id);
      if (reminderRepeatConfirm == null) {
        break missingId;
      }

      id = R.id.reminder_repeat_day;
      TextView reminderRepeatDay = (TextView) rootView.findViewById(id);
      if (reminderRepeatDay == null) {
        break missingId;
      }

      id = R.id.reminder_repeat_month;
      TextView reminderRepeatMonth = (TextView) rootView.findViewById(id);
      if (reminderRepeatMonth == null) {
        break missingId;
      }

      // The off choice is a view like the others; without it in the layout, bind throws rather
      // than leaving the field null.
      id = R.id.reminder_repeat_off;
      TextView reminderRepeatOff = (TextView) rootView.findViewById(id);
      if (reminderRepeatOff == null) {
        break missingId;
      }

      id = R.id.reminder_repeat_week;
      TextView reminderRepeatWeek = (TextView) rootView.findViewById(id);
      if (reminderRepeatWeek == null) {
        break missingId;
      }

      id = R.id.reminder_repeat_year;
      TextView reminderRepeatYear = (TextView) rootView.findViewById(id);
      if (reminderRepeatYear == null) {
        break missingId;
      }

      // All seven lookups returned views to reach this point. A root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new DialogReminderRepeatSettingBinding((LinearLayout) rootView, reminderRepeatCancel,
          reminderRepeatConfirm, reminderRepeatDay, reminderRepeatMonth, reminderRepeatOff,
          reminderRepeatWeek, reminderRepeatYear);
    }
    // Reached only by a break, so id is the first id that was not found. Its full resource name is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
