/*
 * Wraps the item_user_setting layout, a RelativeLayout with two text views and two image views, in
 * an object with typed final fields. It looks up the ids id_item_user_apli_desc, _icon, _name and
 * _right. The icon and name ids are the same constants ItemUserApliBinding uses, which works
 * because each binding searches only below its own root. inflate delegates to bind, which checks
 * the four ids in order and throws on the first missing one.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ItemUserSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idItemUserApliDesc;

  @NonNull
  public final ImageView idItemUserApliIcon;

  @NonNull
  public final TextView idItemUserApliName;

  @NonNull
  public final ImageView idItemUserApliRight;

  private ItemUserSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idItemUserApliDesc, @NonNull ImageView idItemUserApliIcon,
      @NonNull TextView idItemUserApliName, @NonNull ImageView idItemUserApliRight) {
    this.rootView = rootView;
    this.idItemUserApliDesc = idItemUserApliDesc;
    this.idItemUserApliIcon = idItemUserApliIcon;
    this.idItemUserApliName = idItemUserApliName;
    this.idItemUserApliRight = idItemUserApliRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.item_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Desc is checked first, then icon, name and right. findViewById searches only rootView and
    // its descendants, so a view with the same id elsewhere is not picked up.
    missingId: {
      id = R.id.id_item_user_apli_desc;
      TextView idItemUserApliDesc = rootView.findViewById(id);
      if (idItemUserApliDesc == null) {
        break missingId;
      }

      id = R.id.id_item_user_apli_icon;
      ImageView idItemUserApliIcon = rootView.findViewById(id);
      if (idItemUserApliIcon == null) {
        break missingId;
      }

      id = R.id.id_item_user_apli_name;
      TextView idItemUserApliName = rootView.findViewById(id);
      if (idItemUserApliName == null) {
        break missingId;
      }

      id = R.id.id_item_user_apli_right;
      ImageView idItemUserApliRight = rootView.findViewById(id);
      if (idItemUserApliRight == null) {
        break missingId;
      }

      return new ItemUserSettingBinding((RelativeLayout) rootView, idItemUserApliDesc,
          idItemUserApliIcon, idItemUserApliName, idItemUserApliRight);
    }
    // Only reached through a break, where id holds the first failed lookup. For example, with desc
    // and icon present but name absent, the message reports id_item_user_apli_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
