/*
 * Binds the fragment_reminder_edit layout, exposing its nine child views: three LinearLayouts,
 * four TextViews, a Button and an EditText. The root is a ConstraintLayout rather than a
 * LinearLayout. inflate builds the hierarchy from R.layout.fragment_reminder_edit and passes it to
 * bind, which looks up each id in field order. bind either returns an instance whose fields are
 * all non-null or throws a NullPointerException naming the first id it could not find.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class FragmentReminderEditBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and getRoot returns that type, so callers can use ConstraintLayout
   * methods on the root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout reminderRemindLy;

  @NonNull
  public final TextView reminderRemindTxt;

  @NonNull
  public final LinearLayout reminderRepeatLy;

  @NonNull
  public final TextView reminderRepeatTxt;

  @NonNull
  public final Button reminderSave;

  @NonNull
  public final LinearLayout reminderTimeLy;

  @NonNull
  public final TextView reminderTimeTxt;

  @NonNull
  public final TextView reminderTimeType;

  /**
   * Declared as EditText, so bind rejects, through a ClassCastException, a plain TextView placed
   * under this id.
   */
  @NonNull
  public final EditText reminderTitle;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentReminderEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout reminderRemindLy, @NonNull TextView reminderRemindTxt,
      @NonNull LinearLayout reminderRepeatLy, @NonNull TextView reminderRepeatTxt,
      @NonNull Button reminderSave, @NonNull LinearLayout reminderTimeLy,
      @NonNull TextView reminderTimeTxt, @NonNull TextView reminderTimeType,
      @NonNull EditText reminderTitle) {
    this.rootView = rootView;
    this.reminderRemindLy = reminderRemindLy;
    this.reminderRemindTxt = reminderRemindTxt;
    this.reminderRepeatLy = reminderRepeatLy;
    this.reminderRepeatTxt = reminderRepeatTxt;
    this.reminderSave = reminderSave;
    this.reminderTimeLy = reminderTimeLy;
    this.reminderTimeTxt = reminderTimeTxt;
    this.reminderTimeType = reminderTimeType;
    this.reminderTitle = reminderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentReminderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root; attachment, if requested, happens
    // through addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reminder_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderEditBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id of the view that was
    // absent.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw; the
    // first missing id in field order ends the search.
    missingId: {
      id = R.id.reminder_remind_ly;
      LinearLayout reminderRemindLy = (LinearLayout) rootView.findViewById(id);
      if (reminderRemindLy == null) {
        break missingId;
      }

      id = R.id.reminder_remind_txt;
      TextView reminderRemindTxt = (TextView) rootView.findViewById(id);
      if (reminderRemindTxt == null) {
        break missingId;
      }

      id = R.id.reminder_repeat_ly;
      LinearLayout reminderRepeatLy = (LinearLayout) rootView.findViewById(id);
      if (reminderRepeatLy == null) {
        break missingId;
      }

      id = R.id.reminder_repeat_txt;
      TextView reminderRepeatTxt = (TextView) rootView.findViewById(id);
      if (reminderRepeatTxt == null) {
        break missingId;
      }

      id = R.id.reminder_save;
      // Finding a view of a different class under this id makes the cast throw ClassCastException
      // instead of reaching the missing-view exception.
      Button reminderSave = (Button) rootView.findViewById(id);
      if (reminderSave == null) {
        break missingId;
      }

      id = R.id.reminder_time_ly;
      LinearLayout reminderTimeLy = (LinearLayout) rootView.findViewById(id);
      if (reminderTimeLy == null) {
        break missingId;
      }

      id = R.id.reminder_time_txt;
      TextView reminderTimeTxt = (TextView) rootView.findViewById(id);
      if (reminderTimeTxt == null) {
        break missingId;
      }

      id = R.id.reminder_time_type;
      TextView reminderTimeType = (TextView) rootView.findViewById(id);
      if (reminderTimeType == null) {
        break missingId;
      }

      id = R.id.reminder_title;
      EditText reminderTitle = (EditText) rootView.findViewById(id);
      if (reminderTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new FragmentReminderEditBinding((ConstraintLayout) rootView, reminderRemindLy,
          reminderRemindTxt, reminderRepeatLy, reminderRepeatTxt, reminderSave, reminderTimeLy,
          reminderTimeTxt, reminderTimeType, reminderTitle);
    }
    // Reports the failure by resource name in "package:type/entry" form, for example the entry
    // reminder_title, rather than by its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
