/*
 * Binds the activity_reminder_item_detail layout: a ConstraintLayout root holding a TitleBar, an
 * ImageView, three LinearLayouts and six TextViews. inflate builds the tree, and bind resolves
 * eleven IDs in a fixed order, stopping at the first absent one and throwing with its resource
 * name. Every view is held in a final, non-null field, so callers can set the detail texts
 * directly with no lookups after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.fenrelix.luckycalendar.R;

public final class ActivityReminderItemDetailBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot as a ConstraintLayout, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout reminderDetailRemindLy;

  @NonNull
  public final TextView reminderDetailRemindTxt;

  @NonNull
  public final LinearLayout reminderDetailRepeatLy;

  @NonNull
  public final TextView reminderDetailRepeatTxt;

  @NonNull
  public final TextView reminderDetailStatus;

  @NonNull
  public final LinearLayout reminderDetailTimeLy;

  @NonNull
  public final TextView reminderDetailTimeTxt;

  @NonNull
  public final TextView reminderDetailTimeType;

  @NonNull
  public final TextView reminderDetailTitle;

  @NonNull
  public final ImageView reminderDetailTop;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private, so the only path to an instance is bind, which has checked all eleven views for null
   * and cast the root.
   */
  private ActivityReminderItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout reminderDetailRemindLy, @NonNull TextView reminderDetailRemindTxt,
      @NonNull LinearLayout reminderDetailRepeatLy, @NonNull TextView reminderDetailRepeatTxt,
      @NonNull TextView reminderDetailStatus, @NonNull LinearLayout reminderDetailTimeLy,
      @NonNull TextView reminderDetailTimeTxt, @NonNull TextView reminderDetailTimeType,
      @NonNull TextView reminderDetailTitle, @NonNull ImageView reminderDetailTop,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.reminderDetailRemindLy = reminderDetailRemindLy;
    this.reminderDetailRemindTxt = reminderDetailRemindTxt;
    this.reminderDetailRepeatLy = reminderDetailRepeatLy;
    this.reminderDetailRepeatTxt = reminderDetailRepeatTxt;
    this.reminderDetailStatus = reminderDetailStatus;
    this.reminderDetailTimeLy = reminderDetailTimeLy;
    this.reminderDetailTimeTxt = reminderDetailTimeTxt;
    this.reminderDetailTimeType = reminderDetailTimeType;
    this.reminderDetailTitle = reminderDetailTitle;
    this.reminderDetailTop = reminderDetailTop;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the XML root are ignored until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, so false is used here to hand bind
    // the layout root. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_reminder_item_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderItemDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order fixes which ID is reported. For example, with reminder_detail_status and
    // titlebar both absent, id is reminder_detail_status at the break, so titlebar is never
    // searched or named.
    missingId: {
      id = R.id.reminder_detail_remind_ly;
      LinearLayout reminderDetailRemindLy = rootView.findViewById(id);
      if (reminderDetailRemindLy == null) {
        break missingId;
      }

      id = R.id.reminder_detail_remind_txt;
      // The found view is cast to TextView on assignment, so a view with this ID but another class
      // throws ClassCastException rather than being reported missing.
      TextView reminderDetailRemindTxt = rootView.findViewById(id);
      if (reminderDetailRemindTxt == null) {
        break missingId;
      }

      id = R.id.reminder_detail_repeat_ly;
      LinearLayout reminderDetailRepeatLy = rootView.findViewById(id);
      if (reminderDetailRepeatLy == null) {
        break missingId;
      }

      id = R.id.reminder_detail_repeat_txt;
      TextView reminderDetailRepeatTxt = rootView.findViewById(id);
      if (reminderDetailRepeatTxt == null) {
        break missingId;
      }

      id = R.id.reminder_detail_status;
      TextView reminderDetailStatus = rootView.findViewById(id);
      if (reminderDetailStatus == null) {
        break missingId;
      }

      id = R.id.reminder_detail_time_ly;
      LinearLayout reminderDetailTimeLy = rootView.findViewById(id);
      if (reminderDetailTimeLy == null) {
        break missingId;
      }

      id = R.id.reminder_detail_time_txt;
      TextView reminderDetailTimeTxt = rootView.findViewById(id);
      if (reminderDetailTimeTxt == null) {
        break missingId;
      }

      id = R.id.reminder_detail_time_type;
      TextView reminderDetailTimeType = rootView.findViewById(id);
      if (reminderDetailTimeType == null) {
        break missingId;
      }

      id = R.id.reminder_detail_title;
      TextView reminderDetailTitle = rootView.findViewById(id);
      if (reminderDetailTitle == null) {
        break missingId;
      }

      id = R.id.reminder_detail_top;
      ImageView reminderDetailTop = rootView.findViewById(id);
      if (reminderDetailTop == null) {
        break missingId;
      }

      // titlebar is also bound by the create and edit layouts, so an error naming it does not
      // identify this layout.
      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityReminderItemDetailBinding((ConstraintLayout) rootView,
          reminderDetailRemindLy, reminderDetailRemindTxt, reminderDetailRepeatLy,
          reminderDetailRepeatTxt, reminderDetailStatus, reminderDetailTimeLy, reminderDetailTimeTxt,
          reminderDetailTimeType, reminderDetailTitle, reminderDetailTop, titlebar);
    }
    // Converts the numeric ID held at the break into its resource name, so the exception message
    // names the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
