/*
 * Gives typed access to the home layout: inflate expands R.layout.fragment_home and hands the root
 * to bind. bind resolves forty child views by id, one after another, and passes them with the
 * LinearLayout root to the private constructor. The views mix platform widgets with library ones:
 * a CalendarView and CalendarLayout, a Banner, two ToponAdView instances, a RecyclerView and a
 * NestedScrollView. The weather area is exposed as three parallel groups of five numbered views,
 * which pair up by number only through their names. Binding is all-or-nothing: the first missing
 * id raises a NullPointerException, and no partly filled binding is returned.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.youth.banner.Banner;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.topon.ToponAdView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and returned through the covariant getRoot, so callers get the LinearLayout type
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btHomeAdd;

  @NonNull
  public final ImageView btHomeNavJin;

  /**
   * CalendarView and lyCalendar's CalendarLayout come from the same library but are bound here as
   * two independent fields; this class links them in no way.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * dAd and dAd2 share the ToponAdView type and differ only by id, d_ad versus d_ad_2, so swapping
   * those ids in the layout swaps which field each ad view lands in without any error.
   */
  @NonNull
  public final ToponAdView dAd;

  @NonNull
  public final ToponAdView dAd2;

  @NonNull
  public final RecyclerView idFragmentHomeJgwContent;

  /**
   * img_float_btn_1 and img_float_btn_2 are also used by FragmentGuaBinding; each binding searches
   * only its own inflated tree, so the shared ids do not clash.
   */
  @NonNull
  public final ImageView imgFloatBtn1;

  @NonNull
  public final ImageView imgFloatBtn2;

  @NonNull
  public final ImageView imgNavLeft;

  @NonNull
  public final ImageView ivTmpImg;

  /**
   * Only the reference is held; adapter setup and any lifecycle calls on the Banner are left to
   * the code that owns this binding.
   */
  @NonNull
  public final Banner lyBanner;

  @NonNull
  public final CalendarLayout lyCalendar;

  @NonNull
  public final ConstraintLayout lyDateInfo;

  @NonNull
  public final LinearLayout lyReminder;

  @NonNull
  public final LinearLayout lyWeather;

  @NonNull
  public final RelativeLayout navBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateDesc;

  @NonNull
  public final TextView txtDateHuangli;

  @NonNull
  public final TextView txtTitleDate;

  @NonNull
  public final TextView txtTmp;

  @NonNull
  public final TextView txtTmpScope;

  @NonNull
  public final TextView txtWeatherLocation;

  /**
   * First of five weather image slots. Together with weatherItemTime1 to 5 and weatherItemTmp1 to
   * 5 they form numbered columns by name only, e.g. slot 3 is weatherItemImg3, weatherItemTime3
   * and weatherItemTmp3.
   */
  @NonNull
  public final ImageView weatherItemImg1;

  @NonNull
  public final ImageView weatherItemImg2;

  @NonNull
  public final ImageView weatherItemImg3;

  @NonNull
  public final ImageView weatherItemImg4;

  @NonNull
  public final ImageView weatherItemImg5;

  @NonNull
  public final TextView weatherItemTime1;

  @NonNull
  public final TextView weatherItemTime2;

  @NonNull
  public final TextView weatherItemTime3;

  @NonNull
  public final TextView weatherItemTime4;

  @NonNull
  public final TextView weatherItemTime5;

  @NonNull
  public final TextView weatherItemTmp1;

  @NonNull
  public final TextView weatherItemTmp2;

  @NonNull
  public final TextView weatherItemTmp3;

  @NonNull
  public final TextView weatherItemTmp4;

  @NonNull
  public final TextView weatherItemTmp5;

  /**
   * Takes all forty-one views by position. Eighteen parameters are TextView and eleven are
   * ImageView, so two same-typed arguments in the wrong order still compile, and the call in bind
   * must list them in exactly this order.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btHomeAdd,
      @NonNull ImageView btHomeNavJin, @NonNull CalendarView calendarView, @NonNull ToponAdView dAd,
      @NonNull ToponAdView dAd2, @NonNull RecyclerView idFragmentHomeJgwContent,
      @NonNull ImageView imgFloatBtn1, @NonNull ImageView imgFloatBtn2,
      @NonNull ImageView imgNavLeft, @NonNull ImageView ivTmpImg, @NonNull Banner lyBanner,
      @NonNull CalendarLayout lyCalendar, @NonNull ConstraintLayout lyDateInfo,
      @NonNull LinearLayout lyReminder, @NonNull LinearLayout lyWeather,
      @NonNull RelativeLayout navBar, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvLocation, @NonNull TextView txtDate, @NonNull TextView txtDateDesc,
      @NonNull TextView txtDateHuangli, @NonNull TextView txtTitleDate, @NonNull TextView txtTmp,
      @NonNull TextView txtTmpScope, @NonNull TextView txtWeatherLocation,
      @NonNull ImageView weatherItemImg1, @NonNull ImageView weatherItemImg2,
      @NonNull ImageView weatherItemImg3, @NonNull ImageView weatherItemImg4,
      @NonNull ImageView weatherItemImg5, @NonNull TextView weatherItemTime1,
      @NonNull TextView weatherItemTime2, @NonNull TextView weatherItemTime3,
      @NonNull TextView weatherItemTime4, @NonNull TextView weatherItemTime5,
      @NonNull TextView weatherItemTmp1, @NonNull TextView weatherItemTmp2,
      @NonNull TextView weatherItemTmp3, @NonNull TextView weatherItemTmp4,
      @NonNull TextView weatherItemTmp5) {
    this.rootView = rootView;
    this.btHomeAdd = btHomeAdd;
    this.btHomeNavJin = btHomeNavJin;
    this.calendarView = calendarView;
    this.dAd = dAd;
    this.dAd2 = dAd2;
    this.idFragmentHomeJgwContent = idFragmentHomeJgwContent;
    this.imgFloatBtn1 = imgFloatBtn1;
    this.imgFloatBtn2 = imgFloatBtn2;
    this.imgNavLeft = imgNavLeft;
    this.ivTmpImg = ivTmpImg;
    this.lyBanner = lyBanner;
    this.lyCalendar = lyCalendar;
    this.lyDateInfo = lyDateInfo;
    this.lyReminder = lyReminder;
    this.lyWeather = lyWeather;
    this.navBar = navBar;
    this.nestedScrollView = nestedScrollView;
    this.tvLocation = tvLocation;
    this.txtDate = txtDate;
    this.txtDateDesc = txtDateDesc;
    this.txtDateHuangli = txtDateHuangli;
    this.txtTitleDate = txtTitleDate;
    this.txtTmp = txtTmp;
    this.txtTmpScope = txtTmpScope;
    this.txtWeatherLocation = txtWeatherLocation;
    this.weatherItemImg1 = weatherItemImg1;
    this.weatherItemImg2 = weatherItemImg2;
    this.weatherItemImg3 = weatherItemImg3;
    this.weatherItemImg4 = weatherItemImg4;
    this.weatherItemImg5 = weatherItemImg5;
    this.weatherItemTime1 = weatherItemTime1;
    this.weatherItemTime2 = weatherItemTime2;
    this.weatherItemTime3 = weatherItemTime3;
    this.weatherItemTime4 = weatherItemTime4;
    this.weatherItemTime5 = weatherItemTime5;
    this.weatherItemTmp1 = weatherItemTmp1;
    this.weatherItemTmp2 = weatherItemTmp2;
    this.weatherItemTmp3 = weatherItemTmp3;
    this.weatherItemTmp4 = weatherItemTmp4;
    this.weatherItemTmp5 = weatherItemTmp5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: null parent and no attach, so the root's layout_ attributes
    // get no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false regardless of the flag; the addView below does the
    // attaching and dereferences parent, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step overwrites id before searching, so at the break id holds exactly the view that was
    // not found, e.g. if only ly_weather is missing, the fourteen lookups before it succeed and id
    // is R.id.ly_weather.
    missingId: {
      id = R.id.bt_home_add;
      ImageView btHomeAdd = rootView.findViewById(id);
      if (btHomeAdd == null) {
        break missingId;
      }

      id = R.id.bt_home_nav_jin;
      ImageView btHomeNavJin = rootView.findViewById(id);
      if (btHomeNavJin == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      // The view at d_ad must be a ToponAdView; otherwise the implicit cast on assignment throws
      // ClassCastException before the null check runs.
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

      id = R.id.id_fragment_home_jgw_content;
      RecyclerView idFragmentHomeJgwContent = rootView.findViewById(id);
      if (idFragmentHomeJgwContent == null) {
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

      id = R.id.img_nav_left;
      ImageView imgNavLeft = rootView.findViewById(id);
      if (imgNavLeft == null) {
        break missingId;
      }

      id = R.id.iv_tmp_img;
      ImageView ivTmpImg = rootView.findViewById(id);
      if (ivTmpImg == null) {
        break missingId;
      }

      // findViewById does a depth-first search from the root and returns the first match, so if
      // ly_banner occurs twice in the tree, the one reached first is bound.
      id = R.id.ly_banner;
      Banner lyBanner = rootView.findViewById(id);
      if (lyBanner == null) {
        break missingId;
      }

      id = R.id.ly_calendar;
      CalendarLayout lyCalendar = rootView.findViewById(id);
      if (lyCalendar == null) {
        break missingId;
      }

      id = R.id.ly_date_info;
      ConstraintLayout lyDateInfo = rootView.findViewById(id);
      if (lyDateInfo == null) {
        break missingId;
      }

      id = R.id.ly_reminder;
      LinearLayout lyReminder = rootView.findViewById(id);
      if (lyReminder == null) {
        break missingId;
      }

      id = R.id.ly_weather;
      LinearLayout lyWeather = rootView.findViewById(id);
      if (lyWeather == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      RelativeLayout navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date_desc;
      TextView txtDateDesc = rootView.findViewById(id);
      if (txtDateDesc == null) {
        break missingId;
      }

      id = R.id.txt_date_huangli;
      TextView txtDateHuangli = rootView.findViewById(id);
      if (txtDateHuangli == null) {
        break missingId;
      }

      id = R.id.txt_title_date;
      TextView txtTitleDate = rootView.findViewById(id);
      if (txtTitleDate == null) {
        break missingId;
      }

      id = R.id.txt_tmp;
      TextView txtTmp = rootView.findViewById(id);
      if (txtTmp == null) {
        break missingId;
      }

      id = R.id.txt_tmp_scope;
      TextView txtTmpScope = rootView.findViewById(id);
      if (txtTmpScope == null) {
        break missingId;
      }

      id = R.id.txt_weather_location;
      TextView txtWeatherLocation = rootView.findViewById(id);
      if (txtWeatherLocation == null) {
        break missingId;
      }

      // All image slots are looked up before the time slots, and those before the tmp slots, so if
      // weather_item_img4 and weather_item_time1 are both missing, the error names
      // weather_item_img4.
      id = R.id.weather_item_img1;
      ImageView weatherItemImg1 = rootView.findViewById(id);
      if (weatherItemImg1 == null) {
        break missingId;
      }

      id = R.id.weather_item_img2;
      ImageView weatherItemImg2 = rootView.findViewById(id);
      if (weatherItemImg2 == null) {
        break missingId;
      }

      id = R.id.weather_item_img3;
      ImageView weatherItemImg3 = rootView.findViewById(id);
      if (weatherItemImg3 == null) {
        break missingId;
      }

      id = R.id.weather_item_img4;
      ImageView weatherItemImg4 = rootView.findViewById(id);
      if (weatherItemImg4 == null) {
        break missingId;
      }

      id = R.id.weather_item_img5;
      ImageView weatherItemImg5 = rootView.findViewById(id);
      if (weatherItemImg5 == null) {
        break missingId;
      }

      id = R.id.weather_item_time1;
      TextView weatherItemTime1 = rootView.findViewById(id);
      if (weatherItemTime1 == null) {
        break missingId;
      }

      id = R.id.weather_item_time2;
      TextView weatherItemTime2 = rootView.findViewById(id);
      if (weatherItemTime2 == null) {
        break missingId;
      }

      id = R.id.weather_item_time3;
      TextView weatherItemTime3 = rootView.findViewById(id);
      if (weatherItemTime3 == null) {
        break missingId;
      }

      id = R.id.weather_item_time4;
      TextView weatherItemTime4 = rootView.findViewById(id);
      if (weatherItemTime4 == null) {
        break missingId;
      }

      id = R.id.weather_item_time5;
      TextView weatherItemTime5 = rootView.findViewById(id);
      if (weatherItemTime5 == null) {
        break missingId;
      }

      id = R.id.weather_item_tmp1;
      TextView weatherItemTmp1 = rootView.findViewById(id);
      if (weatherItemTmp1 == null) {
        break missingId;
      }

      id = R.id.weather_item_tmp2;
      TextView weatherItemTmp2 = rootView.findViewById(id);
      if (weatherItemTmp2 == null) {
        break missingId;
      }

      id = R.id.weather_item_tmp3;
      TextView weatherItemTmp3 = rootView.findViewById(id);
      if (weatherItemTmp3 == null) {
        break missingId;
      }

      id = R.id.weather_item_tmp4;
      TextView weatherItemTmp4 = rootView.findViewById(id);
      if (weatherItemTmp4 == null) {
        break missingId;
      }

      id = R.id.weather_item_tmp5;
      TextView weatherItemTmp5 = rootView.findViewById(id);
      if (weatherItemTmp5 == null) {
        break missingId;
      }

      // Reached only after all forty lookups; the cast throws ClassCastException if
      // fragment_home's root is not a LinearLayout, and the argument order must mirror the
      // constructor's parameter list.
      return new FragmentHomeBinding((LinearLayout) rootView, btHomeAdd, btHomeNavJin, calendarView,
          dAd, dAd2, idFragmentHomeJgwContent, imgFloatBtn1, imgFloatBtn2, imgNavLeft, ivTmpImg,
          lyBanner, lyCalendar, lyDateInfo, lyReminder, lyWeather, navBar, nestedScrollView,
          tvLocation, txtDate, txtDateDesc, txtDateHuangli, txtTitleDate, txtTmp, txtTmpScope,
          txtWeatherLocation, weatherItemImg1, weatherItemImg2, weatherItemImg3, weatherItemImg4,
          weatherItemImg5, weatherItemTime1, weatherItemTime2, weatherItemTime3, weatherItemTime4,
          weatherItemTime5, weatherItemTmp1, weatherItemTmp2, weatherItemTmp3, weatherItemTmp4,
          weatherItemTmp5);
    }
    // getResourceName gives the entry name with its package and type, e.g. one ending in
    // id/weather_item_tmp5 when only the last lookup fails; throwing here means callers never
    // receive a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
