/*
 * Gives typed, direct access to the views of the fragment_weather_details_page layout, whose root
 * is a NestedScrollView. The two inflate methods inflate that layout and hand its root to bind,
 * and bind also works on a view inflated elsewhere. bind resolves 33 child ids one after another
 * inside a labeled block and leaves at the first id that comes back null, throwing a
 * NullPointerException that names it. Otherwise it casts the root and passes everything to the
 * private constructor, so a returned binding always has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.topon.ToponAdView;

public final class FragmentWeatherDetailsPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the child views it is not found by id: it is the very view passed
   * to bind, cast to NestedScrollView in the final return.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up first, so when it is absent the exception names d_ad_2, whichever other ids are also
   * missing.
   */
  @NonNull
  public final ToponAdView dAd2;

  /**
   * First of six groups bound in the same shape: a value TextView, an Icon ImageView and a Lable
   * TextView. The other five are the Kongqizhiliang, Qiya, Riluo, Shidu and Ziwaixian groups, and
   * each of the eighteen views has its own id and its own lookup.
   */
  @NonNull
  public final TextView idFragmentWeatherDetailsFengxiang;

  /**
   * Declared as ImageView, so bind accepts an ImageView or any subclass under this id. Any other
   * view type makes the typed assignment throw ClassCastException.
   */
  @NonNull
  public final ImageView idFragmentWeatherDetailsFengxiangIcon;

  @NonNull
  public final TextView idFragmentWeatherDetailsFengxiangLable;

  /**
   * The only LinearLayout in this binding; every other container field here is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout idFragmentWeatherDetailsItems;

  @NonNull
  public final TextView idFragmentWeatherDetailsKongqizhiliang;

  @NonNull
  public final ImageView idFragmentWeatherDetailsKongqizhiliangIcon;

  @NonNull
  public final TextView idFragmentWeatherDetailsKongqizhiliangLable;

  /**
   * One of five RelativeLayout fields. They share a type, so if two of them were passed to the
   * constructor in each other's place the code would still compile, and the mix-up would only show
   * at run time.
   */
  @NonNull
  public final RelativeLayout idFragmentWeatherDetailsMultipleLayout;

  @NonNull
  public final RelativeLayout idFragmentWeatherDetailsMultipleTempLayout;

  @NonNull
  public final RelativeLayout idFragmentWeatherDetailsNowLayout;

  /**
   * Kept apart from idFragmentWeatherDetailsTemp. Each comes from its own id, so text set on one
   * never changes the other.
   */
  @NonNull
  public final TextView idFragmentWeatherDetailsNowTemp;

  @NonNull
  public final RelativeLayout idFragmentWeatherDetailsNowTempLayout;

  @NonNull
  public final TextView idFragmentWeatherDetailsNowUpdateTime;

  @NonNull
  public final ImageView idFragmentWeatherDetailsNowWeatherIcon;

  @NonNull
  public final TextView idFragmentWeatherDetailsNowWeatherText;

  @NonNull
  public final TextView idFragmentWeatherDetailsNowWeatherTips;

  @NonNull
  public final TextView idFragmentWeatherDetailsQiya;

  @NonNull
  public final ImageView idFragmentWeatherDetailsQiyaIcon;

  @NonNull
  public final TextView idFragmentWeatherDetailsQiyaLable;

  @NonNull
  public final TextView idFragmentWeatherDetailsRiluo;

  @NonNull
  public final ImageView idFragmentWeatherDetailsRiluoIcon;

  @NonNull
  public final TextView idFragmentWeatherDetailsRiluoLable;

  @NonNull
  public final TextView idFragmentWeatherDetailsShidu;

  @NonNull
  public final ImageView idFragmentWeatherDetailsShiduIcon;

  @NonNull
  public final TextView idFragmentWeatherDetailsShiduLable;

  @NonNull
  public final TextView idFragmentWeatherDetailsTemp;

  @NonNull
  public final ImageView idFragmentWeatherDetailsWeatherIcon;

  @NonNull
  public final RelativeLayout idFragmentWeatherDetailsWeatherLayout;

  @NonNull
  public final TextView idFragmentWeatherDetailsWeatherText;

  @NonNull
  public final TextView idFragmentWeatherDetailsZiwaixian;

  @NonNull
  public final ImageView idFragmentWeatherDetailsZiwaixianIcon;

  @NonNull
  public final TextView idFragmentWeatherDetailsZiwaixianLable;

  /**
   * Takes the root first and then the 33 child views in the same order bind looks them up. Many
   * neighbouring parameters share a type, so the order of arguments in bind's return must match
   * this list exactly.
   */
  private FragmentWeatherDetailsPageBinding(@NonNull NestedScrollView rootView,
      @NonNull ToponAdView dAd2, @NonNull TextView idFragmentWeatherDetailsFengxiang,
      @NonNull ImageView idFragmentWeatherDetailsFengxiangIcon,
      @NonNull TextView idFragmentWeatherDetailsFengxiangLable,
      @NonNull LinearLayout idFragmentWeatherDetailsItems,
      @NonNull TextView idFragmentWeatherDetailsKongqizhiliang,
      @NonNull ImageView idFragmentWeatherDetailsKongqizhiliangIcon,
      @NonNull TextView idFragmentWeatherDetailsKongqizhiliangLable,
      @NonNull RelativeLayout idFragmentWeatherDetailsMultipleLayout,
      @NonNull RelativeLayout idFragmentWeatherDetailsMultipleTempLayout,
      @NonNull RelativeLayout idFragmentWeatherDetailsNowLayout,
      @NonNull TextView idFragmentWeatherDetailsNowTemp,
      @NonNull RelativeLayout idFragmentWeatherDetailsNowTempLayout,
      @NonNull TextView idFragmentWeatherDetailsNowUpdateTime,
      @NonNull ImageView idFragmentWeatherDetailsNowWeatherIcon,
      @NonNull TextView idFragmentWeatherDetailsNowWeatherText,
      @NonNull TextView idFragmentWeatherDetailsNowWeatherTips,
      @NonNull TextView idFragmentWeatherDetailsQiya,
      @NonNull ImageView idFragmentWeatherDetailsQiyaIcon,
      @NonNull TextView idFragmentWeatherDetailsQiyaLable,
      @NonNull TextView idFragmentWeatherDetailsRiluo,
      @NonNull ImageView idFragmentWeatherDetailsRiluoIcon,
      @NonNull TextView idFragmentWeatherDetailsRiluoLable,
      @NonNull TextView idFragmentWeatherDetailsShidu,
      @NonNull ImageView idFragmentWeatherDetailsShiduIcon,
      @NonNull TextView idFragmentWeatherDetailsShiduLable,
      @NonNull TextView idFragmentWeatherDetailsTemp,
      @NonNull ImageView idFragmentWeatherDetailsWeatherIcon,
      @NonNull RelativeLayout idFragmentWeatherDetailsWeatherLayout,
      @NonNull TextView idFragmentWeatherDetailsWeatherText,
      @NonNull TextView idFragmentWeatherDetailsZiwaixian,
      @NonNull ImageView idFragmentWeatherDetailsZiwaixianIcon,
      @NonNull TextView idFragmentWeatherDetailsZiwaixianLable) {
    // Plain assignments with no null checks. The non-null promise of the annotations rests
    // entirely on bind, the only caller.
    this.rootView = rootView;
    this.dAd2 = dAd2;
    this.idFragmentWeatherDetailsFengxiang = idFragmentWeatherDetailsFengxiang;
    this.idFragmentWeatherDetailsFengxiangIcon = idFragmentWeatherDetailsFengxiangIcon;
    this.idFragmentWeatherDetailsFengxiangLable = idFragmentWeatherDetailsFengxiangLable;
    this.idFragmentWeatherDetailsItems = idFragmentWeatherDetailsItems;
    this.idFragmentWeatherDetailsKongqizhiliang = idFragmentWeatherDetailsKongqizhiliang;
    this.idFragmentWeatherDetailsKongqizhiliangIcon = idFragmentWeatherDetailsKongqizhiliangIcon;
    this.idFragmentWeatherDetailsKongqizhiliangLable = idFragmentWeatherDetailsKongqizhiliangLable;
    this.idFragmentWeatherDetailsMultipleLayout = idFragmentWeatherDetailsMultipleLayout;
    this.idFragmentWeatherDetailsMultipleTempLayout = idFragmentWeatherDetailsMultipleTempLayout;
    this.idFragmentWeatherDetailsNowLayout = idFragmentWeatherDetailsNowLayout;
    this.idFragmentWeatherDetailsNowTemp = idFragmentWeatherDetailsNowTemp;
    this.idFragmentWeatherDetailsNowTempLayout = idFragmentWeatherDetailsNowTempLayout;
    this.idFragmentWeatherDetailsNowUpdateTime = idFragmentWeatherDetailsNowUpdateTime;
    this.idFragmentWeatherDetailsNowWeatherIcon = idFragmentWeatherDetailsNowWeatherIcon;
    this.idFragmentWeatherDetailsNowWeatherText = idFragmentWeatherDetailsNowWeatherText;
    this.idFragmentWeatherDetailsNowWeatherTips = idFragmentWeatherDetailsNowWeatherTips;
    this.idFragmentWeatherDetailsQiya = idFragmentWeatherDetailsQiya;
    this.idFragmentWeatherDetailsQiyaIcon = idFragmentWeatherDetailsQiyaIcon;
    this.idFragmentWeatherDetailsQiyaLable = idFragmentWeatherDetailsQiyaLable;
    this.idFragmentWeatherDetailsRiluo = idFragmentWeatherDetailsRiluo;
    this.idFragmentWeatherDetailsRiluoIcon = idFragmentWeatherDetailsRiluoIcon;
    this.idFragmentWeatherDetailsRiluoLable = idFragmentWeatherDetailsRiluoLable;
    this.idFragmentWeatherDetailsShidu = idFragmentWeatherDetailsShidu;
    this.idFragmentWeatherDetailsShiduIcon = idFragmentWeatherDetailsShiduIcon;
    this.idFragmentWeatherDetailsShiduLable = idFragmentWeatherDetailsShiduLable;
    this.idFragmentWeatherDetailsTemp = idFragmentWeatherDetailsTemp;
    this.idFragmentWeatherDetailsWeatherIcon = idFragmentWeatherDetailsWeatherIcon;
    this.idFragmentWeatherDetailsWeatherLayout = idFragmentWeatherDetailsWeatherLayout;
    this.idFragmentWeatherDetailsWeatherText = idFragmentWeatherDetailsWeatherText;
    this.idFragmentWeatherDetailsZiwaixian = idFragmentWeatherDetailsZiwaixian;
    this.idFragmentWeatherDetailsZiwaixianIcon = idFragmentWeatherDetailsZiwaixianIcon;
    this.idFragmentWeatherDetailsZiwaixianLable = idFragmentWeatherDetailsZiwaixianLable;
  }

  /**
   * Narrows the View return type of ViewBinding to NestedScrollView, matching the cast bind makes
   * on the root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays unattached and gets no container-based layout
   * parameters. The caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentWeatherDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With false the inflater returns the layout's
    // own root, which bind needs, and a non-null parent still lets it build suitable layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_weather_details_page, parent, false);
    // A true flag needs a non-null parent, since parent.addView would otherwise throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view has already been added to parent at this point. A NullPointerException from bind
    // therefore leaves a partly unusable view attached.
    return bind(root);
  }

  /**
   * There is no partial binding: one absent id aborts the whole call, and no instance with null
   * fields is ever returned.
   */
  @NonNull
  public static FragmentWeatherDetailsPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // break missingId jumps to the lines after this block with id still set to the lookup that
    // failed. Only a full pass through all 33 lookups reaches the return inside the block.
    missingId: {
      id = R.id.d_ad_2;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The typed assignment throws ClassCastException when a view is found but is not a
      // ToponAdView.
      ToponAdView dAd2 = rootView.findViewById(id);
      if (dAd2 == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_fengxiang;
      TextView idFragmentWeatherDetailsFengxiang = rootView.findViewById(id);
      if (idFragmentWeatherDetailsFengxiang == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_fengxiang_icon;
      ImageView idFragmentWeatherDetailsFengxiangIcon = rootView.findViewById(id);
      if (idFragmentWeatherDetailsFengxiangIcon == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_fengxiang_lable;
      TextView idFragmentWeatherDetailsFengxiangLable = rootView.findViewById(id);
      if (idFragmentWeatherDetailsFengxiangLable == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_items;
      LinearLayout idFragmentWeatherDetailsItems = rootView.findViewById(id);
      if (idFragmentWeatherDetailsItems == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_kongqizhiliang;
      TextView idFragmentWeatherDetailsKongqizhiliang = rootView.findViewById(id);
      if (idFragmentWeatherDetailsKongqizhiliang == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_kongqizhiliang_icon;
      ImageView idFragmentWeatherDetailsKongqizhiliangIcon = rootView.findViewById(id);
      if (idFragmentWeatherDetailsKongqizhiliangIcon == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_kongqizhiliang_lable;
      TextView idFragmentWeatherDetailsKongqizhiliangLable = rootView.findViewById(id);
      if (idFragmentWeatherDetailsKongqizhiliangLable == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_multiple_layout;
      RelativeLayout idFragmentWeatherDetailsMultipleLayout = rootView.findViewById(id);
      if (idFragmentWeatherDetailsMultipleLayout == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_multiple_temp_layout;
      RelativeLayout idFragmentWeatherDetailsMultipleTempLayout = rootView.findViewById(id);
      if (idFragmentWeatherDetailsMultipleTempLayout == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_now_layout;
      RelativeLayout idFragmentWeatherDetailsNowLayout = rootView.findViewById(id);
      if (idFragmentWeatherDetailsNowLayout == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_now_temp;
      TextView idFragmentWeatherDetailsNowTemp = rootView.findViewById(id);
      if (idFragmentWeatherDetailsNowTemp == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_now_temp_layout;
      RelativeLayout idFragmentWeatherDetailsNowTempLayout = rootView.findViewById(id);
      if (idFragmentWeatherDetailsNowTempLayout == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_now_update_time;
      TextView idFragmentWeatherDetailsNowUpdateTime = rootView.findViewById(id);
      if (idFragmentWeatherDetailsNowUpdateTime == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_now_weather_icon;
      ImageView idFragmentWeatherDetailsNowWeatherIcon = rootView.findViewById(id);
      if (idFragmentWeatherDetailsNowWeatherIcon == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_now_weather_text;
      TextView idFragmentWeatherDetailsNowWeatherText = rootView.findViewById(id);
      if (idFragmentWeatherDetailsNowWeatherText == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_now_weather_tips;
      TextView idFragmentWeatherDetailsNowWeatherTips = rootView.findViewById(id);
      if (idFragmentWeatherDetailsNowWeatherTips == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_qiya;
      TextView idFragmentWeatherDetailsQiya = rootView.findViewById(id);
      if (idFragmentWeatherDetailsQiya == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_qiya_icon;
      ImageView idFragmentWeatherDetailsQiyaIcon = rootView.findViewById(id);
      if (idFragmentWeatherDetailsQiyaIcon == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_qiya_lable;
      TextView idFragmentWeatherDetailsQiyaLable = rootView.findViewById(id);
      if (idFragmentWeatherDetailsQiyaLable == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_riluo;
      TextView idFragmentWeatherDetailsRiluo = rootView.findViewById(id);
      if (idFragmentWeatherDetailsRiluo == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_riluo_icon;
      ImageView idFragmentWeatherDetailsRiluoIcon = rootView.findViewById(id);
      if (idFragmentWeatherDetailsRiluoIcon == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_riluo_lable;
      TextView idFragmentWeatherDetailsRiluoLable = rootView.findViewById(id);
      if (idFragmentWeatherDetailsRiluoLable == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_shidu;
      TextView idFragmentWeatherDetailsShidu = rootView.findViewById(id);
      if (idFragmentWeatherDetailsShidu == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_shidu_icon;
      ImageView idFragmentWeatherDetailsShiduIcon = rootView.findViewById(id);
      if (idFragmentWeatherDetailsShiduIcon == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_shidu_lable;
      TextView idFragmentWeatherDetailsShiduLable = rootView.findViewById(id);
      if (idFragmentWeatherDetailsShiduLable == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_temp;
      TextView idFragmentWeatherDetailsTemp = rootView.findViewById(id);
      if (idFragmentWeatherDetailsTemp == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_weather_icon;
      ImageView idFragmentWeatherDetailsWeatherIcon = rootView.findViewById(id);
      if (idFragmentWeatherDetailsWeatherIcon == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_weather_layout;
      RelativeLayout idFragmentWeatherDetailsWeatherLayout = rootView.findViewById(id);
      if (idFragmentWeatherDetailsWeatherLayout == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_weather_text;
      TextView idFragmentWeatherDetailsWeatherText = rootView.findViewById(id);
      if (idFragmentWeatherDetailsWeatherText == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_ziwaixian;
      TextView idFragmentWeatherDetailsZiwaixian = rootView.findViewById(id);
      if (idFragmentWeatherDetailsZiwaixian == null) {
        break missingId;
      }

      id = R.id.id_fragment_weather_details_ziwaixian_icon;
      ImageView idFragmentWeatherDetailsZiwaixianIcon = rootView.findViewById(id);
      if (idFragmentWeatherDetailsZiwaixianIcon == null) {
        break missingId;
      }

      // Last lookup: once it passes, all 33 ids have resolved and control reaches the return.
      id = R.id.id_fragment_weather_details_ziwaixian_lable;
      TextView idFragmentWeatherDetailsZiwaixianLable = rootView.findViewById(id);
      if (idFragmentWeatherDetailsZiwaixianLable == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a NestedScrollView
      // therefore throws ClassCastException only when all 33 ids are present; with any id missing,
      // the NullPointerException comes first.
      return new FragmentWeatherDetailsPageBinding((NestedScrollView) rootView, dAd2,
          idFragmentWeatherDetailsFengxiang, idFragmentWeatherDetailsFengxiangIcon,
          idFragmentWeatherDetailsFengxiangLable, idFragmentWeatherDetailsItems,
          idFragmentWeatherDetailsKongqizhiliang, idFragmentWeatherDetailsKongqizhiliangIcon,
          idFragmentWeatherDetailsKongqizhiliangLable, idFragmentWeatherDetailsMultipleLayout,
          idFragmentWeatherDetailsMultipleTempLayout, idFragmentWeatherDetailsNowLayout,
          idFragmentWeatherDetailsNowTemp, idFragmentWeatherDetailsNowTempLayout,
          idFragmentWeatherDetailsNowUpdateTime, idFragmentWeatherDetailsNowWeatherIcon,
          idFragmentWeatherDetailsNowWeatherText, idFragmentWeatherDetailsNowWeatherTips,
          idFragmentWeatherDetailsQiya, idFragmentWeatherDetailsQiyaIcon,
          idFragmentWeatherDetailsQiyaLable, idFragmentWeatherDetailsRiluo,
          idFragmentWeatherDetailsRiluoIcon, idFragmentWeatherDetailsRiluoLable,
          idFragmentWeatherDetailsShidu, idFragmentWeatherDetailsShiduIcon,
          idFragmentWeatherDetailsShiduLable, idFragmentWeatherDetailsTemp,
          idFragmentWeatherDetailsWeatherIcon, idFragmentWeatherDetailsWeatherLayout,
          idFragmentWeatherDetailsWeatherText, idFragmentWeatherDetailsZiwaixian,
          idFragmentWeatherDetailsZiwaixianIcon, idFragmentWeatherDetailsZiwaixianLable);
    }
    // Example: if d_ad_2 and the Qiya icon are both absent, the first lookup breaks, so id holds
    // R.id.d_ad_2. getResourceName turns it into a name of the form package:id/d_ad_2, and the
    // Qiya icon is never reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName either returns a name or throws Resources.NotFoundException for an unknown
    // id, so concat always receives a non-null string here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
