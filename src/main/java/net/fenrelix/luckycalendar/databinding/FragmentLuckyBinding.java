/*
 * Wraps the inflated fragment_lucky layout so that callers reach its twelve child views through
 * typed final fields instead of repeated lookups. The inflate overloads build the view tree from
 * R.layout.fragment_lucky and pass its root to bind. bind resolves every required id once and
 * either returns a fully filled instance or throws, naming the first id it could not find. The
 * root must be a LinearLayout, and getRoot hands back that same root for the caller to attach or
 * return.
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
import net.fenrelix.luckycalendar.view.headline.LuckyHeadline;

public final class FragmentLuckyBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idFragmentLuckyJgwRecyclerView;

  @NonNull
  public final ImageView idFragmentLuckyNavImg;

  @NonNull
  public final LuckyHeadline idFragmentLuckyNotifyHeadline;

  @NonNull
  public final RecyclerView idFragmentLuckySignRecyclerView;

  @NonNull
  public final RecyclerView idFragmentLuckyTaskRecyclerView;

  @NonNull
  public final ImageView imgFloatBtn1;

  @NonNull
  public final ImageView imgFloatBtn2;

  @NonNull
  public final LinearLayout layMoney;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtSignMsg;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentLuckyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idFragmentLuckyJgwRecyclerView, @NonNull ImageView idFragmentLuckyNavImg,
      @NonNull LuckyHeadline idFragmentLuckyNotifyHeadline,
      @NonNull RecyclerView idFragmentLuckySignRecyclerView,
      @NonNull RecyclerView idFragmentLuckyTaskRecyclerView, @NonNull ImageView imgFloatBtn1,
      @NonNull ImageView imgFloatBtn2, @NonNull LinearLayout layMoney,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txtCoin, @NonNull TextView txtMoney,
      @NonNull TextView txtSignMsg) {
    this.rootView = rootView;
    this.idFragmentLuckyJgwRecyclerView = idFragmentLuckyJgwRecyclerView;
    this.idFragmentLuckyNavImg = idFragmentLuckyNavImg;
    this.idFragmentLuckyNotifyHeadline = idFragmentLuckyNotifyHeadline;
    this.idFragmentLuckySignRecyclerView = idFragmentLuckySignRecyclerView;
    this.idFragmentLuckyTaskRecyclerView = idFragmentLuckyTaskRecyclerView;
    this.imgFloatBtn1 = imgFloatBtn1;
    this.imgFloatBtn2 = imgFloatBtn2;
    this.layMoney = layMoney;
    this.refreshLayout = refreshLayout;
    this.txtCoin = txtCoin;
    this.txtMoney = txtMoney;
    this.txtSignMsg = txtSignMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, while
    // a non-null parent still supplies matching layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_lucky, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup breaks out of the labelled block it
    // still holds the id that failed and can be named in the exception.
    int id;
    // Each break jumps past the return straight to the throw, and checks run in field order, so if
    // two views are missing the one listed first here is reported. The label and the later String
    // variable can both be called missingId because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      id = R.id.id_fragment_lucky_jgw_recycler_view;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // a view with this id exists but is not a RecyclerView.
      RecyclerView idFragmentLuckyJgwRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (idFragmentLuckyJgwRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_fragment_lucky_nav_img;
      ImageView idFragmentLuckyNavImg = (ImageView) rootView.findViewById(id);
      if (idFragmentLuckyNavImg == null) {
        break missingId;
      }

      id = R.id.id_fragment_lucky_notify_headline;
      LuckyHeadline idFragmentLuckyNotifyHeadline = (LuckyHeadline) rootView.findViewById(id);
      if (idFragmentLuckyNotifyHeadline == null) {
        break missingId;
      }

      id = R.id.id_fragment_lucky_sign_recycler_view;
      RecyclerView idFragmentLuckySignRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (idFragmentLuckySignRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_fragment_lucky_task_recycler_view;
      RecyclerView idFragmentLuckyTaskRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (idFragmentLuckyTaskRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_float_btn_1;
      ImageView imgFloatBtn1 = (ImageView) rootView.findViewById(id);
      if (imgFloatBtn1 == null) {
        break missingId;
      }

      id = R.id.img_float_btn_2;
      ImageView imgFloatBtn2 = (ImageView) rootView.findViewById(id);
      if (imgFloatBtn2 == null) {
        break missingId;
      }

      id = R.id.lay_money;
      LinearLayout layMoney = (LinearLayout) rootView.findViewById(id);
      if (layMoney == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = (TextView) rootView.findViewById(id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = (TextView) rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_sign_msg;
      TextView txtSignMsg = (TextView) rootView.findViewById(id);
      if (txtSignMsg == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout.
      return new FragmentLuckyBinding((LinearLayout) rootView, idFragmentLuckyJgwRecyclerView,
          idFragmentLuckyNavImg, idFragmentLuckyNotifyHeadline, idFragmentLuckySignRecyclerView,
          idFragmentLuckyTaskRecyclerView, imgFloatBtn1, imgFloatBtn2, layMoney, refreshLayout,
          txtCoin, txtMoney, txtSignMsg);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so a missing
    // txt_coin is reported by that entry name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
