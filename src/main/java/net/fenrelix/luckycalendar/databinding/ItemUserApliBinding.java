/*
 * Binds the item_user_apli layout, a RelativeLayout holding two image views and one text view, to
 * typed final fields. Both inflate overloads inflate the layout unattached, optionally add it to
 * the parent, and then delegate to bind. bind resolves the three children by id in order and
 * throws on the first one it cannot find.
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

public final class ItemUserApliBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idItemUserApliIcon;

  @NonNull
  public final TextView idItemUserApliName;

  @NonNull
  public final ImageView idItemUserApliTips;

  private ItemUserApliBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idItemUserApliIcon,
      @NonNull TextView idItemUserApliName, @NonNull ImageView idItemUserApliTips) {
    this.rootView = rootView;
    this.idItemUserApliIcon = idItemUserApliIcon;
    this.idItemUserApliName = idItemUserApliName;
    this.idItemUserApliTips = idItemUserApliTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserApliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserApliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the optional addView afterwards is
    // what places it in parent.
    View root = inflater.inflate(R.layout.item_user_apli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserApliBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run icon, then name, then tips. The first null breaks out with id set to that view's
    // id, so only one missing view is reported even if several are absent.
    missingId: {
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

      id = R.id.id_item_user_apli_tips;
      ImageView idItemUserApliTips = rootView.findViewById(id);
      if (idItemUserApliTips == null) {
        break missingId;
      }

      return new ItemUserApliBinding((RelativeLayout) rootView, idItemUserApliIcon, idItemUserApliName,
          idItemUserApliTips);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message;
    // this runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
