/*
 * Gives typed, direct access to the views of the fragment_weather layout, whose root is a
 * RelativeLayout. Both inflate methods inflate that layout and pass its root to bind, and bind can
 * also be called on a view inflated elsewhere. bind looks up fourteen child ids in a fixed order
 * and stops at the first one that resolves to null, throwing a NullPointerException that names it.
 * Otherwise it casts the root and passes every view to the private constructor, so a returned
 * binding always has all fields set.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.view.PageIndicatorView;

public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind fills it with the same object it stores in the public
   * root field, so the two never differ.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idFragmentWeatherAddCity;

  @NonNull
  public final TextView idFragmentWeatherCityName;

  @NonNull
  public final ImageView idFragmentWeatherDingWei;

  @NonNull
  public final Button idFragmentWeatherDingweiButton;

  @NonNull
  public final LinearLayout idFragmentWeatherDingweiFailLayout;

  /**
   * Bound as PageIndicatorView, so the view under this id must be that class or a subclass of it,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PageIndicatorView idFragmentWeatherIndicator;

  @NonNull
  public final View idFragmentWeatherStatusBar;

  @NonNull
  public final RelativeLayout idFragmentWeatherTitleLayout;

  @NonNull
  public final ImageView idFragmentWeatherTopBg;

  @NonNull
  public final ImageView idFragmentWeatherTopBg2;

  @NonNull
  public final ImageView imgFloatBtn1;

  @NonNull
  public final ImageView imgFloatBtn2;

  /**
   * Not found by id: it is the view passed to bind, cast to RelativeLayout, and so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView tvBofnagWeather;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to get an instance. It assigns each argument as given and
   * checks nothing, leaving the non-null guarantee to bind.
   */
  private FragmentWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idFragmentWeatherAddCity, @NonNull TextView idFragmentWeatherCityName,
      @NonNull ImageView idFragmentWeatherDingWei, @NonNull Button idFragmentWeatherDingweiButton,
      @NonNull LinearLayout idFragmentWeatherDingweiFailLayout,
      @NonNull PageIndicatorView idFragmentWeatherIndicator,
      @NonNull View idFragmentWeatherStatusBar,
      @NonNull RelativeLayout idFragmentWeatherTitleLayout,
      @NonNull ImageView idFragmentWeatherTopBg, @NonNull ImageView idFragmentWeatherTopBg2,
      @NonNull ImageView imgFloatBtn1, @NonNull ImageView imgFloatBtn2,
      @NonNull RelativeLayout root, @NonNull ImageView tvBofnagWeather,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.idFragmentWeatherAddCity = idFragmentWeatherAddCity;
    this.idFragmentWeatherCityName = idFragmentWeatherCityName;
    this.idFragmentWeatherDingWei = idFragmentWeatherDingWei;
    this.idFragmentWeatherDingweiButton = idFragmentWeatherDingweiButton;
    this.idFragmentWeatherDingweiFailLayout = idFragmentWeatherDingweiFailLayout;
    this.idFragmentWeatherIndicator = idFragmentWeatherIndicator;
    this.idFragmentWeatherStatusBar = idFragmentWeatherStatusBar;
    this.idFragmentWeatherTitleLayout = idFragmentWeatherTitleLayout;
    this.idFragmentWeatherTopBg = idFragmentWeatherTopBg;
    this.idFragmentWeatherTopBg2 = idFragmentWeatherTopBg2;
    this.imgFloatBtn1 = imgFloatBtn1;
    this.imgFloatBtn2 = imgFloatBtn2;
    this.root = root;
    this.tvBofnagWeather = tvBofnagWeather;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout parameters from a
   * container. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Inflating with false returns the layout's
    // own root rather than parent, which bind needs, while a non-null parent still lets the
    // inflater build layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    // A true flag needs a non-null parent, or parent.addView throws NullPointerException. The view
    // is added before bind runs, so a bind failure leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the fourteen ids. findViewById returns null for an absent
   * id, and each typed assignment throws ClassCastException if the view found is not of the
   * declared type.
   */
  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // break missingId skips the return and lands after the block with id still holding the failed
    // lookup. So only the first missing view in this order is ever reported.
    missingId: {
      id = R.id.id_fragment_weather_add_city;
      ImageView idFragmentWeatherAddCity = rootView.findViewById(id);
      if (idFragmentWeatherAddCity == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_city_name;
      TextView idFragmentWeatherCityName = rootView.findViewById(id);
      if (idFragmentWeatherCityName == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_ding_wei;
      ImageView idFragmentWeatherDingWei = rootView.findViewById(id);
      if (idFragmentWeatherDingWei == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_dingwei_button;
      Button idFragmentWeatherDingweiButton = rootView.findViewById(id);
      if (idFragmentWeatherDingweiButton == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_dingwei_fail_layout;
      LinearLayout idFragmentWeatherDingweiFailLayout = rootView.findViewById(id);
      if (idFragmentWeatherDingweiFailLayout == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_indicator;
      PageIndicatorView idFragmentWeatherIndicator = rootView.findViewById(id);
      if (idFragmentWeatherIndicator == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_status_bar;
      View idFragmentWeatherStatusBar = rootView.findViewById(id);
      if (idFragmentWeatherStatusBar == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_title_layout;
      RelativeLayout idFragmentWeatherTitleLayout = rootView.findViewById(id);
      if (idFragmentWeatherTitleLayout == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_top_bg;
      ImageView idFragmentWeatherTopBg = rootView.findViewById(id);
      if (idFragmentWeatherTopBg == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_top_bg_2;
      ImageView idFragmentWeatherTopBg2 = rootView.findViewById(id);
      if (idFragmentWeatherTopBg2 == null) {
        break missingId;
      }

      id = R.id.img_float_btn_1;
      ImageView imgFloatBtn1 = rootView.findViewById(id);
      if (imgFloatBtn1 == null) {
        break missingId;
      }

      id = R.id.img_float_btn_2;
      ImageView imgFloatBtn2 = rootView.findViewById(id);
      if (imgFloatBtn2 == null) {
        break missingId;
      }

      // The root needs no lookup or null check. The cast comes after twelve lookups, so a root
      // that is not a RelativeLayout throws ClassCastException only once those twelve ids are
      // found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_bofnag_weather;
      ImageView tvBofnagWeather = rootView.findViewById(id);
      if (tvBofnagWeather == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentWeatherBinding((RelativeLayout) rootView, idFragmentWeatherAddCity,
          idFragmentWeatherCityName, idFragmentWeatherDingWei, idFragmentWeatherDingweiButton,
          idFragmentWeatherDingweiFailLayout, idFragmentWeatherIndicator,
          idFragmentWeatherStatusBar, idFragmentWeatherTitleLayout, idFragmentWeatherTopBg,
          idFragmentWeatherTopBg2, imgFloatBtn1, imgFloatBtn2, root, tvBofnagWeather, viewpager);
    }
    // Example: if viewpager alone is absent, the last lookup breaks with id = R.id.viewpager.
    // getResourceName then returns a name of the form package:id/viewpager, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
