/*
 * Binds activity_city_manager, the city management screen with a RelativeLayout root. It holds the
 * search row and its icon, the search text, an add-city button and the RecyclerView of cities.
 * inflate creates the view tree and hands it to bind, which finds the five children by ID in a
 * fixed order and stops at the first one that is absent. A returned binding therefore has every
 * field non-null.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ActivityCityManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idActivityChoiceSearchLayout;

  @NonNull
  public final Button idActivityCityManagerAddCity;

  @NonNull
  public final RecyclerView idActivityCityManagerCityList;

  @NonNull
  public final ImageView idChoiceSearchIcon;

  /**
   * Typed as TextView, so this binding offers only TextView methods on it, whatever subclass the
   * layout declares.
   */
  @NonNull
  public final TextView searchLocateContentEt;

  private ActivityCityManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idActivityChoiceSearchLayout, @NonNull Button idActivityCityManagerAddCity,
      @NonNull RecyclerView idActivityCityManagerCityList, @NonNull ImageView idChoiceSearchIcon,
      @NonNull TextView searchLocateContentEt) {
    this.rootView = rootView;
    this.idActivityChoiceSearchLayout = idActivityChoiceSearchLayout;
    this.idActivityCityManagerAddCity = idActivityCityManagerAddCity;
    this.idActivityCityManagerCityList = idActivityCityManagerCityList;
    this.idChoiceSearchIcon = idChoiceSearchIcon;
    this.searchLocateContentEt = searchLocateContentEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root, but the view is attached only through
    // addView below.
    View root = inflater.inflate(R.layout.activity_city_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup; for example, if the list is missing, the first two
    // lookups succeed, the break leaves id equal to R.id.id_activity_city_manager_city_list, and
    // the icon and text are never searched for.
    missingId: {
      id = R.id.id_activity_choice_search_layout;
      LinearLayout idActivityChoiceSearchLayout = rootView.findViewById(id);
      if (idActivityChoiceSearchLayout == null) {
        break missingId;
      }

      id = R.id.id_activity_city_manager_add_city;
      Button idActivityCityManagerAddCity = rootView.findViewById(id);
      if (idActivityCityManagerAddCity == null) {
        break missingId;
      }

      id = R.id.id_activity_city_manager_city_list;
      RecyclerView idActivityCityManagerCityList = rootView.findViewById(id);
      if (idActivityCityManagerCityList == null) {
        break missingId;
      }

      id = R.id.id_choice_search_icon;
      ImageView idChoiceSearchIcon = rootView.findViewById(id);
      if (idChoiceSearchIcon == null) {
        break missingId;
      }

      id = R.id.search_locate_content_et;
      TextView searchLocateContentEt = rootView.findViewById(id);
      if (searchLocateContentEt == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // wrong root type.
      return new ActivityCityManagerBinding((RelativeLayout) rootView, idActivityChoiceSearchLayout,
          idActivityCityManagerAddCity, idActivityCityManagerCityList, idChoiceSearchIcon,
          searchLocateContentEt);
    }
    // Runs only after a break; id then holds the missing view's ID, which getResourceName turns
    // into text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
