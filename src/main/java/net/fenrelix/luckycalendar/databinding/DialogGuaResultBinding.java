/*
 * Holds typed references to the views of the dialog_gua_result layout, so callers can reach them
 * without doing their own lookups. inflate builds the layout and hands it to bind, and bind can
 * also be called on a tree that was inflated elsewhere. bind finds eighteen child views by id in a
 * fixed order and stops at the first one that is absent, throwing with that id's name, so any
 * binding it returns has every field set. The private constructor only stores what bind found, and
 * the object keeps no other state.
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
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.topon.ToponAdView;

public final class DialogGuaResultBinding implements ViewBinding {
  /**
   * The top-level view, reachable only through getRoot. bind casts it to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id d_ad. The view must be a ToponAdView or a subclass, otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ToponAdView dAd;

  @NonNull
  public final LinearLayout dBtn;

  @NonNull
  public final TextView dBtnTxt;

  @NonNull
  public final ImageView dClose;

  @NonNull
  public final RelativeLayout dContent;

  @NonNull
  public final TextView dDoubleCount;

  @NonNull
  public final TextView dGiveup;

  @NonNull
  public final LinearLayout dStatus;

  @NonNull
  public final TextView dStatusAmount;

  @NonNull
  public final ImageView dStatusIcon;

  @NonNull
  public final TextView dStatusName;

  @NonNull
  public final TextView dStatusValue;

  @NonNull
  public final LinearLayout dTitle;

  @NonNull
  public final TextView dTitleAmount;

  @NonNull
  public final TextView dTitleType;

  @NonNull
  public final ImageView dTypeHongbao;

  @NonNull
  public final ImageView dTypeJinbi;

  @NonNull
  public final ImageView dVideoIcon;

  /**
   * Every argument arrives from bind after its null check, so nothing is checked here.
   */
  private DialogGuaResultBinding(@NonNull LinearLayout rootView, @NonNull ToponAdView dAd,
      @NonNull LinearLayout dBtn, @NonNull TextView dBtnTxt, @NonNull ImageView dClose,
      @NonNull RelativeLayout dContent, @NonNull TextView dDoubleCount, @NonNull TextView dGiveup,
      @NonNull LinearLayout dStatus, @NonNull TextView dStatusAmount, @NonNull ImageView dStatusIcon,
      @NonNull TextView dStatusName, @NonNull TextView dStatusValue, @NonNull LinearLayout dTitle,
      @NonNull TextView dTitleAmount, @NonNull TextView dTitleType, @NonNull ImageView dTypeHongbao,
      @NonNull ImageView dTypeJinbi, @NonNull ImageView dVideoIcon) {
    this.rootView = rootView;
    this.dAd = dAd;
    this.dBtn = dBtn;
    this.dBtnTxt = dBtnTxt;
    this.dClose = dClose;
    this.dContent = dContent;
    this.dDoubleCount = dDoubleCount;
    this.dGiveup = dGiveup;
    this.dStatus = dStatus;
    this.dStatusAmount = dStatusAmount;
    this.dStatusIcon = dStatusIcon;
    this.dStatusName = dStatusName;
    this.dStatusValue = dStatusValue;
    this.dTitle = dTitle;
    this.dTitleAmount = dTitleAmount;
    this.dTitleType = dTitleType;
    this.dTypeHongbao = dTypeHongbao;
    this.dTypeJinbi = dTypeJinbi;
    this.dVideoIcon = dVideoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build
   * layout params for the root from.
   */
  @NonNull
  public static DialogGuaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root, which bind needs;
    // passing true would return parent instead. parent is still used to create layout params.
    View root = inflater.inflate(R.layout.dialog_gua_result, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the ids may sit at any depth under
   * the root.
   */
  @NonNull
  public static DialogGuaResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this block with id still holding the id that was not found, and
    // control falls to the single error path below.
    missingId: {
      id = R.id.d_ad;
      ToponAdView dAd = rootView.findViewById(id);
      if (dAd == null) {
        break missingId;
      }

      id = R.id.d_btn;
      LinearLayout dBtn = rootView.findViewById(id);
      if (dBtn == null) {
        break missingId;
      }

      id = R.id.d_btn_txt;
      TextView dBtnTxt = rootView.findViewById(id);
      if (dBtnTxt == null) {
        break missingId;
      }

      id = R.id.d_close;
      ImageView dClose = rootView.findViewById(id);
      if (dClose == null) {
        break missingId;
      }

      id = R.id.d_content;
      RelativeLayout dContent = rootView.findViewById(id);
      if (dContent == null) {
        break missingId;
      }

      id = R.id.d_double_count;
      TextView dDoubleCount = rootView.findViewById(id);
      if (dDoubleCount == null) {
        break missingId;
      }

      id = R.id.d_giveup;
      TextView dGiveup = rootView.findViewById(id);
      if (dGiveup == null) {
        break missingId;
      }

      id = R.id.d_status;
      LinearLayout dStatus = rootView.findViewById(id);
      if (dStatus == null) {
        break missingId;
      }

      id = R.id.d_status_amount;
      TextView dStatusAmount = rootView.findViewById(id);
      if (dStatusAmount == null) {
        break missingId;
      }

      id = R.id.d_status_icon;
      ImageView dStatusIcon = rootView.findViewById(id);
      if (dStatusIcon == null) {
        break missingId;
      }

      id = R.id.d_status_name;
      TextView dStatusName = rootView.findViewById(id);
      if (dStatusName == null) {
        break missingId;
      }

      id = R.id.d_status_value;
      TextView dStatusValue = rootView.findViewById(id);
      if (dStatusValue == null) {
        break missingId;
      }

      id = R.id.d_title;
      LinearLayout dTitle = rootView.findViewById(id);
      if (dTitle == null) {
        break missingId;
      }

      id = R.id.d_title_amount;
      TextView dTitleAmount = rootView.findViewById(id);
      if (dTitleAmount == null) {
        break missingId;
      }

      id = R.id.d_title_type;
      TextView dTitleType = rootView.findViewById(id);
      if (dTitleType == null) {
        break missingId;
      }

      id = R.id.d_type_hongbao;
      ImageView dTypeHongbao = rootView.findViewById(id);
      if (dTypeHongbao == null) {
        break missingId;
      }

      id = R.id.d_type_jinbi;
      ImageView dTypeJinbi = rootView.findViewById(id);
      if (dTypeJinbi == null) {
        break missingId;
      }

      id = R.id.d_video_icon;
      ImageView dVideoIcon = rootView.findViewById(id);
      if (dVideoIcon == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view.
      return new DialogGuaResultBinding((LinearLayout) rootView, dAd, dBtn, dBtnTxt, dClose,
          dContent, dDoubleCount, dGiveup, dStatus, dStatusAmount, dStatusIcon, dStatusName,
          dStatusValue, dTitle, dTitleAmount, dTitleType, dTypeHongbao, dTypeJinbi, dVideoIcon);
    }
    // Example: if d_ad, d_btn and d_btn_txt are found but d_close is not, id holds R.id.d_close,
    // and the resource name ends in id/d_close.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
