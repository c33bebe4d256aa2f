/*
 * Binds a picker layout rooted at a LinearLayout and exposes thirteen required child views: six
 * WheelViews, two LinearLayouts and five TextViews. Both inflate overloads inflate without
 * attaching, add the root to the parent when asked, and call bind. bind looks every child up by id
 * under the root and constructs the binding only once all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.contrarywind.view.WheelView;

import net.fenrelix.luckycalendar.R;

/**
 * This is the viewBinder class for the layout resource pickerview_custom_time.xml
 */
public final class PickerviewCustomTimeBinding implements ViewBinding {
  /**
   * The root cast from the view given to bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each WheelView field comes from a non-null lookup in bind, so callers need no null check.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * Found by id like the others; since findViewById also checks the view it is called on, this is
   * the root itself if the root carries the timepicker id.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView timepickerCancel;

  @NonNull
  public final TextView timepickerConfirm;

  @NonNull
  public final TextView timepickerGongli;

  @NonNull
  public final TextView timepickerNongli;

  @NonNull
  public final LinearLayout timepickerSwitcher;

  @NonNull
  public final TextView timepickerTitle;

  @NonNull
  public final WheelView year;

  private PickerviewCustomTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView timepickerCancel, @NonNull TextView timepickerConfirm,
      @NonNull TextView timepickerGongli, @NonNull TextView timepickerNongli,
      @NonNull LinearLayout timepickerSwitcher, @NonNull TextView timepickerTitle,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.timepickerCancel = timepickerCancel;
    this.timepickerConfirm = timepickerConfirm;
    this.timepickerGongli = timepickerGongli;
    this.timepickerNongli = timepickerNongli;
    this.timepickerSwitcher = timepickerSwitcher;
    this.timepickerTitle = timepickerTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout root and not the parent; addView below
    // attaches on request, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomTimeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves the id of the absent view; for
    // example, if the month wheel is missing, day, hour and min are found, id is R.id.month at the
    // break, and second through year are never looked up.
    missingId: {
      id = R.id.day;
      WheelView day = (WheelView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = (WheelView) rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = (WheelView) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.timepicker_cancel;
      TextView timepickerCancel = (TextView) rootView.findViewById(id);
      if (timepickerCancel == null) {
        break missingId;
      }

      id = R.id.timepicker_confirm;
      TextView timepickerConfirm = (TextView) rootView.findViewById(id);
      if (timepickerConfirm == null) {
        break missingId;
      }

      id = R.id.timepicker_gongli;
      TextView timepickerGongli = (TextView) rootView.findViewById(id);
      if (timepickerGongli == null) {
        break missingId;
      }

      id = R.id.timepicker_nongli;
      TextView timepickerNongli = (TextView) rootView.findViewById(id);
      if (timepickerNongli == null) {
        break missingId;
      }

      id = R.id.timepicker_switcher;
      LinearLayout timepickerSwitcher = (LinearLayout) rootView.findViewById(id);
      if (timepickerSwitcher == null) {
        break missingId;
      }

      id = R.id.timepicker_title;
      TextView timepickerTitle = (TextView) rootView.findViewById(id);
      if (timepickerTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // All thirteen views are non-null here; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new PickerviewCustomTimeBinding((LinearLayout) rootView, day, hour, min, month,
          second, timepicker, timepickerCancel, timepickerConfirm, timepickerGongli,
          timepickerNongli, timepickerSwitcher, timepickerTitle, year);
    }
    // getResourceName turns the numeric id into a readable name for the message and throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
