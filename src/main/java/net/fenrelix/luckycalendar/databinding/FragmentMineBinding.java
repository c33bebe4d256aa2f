/*
 * Gives typed access to the twenty child views of the fragment_mine layout, which include lists, a
 * banner, an avatar, several LinearLayouts and text views, resolving each one once rather than on
 * every use. inflate creates the hierarchy from R.layout.fragment_mine without attaching it, adds
 * it to a parent by hand if asked, and then passes the root to bind. bind looks up each required
 * id in turn and either returns a complete instance or throws a NullPointerException naming the
 * first id it did not find. getRoot exposes the LinearLayout root.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.topon.ToponAdView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root view, reachable only through getRoot; the rest of the fields are public and final and are
   * set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToponAdView dAd;

  @NonNull
  public final RecyclerView idFragmentUserJgwContent;

  @NonNull
  public final RecyclerView idFragmentUserSettingContent;

  @NonNull
  public final ConstraintLayout idFragmentUserUserLayout;

  @NonNull
  public final RecyclerView idFragmentUserUtilitiesContent;

  @NonNull
  public final LinearLayout idFragmentUserUtilitiesLayout;

  @NonNull
  public final TextView idFragmentUserUtilitiesTiitle;

  /**
   * Declared as a plain View, so any view class placed under this id satisfies bind.
   */
  @NonNull
  public final View idFragmentUserUtilitiesTiitleSpace;

  @NonNull
  public final Banner lyBanner;

  @NonNull
  public final CircleImageView mineAvatar;

  @NonNull
  public final TextView mineCode;

  @NonNull
  public final TextView mineCodeCopy;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final LinearLayout mineWallet;

  @NonNull
  public final LinearLayout mineWalletMoney;

  @NonNull
  public final LinearLayout mineWalletPoint;

  @NonNull
  public final TextView mineWalletWithdraw;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtCoinValue;

  @NonNull
  public final TextView txtMoney;

  /**
   * Private so that the only way to get an instance is bind, which guarantees that all twenty
   * references are non-null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ToponAdView dAd,
      @NonNull RecyclerView idFragmentUserJgwContent,
      @NonNull RecyclerView idFragmentUserSettingContent,
      @NonNull ConstraintLayout idFragmentUserUserLayout,
      @NonNull RecyclerView idFragmentUserUtilitiesContent,
      @NonNull LinearLayout idFragmentUserUtilitiesLayout,
      @NonNull TextView idFragmentUserUtilitiesTiitle, @NonNull View idFragmentUserUtilitiesTiitleSpace,
      @NonNull Banner lyBanner, @NonNull CircleImageView mineAvatar, @NonNull TextView mineCode,
      @NonNull TextView mineCodeCopy, @NonNull TextView mineName,
      @NonNull LinearLayout mineWallet, @NonNull LinearLayout mineWalletMoney,
      @NonNull LinearLayout mineWalletPoint, @NonNull TextView mineWalletWithdraw,
      @NonNull TextView txtCoin, @NonNull TextView txtCoinValue, @NonNull TextView txtMoney) {
    this.rootView = rootView;
    this.dAd = dAd;
    this.idFragmentUserJgwContent = idFragmentUserJgwContent;
    this.idFragmentUserSettingContent = idFragmentUserSettingContent;
    this.idFragmentUserUserLayout = idFragmentUserUserLayout;
    this.idFragmentUserUtilitiesContent = idFragmentUserUtilitiesContent;
    this.idFragmentUserUtilitiesLayout = idFragmentUserUtilitiesLayout;
    this.idFragmentUserUtilitiesTiitle = idFragmentUserUtilitiesTiitle;
    this.idFragmentUserUtilitiesTiitleSpace = idFragmentUserUtilitiesTiitleSpace;
    this.lyBanner = lyBanner;
    this.mineAvatar = mineAvatar;
    this.mineCode = mineCode;
    this.mineCodeCopy = mineCodeCopy;
    this.mineName = mineName;
    this.mineWallet = mineWallet;
    this.mineWalletMoney = mineWalletMoney;
    this.mineWalletPoint = mineWalletPoint;
    this.mineWalletWithdraw = mineWalletWithdraw;
    this.txtCoin = txtCoin;
    this.txtCoinValue = txtCoinValue;
    this.txtMoney = txtMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent, while parent,
    // when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // attachToParent true with a null parent fails here, so callers that ask for attachment must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it identifies the view that
    // was not found.
    int id;
    // Checks run in field order and stop at the first failure; later ids are not examined, so only
    // one missing view is reported per call.
    missingId: {
      id = R.id.d_ad;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // rather than the missing-view exception below.
      ToponAdView dAd = (ToponAdView) rootView.findViewById(id);
      if (dAd == null) {
        break missingId;
      }

      id = R.id.id_fragment_user_jgw_content;
      RecyclerView idFragmentUserJgwContent = (RecyclerView) rootView.findViewById(id);
      if (idFragmentUserJgwContent == null) {
        break missingId;
      }

      id = R.id.id_fragment_user_setting_content;
      RecyclerView idFragmentUserSettingContent = (RecyclerView) rootView.findViewById(id);
      if (idFragmentUserSettingContent == null) {
        break missingId;
      }

      id = R.id.id_fragment_user_user_layout;
      ConstraintLayout idFragmentUserUserLayout = (ConstraintLayout) rootView.findViewById(id);
      if (idFragmentUserUserLayout == null) {
        break missingId;
      }

      id = R.id.id_fragment_user_utilities_content;
      RecyclerView idFragmentUserUtilitiesContent = (RecyclerView) rootView.findViewById(id);
      if (idFragmentUserUtilitiesContent == null) {
        break missingId;
      }

      id = R.id.id_fragment_user_utilities_layout;
      LinearLayout idFragmentUserUtilitiesLayout = (LinearLayout) rootView.findViewById(id);
      if (idFragmentUserUtilitiesLayout == null) {
        break missingId;
      }

      id = R.id.id_fragment_user_utilities_tiitle;
      TextView idFragmentUserUtilitiesTiitle = (TextView) rootView.findViewById(id);
      if (idFragmentUserUtilitiesTiitle == null) {
        break missingId;
      }

      id = R.id.id_fragment_user_utilities_tiitle_space;
      // No cast here, so this lookup can only fail by returning null.
      View idFragmentUserUtilitiesTiitleSpace = rootView.findViewById(id);
      if (idFragmentUserUtilitiesTiitleSpace == null) {
        break missingId;
      }

      id = R.id.ly_banner;
      Banner lyBanner = (Banner) rootView.findViewById(id);
      if (lyBanner == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      CircleImageView mineAvatar = (CircleImageView) rootView.findViewById(id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_code;
      TextView mineCode = (TextView) rootView.findViewById(id);
      if (mineCode == null) {
        break missingId;
      }

      id = R.id.mine_code_copy;
      TextView mineCodeCopy = (TextView) rootView.findViewById(id);
      if (mineCodeCopy == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = (TextView) rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_wallet;
      LinearLayout mineWallet = (LinearLayout) rootView.findViewById(id);
      if (mineWallet == null) {
        break missingId;
      }

      id = R.id.mine_wallet_money;
      LinearLayout mineWalletMoney = (LinearLayout) rootView.findViewById(id);
      if (mineWalletMoney == null) {
        break missingId;
      }

      id = R.id.mine_wallet_point;
      LinearLayout mineWalletPoint = (LinearLayout) rootView.findViewById(id);
      if (mineWalletPoint == null) {
        break missingId;
      }

      id = R.id.mine_wallet_withdraw;
      TextView mineWalletWithdraw = (TextView) rootView.findViewById(id);
      if (mineWalletWithdraw == null) {
        break missingId;
      }

      // The same entry name txt_coin appears in the fragment_lucky binding; the lookup only
      // searches this rootView, so each binding gets the view from its own hierarchy.
      id = R.id.txt_coin;
      TextView txtCoin = (TextView) rootView.findViewById(id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_coin_value;
      TextView txtCoinValue = (TextView) rootView.findViewById(id);
      if (txtCoinValue == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = (TextView) rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded; casting rootView requires the
      // layout's root element to be a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, dAd, idFragmentUserJgwContent,
          idFragmentUserSettingContent, idFragmentUserUserLayout, idFragmentUserUtilitiesContent,
          idFragmentUserUtilitiesLayout, idFragmentUserUtilitiesTiitle,
          idFragmentUserUtilitiesTiitleSpace, lyBanner, mineAvatar, mineCode, mineCodeCopy, mineName,
          mineWallet, mineWalletMoney, mineWalletPoint, mineWalletWithdraw, txtCoin, txtCoinValue,
          txtMoney);
    }
    // Converts the failing numeric id into its "package:type/entry" name, for example an absent
    // mine_code is reported by that entry rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
