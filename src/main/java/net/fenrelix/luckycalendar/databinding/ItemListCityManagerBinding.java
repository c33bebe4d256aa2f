/*
 * Holds typed references to the root RelativeLayout and six child views of the
 * item_list_city_manager layout. The inflate overloads build the view tree from that layout and
 * pass its root to bind, which finds each child by id and either returns a new holder or throws
 * naming the first id it could not find. The fields are final, so a holder does not change after
 * bind creates it.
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

public final class ItemListCityManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView tvLocationDistrict;

  @NonNull
  public final ImageView tvLocationImg;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final ImageView weatherImg;

  private ItemListCityManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImg, @NonNull TextView tvLocationDistrict,
      @NonNull ImageView tvLocationImg, @NonNull TextView tvLocationTitle,
      @NonNull TextView tvTemperature, @NonNull ImageView weatherImg) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.tvLocationDistrict = tvLocationDistrict;
    this.tvLocationImg = tvLocationImg;
    this.tvLocationTitle = tvLocationTitle;
    this.tvTemperature = tvTemperature;
    this.weatherImg = weatherImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the inflater returns the inflated root, not the parent; a
    // true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_list_city_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCityManagerBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Children are looked up in a fixed order and the first null ends the block; if delete_img is
    // found but tv_location_district is not, id still holds R.id.tv_location_district.
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.tv_location_district;
      TextView tvLocationDistrict = rootView.findViewById(id);
      if (tvLocationDistrict == null) {
        break missingId;
      }

      id = R.id.tv_location_img;
      ImageView tvLocationImg = rootView.findViewById(id);
      if (tvLocationImg == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.weather_img;
      ImageView weatherImg = rootView.findViewById(id);
      if (weatherImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, even when all six
      // children were found.
      return new ItemListCityManagerBinding((RelativeLayout) rootView, deleteImg,
          tvLocationDistrict, tvLocationImg, tvLocationTitle, tvTemperature, weatherImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
