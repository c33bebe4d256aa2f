/*
 * Binds the views of the fragment_weather_page layout to typed final fields, so callers reach each
 * widget without repeated lookups. A caller either uses one of the inflate overloads, both of
 * which end in bind, or passes an already inflated root to bind directly. bind looks up
 * thirty-three ids in a fixed order under that root and throws at the first one it cannot find, so
 * every field of a returned instance is non-null. The instance holds no other state: its fields
 * point into the inflated hierarchy, and getRoot returns that hierarchy's top RelativeLayout.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.topon.ToponAdView;
import net.fenrelix.luckycalendar.view.BubbleItemView;
import net.fenrelix.luckycalendar.view.weatherview.WeatherHourView;
import net.fenrelix.luckycalendar.view.weatherview.WeatherView;

/**
 * 天气界面
 */
public final class FragmentWeatherPageBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts the view it
   * is given to RelativeLayout, so a root of any other type fails with ClassCastException before
   * this field is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of two ad views the layout must contain. bind fills it from d_ad and fills dAd2 from
   * d_ad_2, so swapping those ids in the layout swaps which field each view lands in.
   */
  @NonNull
  public final ToponAdView dAd;

  @NonNull
  public final ToponAdView dAd2;

  @NonNull
  public final LinearLayout idFragmentWeatherNowDayLayout;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. bind requires it under the id
   * refreshLayout, which is camel case unlike most ids in this layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLastWeather;

  @NonNull
  public final RelativeLayout rlTomorrowWeather;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as ImageView even though its name starts with tv, so callers set an image on it, not
   * text.
   */
  @NonNull
  public final ImageView tvLastWeatherIcon;

  /**
   * 下一天日期
   */
  @NonNull
  public final TextView tvNextDay;

  /**
   * 下一天温度范围
   */
  @NonNull
  public final TextView tvNextTempRange;

  /**
   * 下一天天气描述
   */
  @NonNull
  public final TextView tvNextWeather;

  /**
   * Like tvLastWeatherIcon, this is an ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvNextWeatherIcon;

  /**
   * 当天日期
   */
  @NonNull
  public final TextView tvNowDay;

  /**
   * 当天温度范围
   */
  @NonNull
  public final TextView tvNowTempRange;

  /**
   * 当天天气描述
   */
  @NonNull
  public final TextView tvNowWeather;

  /**
   * 当前温度
   */
  @NonNull
  public final TextView tvTemp;

  /**
   * 天气
   */
  @NonNull
  public final TextView tvWeather;

  /**
   * 空气质量指数
   */
  @NonNull
  public final TextView tvWeatherAqi;

  /**
   * Paired with tvWeatherAqi. bind finds it under tv_weather_aqi_quality, in the lookup that
   * follows the AQI text view.
   */
  @NonNull
  public final TextView tvWeatherAqiQuality;

  /**
   * 天气详情
   */
  @NonNull
  public final TextView tvWeatherDetail;

  /**
   * 日出
   */
  @NonNull
  public final TextView tvWeatherRichu;

  /**
   * 日落
   */
  @NonNull
  public final TextView tvWeatherRiluo;

  /**
   * 天气分享
   */
  @NonNull
  public final TextView tvWeatherShare;

  /**
   * Typed as plain View, so bind accepts any widget that carries the id view. Callers get no
   * subtype methods from it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * First of six BubbleItemView fields, bound one by one from w_bubble_1 to w_bubble_6. The layout
   * must contain all six, or bind throws.
   */
  @NonNull
  public final BubbleItemView wBubble1;

  @NonNull
  public final BubbleItemView wBubble2;

  @NonNull
  public final BubbleItemView wBubble3;

  @NonNull
  public final BubbleItemView wBubble4;

  @NonNull
  public final BubbleItemView wBubble5;

  @NonNull
  public final BubbleItemView wBubble6;

  /**
   * 天气气泡容器
   */
  @NonNull
  public final FrameLayout weatherBubbleContainer;

  /**
   * Bound from weather_view. The field below with the 24 suffix uses the separate weather_view_24
   * id and the WeatherHourView type.
   */
  @NonNull
  public final WeatherView weatherView;

  @NonNull
  public final WeatherHourView weatherView24;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It only stores references and does no lookups of its own.
   */
  private FragmentWeatherPageBinding(@NonNull RelativeLayout rootView, @NonNull ToponAdView dAd,
      @NonNull ToponAdView dAd2, @NonNull LinearLayout idFragmentWeatherNowDayLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlLastWeather,
      @NonNull RelativeLayout rlTomorrowWeather, @NonNull NestedScrollView scrollView,
      @NonNull ImageView tvLastWeatherIcon, @NonNull TextView tvNextDay,
      @NonNull TextView tvNextTempRange, @NonNull TextView tvNextWeather,
      @NonNull ImageView tvNextWeatherIcon, @NonNull TextView tvNowDay,
      @NonNull TextView tvNowTempRange, @NonNull TextView tvNowWeather, @NonNull TextView tvTemp,
      @NonNull TextView tvWeather, @NonNull TextView tvWeatherAqi,
      @NonNull TextView tvWeatherAqiQuality, @NonNull TextView tvWeatherDetail,
      @NonNull TextView tvWeatherRichu, @NonNull TextView tvWeatherRiluo,
      @NonNull TextView tvWeatherShare, @NonNull View view, @NonNull BubbleItemView wBubble1,
      @NonNull BubbleItemView wBubble2, @NonNull BubbleItemView wBubble3,
      @NonNull BubbleItemView wBubble4, @NonNull BubbleItemView wBubble5,
      @NonNull BubbleItemView wBubble6, @NonNull FrameLayout weatherBubbleContainer,
      @NonNull WeatherView weatherView, @NonNull WeatherHourView weatherView24) {
    this.rootView = rootView;
    this.dAd = dAd;
    this.dAd2 = dAd2;
    this.idFragmentWeatherNowDayLayout = idFragmentWeatherNowDayLayout;
    this.refreshLayout = refreshLayout;
    this.rlLastWeather = rlLastWeather;
    this.rlTomorrowWeather = rlTomorrowWeather;
    this.scrollView = scrollView;
    this.tvLastWeatherIcon = tvLastWeatherIcon;
    this.tvNextDay = tvNextDay;
    this.tvNextTempRange = tvNextTempRange;
    this.tvNextWeather = tvNextWeather;
    this.tvNextWeatherIcon = tvNextWeatherIcon;
    this.tvNowDay = tvNowDay;
    this.tvNowTempRange = tvNowTempRange;
    this.tvNowWeather = tvNowWeather;
    this.tvTemp = tvTemp;
    this.tvWeather = tvWeather;
    this.tvWeatherAqi = tvWeatherAqi;
    this.tvWeatherAqiQuality = tvWeatherAqiQuality;
    this.tvWeatherDetail = tvWeatherDetail;
    this.tvWeatherRichu = tvWeatherRichu;
    this.tvWeatherRiluo = tvWeatherRiluo;
    this.tvWeatherShare = tvWeatherShare;
    this.view = view;
    this.wBubble1 = wBubble1;
    this.wBubble2 = wBubble2;
    this.wBubble3 = wBubble3;
    this.wBubble4 = wBubble4;
    this.wBubble5 = wBubble5;
    this.wBubble6 = wBubble6;
    this.weatherBubbleContainer = weatherBubbleContainer;
    this.weatherView = weatherView;
    this.weatherView24 = weatherView24;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, narrowing the ViewBinding return type
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent at inflate time, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentWeatherPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent. A
    // given parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_weather_page, parent, false);
    // Attaching here, instead of through the inflater, keeps root as the value handed to bind.
    // With attachToParent true and a null parent, addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the view is already added to the
    // parent.
    return bind(root);
  }

  /**
   * Walks the ids in declaration order, and the local id always holds the one being checked. When
   * a lookup returns null, the block is left with id naming that view. Example: if w_bubble_3 is
   * absent, lookups 1 through 26 succeed, the 27th returns null, and the exception reports that
   * id. A view that exists but has the wrong class raises ClassCastException at its assignment
   * instead of this message.
   */
  @NonNull
  public static FragmentWeatherPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block. Each break missingId skips the remaining lookups and the constructor call,
    // and jumps to the error code after the block. Normal completion ends in the return, so that
    // code runs only through a break.
    missingId: {
      // findViewById searches rootView and all its descendants, so each id only needs to appear
      // somewhere in the inflated tree, not as a direct child.
      id = R.id.d_ad;
      ToponAdView dAd = rootView.findViewById(id);
      if (dAd == null) {
        break missingId;
      }

      id = R.id.d_ad_2;
      ToponAdView dAd2 = rootView.findViewById(id);
      if (dAd2 == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_now_day_layout;
      LinearLayout idFragmentWeatherNowDayLayout = rootView.findViewById(id);
      if (idFragmentWeatherNowDayLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_last_weather;
      RelativeLayout rlLastWeather = rootView.findViewById(id);
      if (rlLastWeather == null) {
        break missingId;
      }

      id = R.id.rl_tomorrow_weather;
      RelativeLayout rlTomorrowWeather = rootView.findViewById(id);
      if (rlTomorrowWeather == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_last_weather_icon;
      ImageView tvLastWeatherIcon = rootView.findViewById(id);
      if (tvLastWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_next_day;
      TextView tvNextDay = rootView.findViewById(id);
      if (tvNextDay == null) {
        break missingId;
      }

      id = R.id.tv_next_temp_range;
      TextView tvNextTempRange = rootView.findViewById(id);
      if (tvNextTempRange == null) {
        break missingId;
      }

      id = R.id.tv_next_weather;
      TextView tvNextWeather = rootView.findViewById(id);
      if (tvNextWeather == null) {
        break missingId;
      }

      id = R.id.tv_next_weather_icon;
      ImageView tvNextWeatherIcon = rootView.findViewById(id);
      if (tvNextWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_now_day;
      TextView tvNowDay = rootView.findViewById(id);
      if (tvNowDay == null) {
        break missingId;
      }

      id = R.id.tv_now_temp_range;
      TextView tvNowTempRange = rootView.findViewById(id);
      if (tvNowTempRange == null) {
        break missingId;
      }

      id = R.id.tv_now_weather;
      TextView tvNowWeather = rootView.findViewById(id);
      if (tvNowWeather == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_aqi;
      TextView tvWeatherAqi = rootView.findViewById(id);
      if (tvWeatherAqi == null) {
        break missingId;
      }

      id = R.id.tv_weather_aqi_quality;
      TextView tvWeatherAqiQuality = rootView.findViewById(id);
      if (tvWeatherAqiQuality == null) {
        break missingId;
      }

      id = R.id.tv_weather_detail;
      TextView tvWeatherDetail = rootView.findViewById(id);
      if (tvWeatherDetail == null) {
        break missingId;
      }

      id = R.id.tv_weather_richu;
      TextView tvWeatherRichu = rootView.findViewById(id);
      if (tvWeatherRichu == null) {
        break missingId;
      }

      id = R.id.tv_weather_riluo;
      TextView tvWeatherRiluo = rootView.findViewById(id);
      if (tvWeatherRiluo == null) {
        break missingId;
      }

      id = R.id.tv_weather_share;
      TextView tvWeatherShare = rootView.findViewById(id);
      if (tvWeatherShare == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.w_bubble_1;
      BubbleItemView wBubble1 = rootView.findViewById(id);
      if (wBubble1 == null) {
        break missingId;
      }

      id = R.id.w_bubble_2;
      BubbleItemView wBubble2 = rootView.findViewById(id);
      if (wBubble2 == null) {
        break missingId;
      }

      id = R.id.w_bubble_3;
      BubbleItemView wBubble3 = rootView.findViewById(id);
      if (wBubble3 == null) {
        break missingId;
      }

      id = R.id.w_bubble_4;
      BubbleItemView wBubble4 = rootView.findViewById(id);
      if (wBubble4 == null) {
        break missingId;
      }

      id = R.id.w_bubble_5;
      BubbleItemView wBubble5 = rootView.findViewById(id);
      if (wBubble5 == null) {
        break missingId;
      }

      id = R.id.w_bubble_6;
      BubbleItemView wBubble6 = rootView.findViewById(id);
      if (wBubble6 == null) {
        break missingId;
      }

      id = R.id.weather_bubble_container;
      FrameLayout weatherBubbleContainer = rootView.findViewById(id);
      if (weatherBubbleContainer == null) {
        break missingId;
      }

      id = R.id.weather_view;
      WeatherView weatherView = rootView.findViewById(id);
      if (weatherView == null) {
        break missingId;
      }

      id = R.id.weather_view_24;
      WeatherHourView weatherView24 = rootView.findViewById(id);
      if (weatherView24 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The argument order must match the
      // constructor's parameter list: many neighbouring parameters share TextView, ImageView or
      // BubbleItemView, so a swap would still compile and silently bind the wrong widget.
      return new FragmentWeatherPageBinding((RelativeLayout) rootView, dAd, dAd2,
          idFragmentWeatherNowDayLayout, refreshLayout, rlLastWeather, rlTomorrowWeather,
          scrollView, tvLastWeatherIcon, tvNextDay, tvNextTempRange, tvNextWeather,
          tvNextWeatherIcon, tvNowDay, tvNowTempRange, tvNowWeather, tvTemp, tvWeather, tvWeatherAqi,
          tvWeatherAqiQuality, tvWeatherDetail, tvWeatherRichu, tvWeatherRiluo, tvWeatherShare,
          view, wBubble1, wBubble2, wBubble3, wBubble4, wBubble5, wBubble6, weatherBubbleContainer,
          weatherView, weatherView24);
    }
    // Turns the numeric id left by the failing lookup into its full resource name, with package,
    // type and entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time, not later at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
