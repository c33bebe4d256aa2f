/*
 * Gives typed access to the item_user_jgw layout: a RelativeLayout root with one image view and
 * one text view. Inflation and binding both flow through bind, which checks the icon first and
 * then the name, and throws a NullPointerException naming the first absent id.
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

public final class ItemUserJgwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idItemUserJgwIcon;

  @NonNull
  public final TextView idItemUserJgwName;

  private ItemUserJgwBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idItemUserJgwIcon,
      @NonNull TextView idItemUserJgwName) {
    this.rootView = rootView;
    this.idItemUserJgwIcon = idItemUserJgwIcon;
    this.idItemUserJgwName = idItemUserJgwName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserJgwBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is neither given a
    // container's layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserJgwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_jgw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserJgwBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are only two checks; reaching the return means both children were found, so every
    // field passed to the constructor is non-null.
    missingId: {
      id = R.id.id_item_user_jgw_icon;
      ImageView idItemUserJgwIcon = rootView.findViewById(id);
      if (idItemUserJgwIcon == null) {
        break missingId;
      }

      id = R.id.id_item_user_jgw_name;
      TextView idItemUserJgwName = rootView.findViewById(id);
      if (idItemUserJgwName == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a RelativeLayout, before any binding
      // object exists.
      return new ItemUserJgwBinding((RelativeLayout) rootView, idItemUserJgwIcon, idItemUserJgwName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
