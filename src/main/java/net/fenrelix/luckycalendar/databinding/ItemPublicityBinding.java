/*
 * Holds typed references to the views of the item_publicity layout: a LinearLayout root with one
 * image view and four text views. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The resulting object keeps the root and children in final fields and does not change after
 * construction.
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
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ItemPublicityBinding implements ViewBinding {
  /**
   * Root view as cast in bind; getRoot returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idItemPublicityAvatar;

  @NonNull
  public final TextView idItemPublicityCount;

  @NonNull
  public final TextView idItemPublicityName;

  @NonNull
  public final TextView idItemPublicityTime;

  @NonNull
  public final TextView idItemPublicityUnit;

  private ItemPublicityBinding(@NonNull LinearLayout rootView, @NonNull ImageView idItemPublicityAvatar,
      @NonNull TextView idItemPublicityCount, @NonNull TextView idItemPublicityName,
      @NonNull TextView idItemPublicityTime, @NonNull TextView idItemPublicityUnit) {
    this.rootView = rootView;
    this.idItemPublicityAvatar = idItemPublicityAvatar;
    this.idItemPublicityCount = idItemPublicityCount;
    this.idItemPublicityName = idItemPublicityName;
    this.idItemPublicityTime = idItemPublicityTime;
    this.idItemPublicityUnit = idItemPublicityUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so the inflated root gets no layout params from a
    // container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Attaching, when requested, is done separately by addView, so bind still receives the
    // root.
    View root = inflater.inflate(R.layout.item_publicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if the avatar is found but the count is not, the throw below names the resource for
    // id_item_publicity_count.
    missingId: {
      id = R.id.id_item_publicity_avatar;
      ImageView idItemPublicityAvatar = rootView.findViewById(id);
      if (idItemPublicityAvatar == null) {
        break missingId;
      }

      id = R.id.id_item_publicity_count;
      TextView idItemPublicityCount = rootView.findViewById(id);
      if (idItemPublicityCount == null) {
        break missingId;
      }

      id = R.id.id_item_publicity_name;
      TextView idItemPublicityName = rootView.findViewById(id);
      if (idItemPublicityName == null) {
        break missingId;
      }

      id = R.id.id_item_publicity_time;
      TextView idItemPublicityTime = rootView.findViewById(id);
      if (idItemPublicityTime == null) {
        break missingId;
      }

      id = R.id.id_item_publicity_unit;
      TextView idItemPublicityUnit = rootView.findViewById(id);
      if (idItemPublicityUnit == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPublicityBinding((LinearLayout) rootView, idItemPublicityAvatar,
          idItemPublicityCount, idItemPublicityName, idItemPublicityTime, idItemPublicityUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
