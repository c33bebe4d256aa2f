/*
 * Gives typed access to the fragment_gua layout: inflate expands R.layout.fragment_gua and hands
 * the root to bind. bind resolves eleven child views by id in a fixed order and only then calls
 * the private constructor. Either every lookup succeeds and all twelve final fields (the root plus
 * eleven views) are set, or the first missing id ends the call with a NullPointerException naming
 * it. Callers read the public fields directly; they are never reassigned, so a view swapped into
 * the tree later is not reflected here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.view.headline.GuaKaHeadline;

public final class FragmentGuaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type lets callers use
   * LinearLayout methods on the root without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerCoinLayout;

  @NonNull
  public final LinearLayout headerMoneyLayout;

  /**
   * GuaKaHeadline is an app view class; findViewById casts implicitly to the assigned type, so the
   * element at this id must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final GuaKaHeadline idFragmentGuakaNotifyHeadline;

  @NonNull
  public final LinearLayout idFragmentGuakaRoundsLayout;

  @NonNull
  public final TextView idFragmentGuakaTime;

  @NonNull
  public final ImageView imgFloatBtn1;

  @NonNull
  public final ImageView imgFloatBtn2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtMoney;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentGuaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerCoinLayout, @NonNull LinearLayout headerMoneyLayout,
      @NonNull GuaKaHeadline idFragmentGuakaNotifyHeadline,
      @NonNull LinearLayout idFragmentGuakaRoundsLayout, @NonNull TextView idFragmentGuakaTime,
      @NonNull ImageView imgFloatBtn1, @NonNull ImageView imgFloatBtn2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView txtCoin, @NonNull TextView txtMoney) {
    this.rootView = rootView;
    this.headerCoinLayout = headerCoinLayout;
    this.headerMoneyLayout = headerMoneyLayout;
    this.idFragmentGuakaNotifyHeadline = idFragmentGuakaNotifyHeadline;
    this.idFragmentGuakaRoundsLayout = idFragmentGuakaRoundsLayout;
    this.idFragmentGuakaTime = idFragmentGuakaTime;
    this.imgFloatBtn1 = imgFloatBtn1;
    this.imgFloatBtn2 = imgFloatBtn2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.txtCoin = txtCoin;
    this.txtMoney = txtMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever the flag says; the addView below does the
    // attaching and dereferences parent, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_gua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several ids are absent the error names the first in this
    // sequence, e.g. header_coin_layout is reported before txt_money.
    missingId: {
      id = R.id.header_coin_layout;
      LinearLayout headerCoinLayout = rootView.findViewById(id);
      if (headerCoinLayout == null) {
        break missingId;
      }

      id = R.id.header_money_layout;
      LinearLayout headerMoneyLayout = rootView.findViewById(id);
      if (headerMoneyLayout == null) {
        break missingId;
      }

      id = R.id.id_fragment_guaka_notify_headline;
      GuaKaHeadline idFragmentGuakaNotifyHeadline = rootView.findViewById(id);
      if (idFragmentGuakaNotifyHeadline == null) {
        break missingId;
      }

      id = R.id.id_fragment_guaka_rounds_layout;
      LinearLayout idFragmentGuakaRoundsLayout = rootView.findViewById(id);
      if (idFragmentGuakaRoundsLayout == null) {
        break missingId;
      }

      id = R.id.id_fragment_guaka_time;
      TextView idFragmentGuakaTime = rootView.findViewById(id);
      if (idFragmentGuakaTime == null) {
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

      // findViewById returns the first match in a depth-first search from the root, so if this id
      // appears more than once in the tree, the first one reached is the one bound.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = rootView.findViewById(id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires fragment_gua's root to
      // be a LinearLayout.
      return new FragmentGuaBinding((LinearLayout) rootView, headerCoinLayout, headerMoneyLayout,
          idFragmentGuakaNotifyHeadline, idFragmentGuakaRoundsLayout, idFragmentGuakaTime,
          imgFloatBtn1, imgFloatBtn2, recyclerView, refreshLayout, txtCoin, txtMoney);
    }
    // Resolves the id saved before the break into its resource name, e.g. a missing txt_money view
    // yields a name ending in id/txt_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
