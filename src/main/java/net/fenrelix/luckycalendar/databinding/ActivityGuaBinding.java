/*
 * Wraps the activity_gua layout. Either inflate overload builds the view tree from that resource
 * and passes it to bind. bind looks up eleven required child views by ID under the root and hands
 * them to the private constructor, which stores each one in a final field. Callers then reach each
 * view directly, with no findViewById calls of their own. bind either returns an instance with
 * every field set or throws, naming the first ID it could not find, so no instance ever holds a
 * null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ActivityGuaBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed through getRoot, whose return type is
   * narrowed to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idActivityGuaClose;

  @NonNull
  public final LinearLayout idActivityGuaDesc;

  @NonNull
  public final ImageView idActivityGuaImg;

  @NonNull
  public final RecyclerView idActivityGuaRecyclerView;

  @NonNull
  public final TextView idActivityGuaText;

  @NonNull
  public final ImageView idActivityGuaTypeIcon;

  @NonNull
  public final LinearLayout idActivityGuaTypeLayout;

  @NonNull
  public final TextView idActivityGuaTypeText;

  @NonNull
  public final ImageView idGuaGuide;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtMoney;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityGuaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idActivityGuaClose, @NonNull LinearLayout idActivityGuaDesc,
      @NonNull ImageView idActivityGuaImg, @NonNull RecyclerView idActivityGuaRecyclerView,
      @NonNull TextView idActivityGuaText, @NonNull ImageView idActivityGuaTypeIcon,
      @NonNull LinearLayout idActivityGuaTypeLayout, @NonNull TextView idActivityGuaTypeText,
      @NonNull ImageView idGuaGuide, @NonNull TextView txtCoin, @NonNull TextView txtMoney) {
    this.rootView = rootView;
    this.idActivityGuaClose = idActivityGuaClose;
    this.idActivityGuaDesc = idActivityGuaDesc;
    this.idActivityGuaImg = idActivityGuaImg;
    this.idActivityGuaRecyclerView = idActivityGuaRecyclerView;
    this.idActivityGuaText = idActivityGuaText;
    this.idActivityGuaTypeIcon = idActivityGuaTypeIcon;
    this.idActivityGuaTypeLayout = idActivityGuaTypeLayout;
    this.idActivityGuaTypeText = idActivityGuaTypeText;
    this.idGuaGuide = idGuaGuide;
    this.txtCoin = txtCoin;
    this.txtMoney = txtMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the
    // layout_ attributes on its XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return the
    // parent rather than the layout root, and bind needs the root. The parent, when given, is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_gua, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first
    // view not found. For example, if the close ImageView is found but id_activity_gua_desc is
    // not, the checks stop there, the error names id_activity_gua_desc, and later IDs are never
    // searched.
    missingId: {
      id = R.id.id_activity_gua_close;
      // findViewById checks rootView itself and then its descendants. The result is cast to the
      // declared type, so a view with this ID but a different class throws ClassCastException
      // instead of reaching the null check.
      ImageView idActivityGuaClose = rootView.findViewById(id);
      if (idActivityGuaClose == null) {
        break missingId;
      }

      id = R.id.id_activity_gua_desc;
      LinearLayout idActivityGuaDesc = rootView.findViewById(id);
      if (idActivityGuaDesc == null) {
        break missingId;
      }

      id = R.id.id_activity_gua_img;
      ImageView idActivityGuaImg = rootView.findViewById(id);
      if (idActivityGuaImg == null) {
        break missingId;
      }

      id = R.id.id_activity_gua_recycler_view;
      RecyclerView idActivityGuaRecyclerView = rootView.findViewById(id);
      if (idActivityGuaRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_activity_gua_text;
      TextView idActivityGuaText = rootView.findViewById(id);
      if (idActivityGuaText == null) {
        break missingId;
      }

      id = R.id.id_activity_gua_type_icon;
      ImageView idActivityGuaTypeIcon = rootView.findViewById(id);
      if (idActivityGuaTypeIcon == null) {
        break missingId;
      }

      id = R.id.id_activity_gua_type_layout;
      LinearLayout idActivityGuaTypeLayout = rootView.findViewById(id);
      if (idActivityGuaTypeLayout == null) {
        break missingId;
      }

      id = R.id.id_activity_gua_type_text;
      TextView idActivityGuaTypeText = rootView.findViewById(id);
      if (idActivityGuaTypeText == null) {
        break missingId;
      }

      id = R.id.id_gua_guide;
      ImageView idGuaGuide = rootView.findViewById(id);
      if (idGuaGuide == null) {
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

      // The root must itself be a RelativeLayout; any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new ActivityGuaBinding((RelativeLayout) rootView, idActivityGuaClose, idActivityGuaDesc,
          idActivityGuaImg, idActivityGuaRecyclerView, idActivityGuaText, idActivityGuaTypeIcon,
          idActivityGuaTypeLayout, idActivityGuaTypeText, idGuaGuide, txtCoin, txtMoney);
    }
    // Turns the numeric ID into its package:type/entry name, such as a name ending in
    // id/txt_money, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
