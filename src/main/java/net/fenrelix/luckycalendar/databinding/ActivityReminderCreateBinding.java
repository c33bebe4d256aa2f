/*
 * Binds the activity_reminder_create layout: a LinearLayout root holding a TitleBar, a ViewPager
 * and a SmartTabLayout. bind resolves them in that order and returns an instance only when all
 * three are present; otherwise it throws, naming the first missing ID. The pager and the tab strip
 * are exposed as separate fields, and nothing here links one to the other.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import net.fenrelix.luckycalendar.R;

public final class ActivityReminderCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  private ActivityReminderCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titlebar, @NonNull ViewPager viewpager,
      @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs. Attaching by
    // addView afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reminder_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // titlebar is an ID shared with the other reminder bindings, so an error naming it does not
      // by itself say which layout was being bound.
      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Looked up last; a layout missing both the pager and the tab strip reports only viewpager.
      id = R.id.viewpagertab;
      SmartTabLayout viewpagertab = rootView.findViewById(id);
      if (viewpagertab == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityReminderCreateBinding((LinearLayout) rootView, titlebar, viewpager,
          viewpagertab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
