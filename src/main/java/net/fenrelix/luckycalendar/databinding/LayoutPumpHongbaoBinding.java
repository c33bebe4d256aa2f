/*
 * Binds the views of the layout_pump_hongbao layout to typed final fields, so callers can reach
 * them without calling findViewById themselves. Both inflate overloads inflate the layout and hand
 * its root to bind; bind can also be called directly on a view tree that already exists. bind
 * looks up sixteen required ids in a fixed order. It either returns a fully populated binding or
 * throws, naming the first id it could not find, so a constructed instance never holds a null
 * field.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.topon.ToponAdView;
import net.fenrelix.luckycalendar.view.FlowViewHorizontal;
import net.fenrelix.luckycalendar.view.LotteryDisk;

public final class LayoutPumpHongbaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Switch autoSubmitSwitch;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ToponAdView dAd;

  @NonNull
  public final FlowViewHorizontal flowView;

  @NonNull
  public final ImageView goCatchView;

  @NonNull
  public final LinearLayout hbView1;

  @NonNull
  public final ImageView hbView1Img;

  @NonNull
  public final TextView hbView1Txt;

  @NonNull
  public final LinearLayout hbView2;

  @NonNull
  public final ImageView hbView2Img;

  @NonNull
  public final TextView hbView2Txt;

  @NonNull
  public final LinearLayout hbView3;

  @NonNull
  public final ImageView hbView3Img;

  @NonNull
  public final TextView hbView3Txt;

  @NonNull
  public final LotteryDisk lotteryRotatePan;

  /**
   * Private so that bind is the only way to build an instance; the arguments are stored without
   * checks because bind has already rejected any null.
   */
  private LayoutPumpHongbaoBinding(@NonNull FrameLayout rootView,
      @NonNull Switch autoSubmitSwitch, @NonNull ImageView backView, @NonNull TextView countView,
      @NonNull ToponAdView dAd, @NonNull FlowViewHorizontal flowView,
      @NonNull ImageView goCatchView, @NonNull LinearLayout hbView1, @NonNull ImageView hbView1Img,
      @NonNull TextView hbView1Txt, @NonNull LinearLayout hbView2, @NonNull ImageView hbView2Img,
      @NonNull TextView hbView2Txt, @NonNull LinearLayout hbView3, @NonNull ImageView hbView3Img,
      @NonNull TextView hbView3Txt, @NonNull LotteryDisk lotteryRotatePan) {
    this.rootView = rootView;
    this.autoSubmitSwitch = autoSubmitSwitch;
    this.backView = backView;
    this.countView = countView;
    this.dAd = dAd;
    this.flowView = flowView;
    this.goCatchView = goCatchView;
    this.hbView1 = hbView1;
    this.hbView1Img = hbView1Img;
    this.hbView1Txt = hbView1Txt;
    this.hbView2 = hbView2;
    this.hbView2Img = hbView2Img;
    this.hbView2Txt = hbView2Txt;
    this.hbView3 = hbView3;
    this.hbView3Img = hbView3Img;
    this.hbView3Txt = hbView3Txt;
    this.lotteryRotatePan = lotteryRotatePan;
  }

  /**
   * Returns the root that bind cast to FrameLayout, giving callers the concrete type instead of
   * the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must attach it, for example through setContentView.
   */
  @NonNull
  public static LayoutPumpHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPumpHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate only so that the root's layout params are generated for that
    // container; attaching is left to the step below.
    View root = inflater.inflate(R.layout.layout_pump_hongbao, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPumpHongbaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed, so
    // control falls through to the throw below; only a run where all sixteen lookups succeed
    // reaches the return.
    missingId: {
      id = R.id.auto_submit_switch;
      // findViewById searches rootView and its whole subtree; if the id sits on a view of another
      // type, the cast throws ClassCastException before the null check is reached.
      Switch autoSubmitSwitch = (Switch) rootView.findViewById(id);
      if (autoSubmitSwitch == null) {
        break missingId;
      }

      id = R.id.back_view;
      ImageView backView = (ImageView) rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = (TextView) rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.d_ad;
      ToponAdView dAd = (ToponAdView) rootView.findViewById(id);
      if (dAd == null) {
        break missingId;
      }

      id = R.id.flow_view;
      FlowViewHorizontal flowView = (FlowViewHorizontal) rootView.findViewById(id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.go_catch_view;
      ImageView goCatchView = (ImageView) rootView.findViewById(id);
      if (goCatchView == null) {
        break missingId;
      }

      id = R.id.hb_view_1;
      LinearLayout hbView1 = (LinearLayout) rootView.findViewById(id);
      if (hbView1 == null) {
        break missingId;
      }

      id = R.id.hb_view_1_img;
      ImageView hbView1Img = (ImageView) rootView.findViewById(id);
      if (hbView1Img == null) {
        break missingId;
      }

      id = R.id.hb_view_1_txt;
      TextView hbView1Txt = (TextView) rootView.findViewById(id);
      if (hbView1Txt == null) {
        break missingId;
      }

      id = R.id.hb_view_2;
      LinearLayout hbView2 = (LinearLayout) rootView.findViewById(id);
      if (hbView2 == null) {
        break missingId;
      }

      id = R.id.hb_view_2_img;
      ImageView hbView2Img = (ImageView) rootView.findViewById(id);
      if (hbView2Img == null) {
        break missingId;
      }

      id = R.id.hb_view_2_txt;
      TextView hbView2Txt = (TextView) rootView.findViewById(id);
      if (hbView2Txt == null) {
        break missingId;
      }

      id = R.id.hb_view_3;
      LinearLayout hbView3 = (LinearLayout) rootView.findViewById(id);
      if (hbView3 == null) {
        break missingId;
      }

      id = R.id.hb_view_3_img;
      ImageView hbView3Img = (ImageView) rootView.findViewById(id);
      if (hbView3Img == null) {
        break missingId;
      }

      id = R.id.hb_view_3_txt;
      TextView hbView3Txt = (TextView) rootView.findViewById(id);
      if (hbView3Txt == null) {
        break missingId;
      }

      id = R.id.lottery_rotatePan;
      LotteryDisk lotteryRotatePan = (LotteryDisk) rootView.findViewById(id);
      if (lotteryRotatePan == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, so a tree whose root is another kind of view fails
      // with ClassCastException even when every child id is present.
      return new LayoutPumpHongbaoBinding((FrameLayout) rootView, autoSubmitSwitch, backView,
          countView, dAd, flowView, goCatchView, hbView1, hbView1Img, hbView1Txt, hbView2,
          hbView2Img, hbView2Txt, hbView3, hbView3Img, hbView3Txt, lotteryRotatePan);
    }
    // Worked case: if the first two views are found but count_view is absent, id equals
    // R.id.count_view at the break, and getResourceName turns it into a name of the form
    // package:id/count_view; later ids are never checked, so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
