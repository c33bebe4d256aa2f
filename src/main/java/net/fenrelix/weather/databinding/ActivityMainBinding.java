/*
 * Ties the activity_main layout to typed fields so callers reach its views without repeated
 * lookups. Each inflate overload builds the view tree and passes it to bind. bind looks up each
 * required child by ID in a fixed order. It either returns a binding with every field set or
 * throws, naming the first ID it could not find. The layout root must be a LinearLayout; it is
 * stored both as the private root and as the public container field.
 */
package net.fenrelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.weather.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root view, handed out publicly by bind.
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
   * Reached only from bind after every lookup has succeeded, so it stores the views without
   * checking them.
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
    // Passes a null parent and no attaching, so the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand afterwards, so bind sees the same view
    // either way. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The cast assumes the layout root is a LinearLayout; any other root throws ClassCastException
    // before any ID lookup.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Each step sets id before searching, so a break out of this labeled block leaves id holding
    // exactly the missing view's ID.
    missingId: {
      id = R.id.fragment_container;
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

      id = R.id.nav_tabs;
      LinearLayout navTabs = rootView.findViewById(id);
      if (navTabs == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, container, fragmentContainer,
          ivNavTabGua, navTabCalendar, navTabGua, navTabLucky, navTabMine, navTabWeather, navTabs);
    }
    // Turns the leftover ID into its full resource name so the NullPointerException points to the
    // exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
