/*
 * Binds the activity_main layout: a LinearLayout root holding a FrameLayout, six LinearLayouts
 * with nav_tab names and an ImageView. Both inflate overloads funnel into bind. bind resolves
 * eight child IDs in a fixed order and throws at the first one absent, so a returned instance
 * never has a null field. Unlike the other fields, container is not looked up; it is the root
 * itself, so container and getRoot return one object.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root here rather than searching for an ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivNavTabGua;

  @NonNull
  public final LinearLayout navTabCalendar;

  @NonNull
  public final LinearLayout navTabGua;

  @NonNull
  public final LinearLayout navTabLucky;

  @NonNull
  public final LinearLayout navTabMine;

  @NonNull
  public final LinearLayout navTabWeather;

  @NonNull
  public final LinearLayout navTabs;

  /**
   * rootView and container receive the same reference from bind.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivNavTabGua,
      @NonNull LinearLayout navTabCalendar, @NonNull LinearLayout navTabGua,
      @NonNull LinearLayout navTabLucky, @NonNull LinearLayout navTabMine,
      @NonNull LinearLayout navTabWeather, @NonNull LinearLayout navTabs) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.ivNavTabGua = ivNavTabGua;
    this.navTabCalendar = navTabCalendar;
    this.navTabGua = navTabGua;
    this.navTabLucky = navTabLucky;
    this.navTabMine = navTabMine;
    this.navTabWeather = navTabWeather;
    this.navTabs = navTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, reaches bind. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as container, so no ID is set for it and it can never be the one reported
      // missing. If the root is not a LinearLayout, this cast throws ClassCastException before any
      // lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.fragment_container;
      // If fragment_container is absent, id was just set to it, so the error names it even though
      // container came first.
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_nav_tab_gua;
      ImageView ivNavTabGua = rootView.findViewById(id);
      if (ivNavTabGua == null) {
        break missingId;
      }

      id = R.id.nav_tab_calendar;
      LinearLayout navTabCalendar = rootView.findViewById(id);
      if (navTabCalendar == null) {
        break missingId;
      }

      id = R.id.nav_tab_gua;
      LinearLayout navTabGua = rootView.findViewById(id);
      if (navTabGua == null) {
        break missingId;
      }

      id = R.id.nav_tab_lucky;
      LinearLayout navTabLucky = rootView.findViewById(id);
      if (navTabLucky == null) {
        break missingId;
      }

      id = R.id.nav_tab_mine;
      LinearLayout navTabMine = rootView.findViewById(id);
      if (navTabMine == null) {
        break missingId;
      }

      id = R.id.nav_tab_weather;
      LinearLayout navTabWeather = rootView.findViewById(id);
      if (navTabWeather == null) {
        break missingId;
      }

      // nav_tabs is checked last, so a layout missing both it and an earlier tab reports only the
      // earlier one.
      id = R.id.nav_tabs;
      LinearLayout navTabs = rootView.findViewById(id);
      if (navTabs == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, container, fragmentContainer,
          ivNavTabGua, navTabCalendar, navTabGua, navTabLucky, navTabMine, navTabWeather, navTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
