/*
 * Ties the fragment_mine layout to typed fields: an ad view, three RecyclerViews, a banner, an
 * avatar, profile text and wallet rows under a LinearLayout root. Each inflate overload builds the
 * tree without attaching it during inflation, adds it to the parent if asked, and passes it to
 * bind. bind looks up twenty child views by ID in field order and stops at the first absent one,
 * throwing an exception that names it. Otherwise it builds the binding with every field non-null.
 * Unlike ActivityMainBinding, no view is exposed twice, and the root is cast only in the final
 * constructor call.
 */
package net.fenrelix.weather.databinding;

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

import net.fenrelix.luckycalendar.topon.ToponAdView;
import net.fenrelix.weather.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. It is never looked up by ID; it is only cast
   * when the binding is built.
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
   * Declared as a plain View, so any widget carrying this ID is accepted. The other fields depend
   * on the generic findViewById result matching their declared type.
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
   * Called only from bind once all twenty lookups have returned non-null views, so it does no
   * checks of its own.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ToponAdView dAd,
      @NonNull RecyclerView idFragmentUserJgwContent,
      @NonNull RecyclerView idFragmentUserSettingContent,
      @NonNull ConstraintLayout idFragmentUserUserLayout,
      @NonNull RecyclerView idFragmentUserUtilitiesContent,
      @NonNull LinearLayout idFragmentUserUtilitiesLayout,
      @NonNull TextView idFragmentUserUtilitiesTiitle,
      @NonNull View idFragmentUserUtilitiesTiitleSpace, @NonNull Banner lyBanner,
      @NonNull CircleImageView mineAvatar, @NonNull TextView mineCode,
      @NonNull TextView mineCodeCopy, @NonNull TextView mineName, @NonNull LinearLayout mineWallet,
      @NonNull LinearLayout mineWalletMoney, @NonNull LinearLayout mineWalletPoint,
      @NonNull TextView mineWalletWithdraw, @NonNull TextView txtCoin,
      @NonNull TextView txtCoinValue, @NonNull TextView txtMoney) {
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

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the XML root's layout params are not
    // generated against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off and then adds the root by hand, so bind receives the same
    // root either way. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // identifies the missing view.
    int id;
    // Lookups run in field order and the block exits at the first null. For example, if both
    // mine_code and txt_money were missing, only mine_code would be reported.
    missingId: {
      id = R.id.d_ad;
      // findViewById searches the whole subtree below the root, not only direct children. A view
      // found under this ID but of another class makes the assignment throw ClassCastException
      // instead of taking the missing-ID path.
      ToponAdView dAd = rootView.findViewById(id);
      if (dAd == null) {
        break missingId;
      }

      id = R.id.id_fragment_user_jgw_content;
      RecyclerView idFragmentUserJgwContent = rootView.findViewById(id);
      if (idFragmentUserJgwContent == null) {
        break missingId;
      }

      id = R.id.id_fragment_user_setting_content;
      RecyclerView idFragmentUserSettingContent = rootView.findViewById(id);
      if (idFragmentUserSettingContent == null) {
        break missingId;
      }

      id = R.id.id_fragment_user_user_layout;
      ConstraintLayout idFragmentUserUserLayout = rootView.findViewById(id);
      if (idFragmentUserUserLayout == null) {
        break missingId;
      }

      id = R.id.id_fragment_user_utilities_content;
      RecyclerView idFragmentUserUtilitiesContent = rootView.findViewById(id);
      if (idFragmentUserUtilitiesContent == null) {
        break missingId;
      }

      id = R.id.id_fragment_user_utilities_layout;
      LinearLayout idFragmentUserUtilitiesLayout = rootView.findViewById(id);
      if (idFragmentUserUtilitiesLayout == null) {
        break missingId;
      }

      id = R.id.id_fragment_user_utilities_tiitle;
      TextView idFragmentUserUtilitiesTiitle = rootView.findViewById(id);
      if (idFragmentUserUtilitiesTiitle == null) {
        break missingId;
      }

      id = R.id.id_fragment_user_utilities_tiitle_space;
      View idFragmentUserUtilitiesTiitleSpace = rootView.findViewById(id);
      if (idFragmentUserUtilitiesTiitleSpace == null) {
        break missingId;
      }

      id = R.id.ly_banner;
      Banner lyBanner = rootView.findViewById(id);
      if (lyBanner == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      CircleImageView mineAvatar = rootView.findViewById(id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_code;
      TextView mineCode = rootView.findViewById(id);
      if (mineCode == null) {
        break missingId;
      }

      id = R.id.mine_code_copy;
      TextView mineCodeCopy = rootView.findViewById(id);
      if (mineCodeCopy == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_wallet;
      LinearLayout mineWallet = rootView.findViewById(id);
      if (mineWallet == null) {
        break missingId;
      }

      id = R.id.mine_wallet_money;
      LinearLayout mineWalletMoney = rootView.findViewById(id);
      if (mineWalletMoney == null) {
        break missingId;
      }

      id = R.id.mine_wallet_point;
      LinearLayout mineWalletPoint = rootView.findViewById(id);
      if (mineWalletPoint == null) {
        break missingId;
      }

      id = R.id.mine_wallet_withdraw;
      TextView mineWalletWithdraw = rootView.findViewById(id);
      if (mineWalletWithdraw == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = rootView.findViewById(id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_coin_value;
      TextView txtCoinValue = rootView.findViewById(id);
      if (txtCoinValue == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout passes
      // every lookup and then fails with ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, dAd, idFragmentUserJgwContent,
          idFragmentUserSettingContent, idFragmentUserUserLayout, idFragmentUserUtilitiesContent,
          idFragmentUserUtilitiesLayout, idFragmentUserUtilitiesTiitle,
          idFragmentUserUtilitiesTiitleSpace, lyBanner, mineAvatar, mineCode, mineCodeCopy, mineName,
          mineWallet, mineWalletMoney, mineWalletPoint, mineWalletWithdraw, txtCoin, txtCoinValue,
          txtMoney);
    }
    // Reached only through a break. The resource name of the ID left in id is appended to the
    // message, so the NullPointerException names the exact missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
