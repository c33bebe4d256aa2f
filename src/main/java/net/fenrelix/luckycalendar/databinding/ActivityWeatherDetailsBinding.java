/*
 * Connects activity_weather_details to typed references for an add-city icon, a city name label, a
 * DingWei icon, a status-bar view, a title layout, a ViewPager and a Material TabLayout, under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up the seven
 * views by id in a fixed order and throws at the first one that is absent, naming it. Because
 * every field is checked before construction, a caller can use any of them without a null check.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.fenrelix.luckycalendar.R;

/**
 * A view binding class for the layout activity_weather_details.xml
 */
public final class ActivityWeatherDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView idActivityWeatherDetailsAddCity;

    @NonNull
    public final TextView idActivityWeatherDetailsCityName;

    @NonNull
    public final ImageView idActivityWeatherDetailsDingWei;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View idActivityWeatherDetailsStatusBar;

    @NonNull
    public final RelativeLayout idActivityWeatherDetailsTitleLayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Here viewpagertab is a Material TabLayout, while ActivityReminderViewBinding types the same
     * id as SmartTabLayout. Each binding casts to its own type, so the two layouts can use this id
     * for different classes.
     */
    @NonNull
    public final TabLayout viewpagertab;

    private ActivityWeatherDetailsBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView idActivityWeatherDetailsAddCity,
                                          @NonNull TextView idActivityWeatherDetailsCityName,
                                          @NonNull ImageView idActivityWeatherDetailsDingWei,
                                          @NonNull View idActivityWeatherDetailsStatusBar,
                                          @NonNull RelativeLayout idActivityWeatherDetailsTitleLayout,
                                          @NonNull ViewPager viewpager,
                                          @NonNull TabLayout viewpagertab) {
        this.rootView = rootView;
        this.idActivityWeatherDetailsAddCity = idActivityWeatherDetailsAddCity;
        this.idActivityWeatherDetailsCityName = idActivityWeatherDetailsCityName;
        this.idActivityWeatherDetailsDingWei = idActivityWeatherDetailsDingWei;
        this.idActivityWeatherDetailsStatusBar = idActivityWeatherDetailsStatusBar;
        this.idActivityWeatherDetailsTitleLayout = idActivityWeatherDetailsTitleLayout;
        this.viewpager = viewpager;
        this.viewpagertab = viewpagertab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout params during inflation. The add below runs only when
        // attachToParent is true and then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_weather_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeatherDetailsBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = R.id.id_activity_weather_details_add_city;
            ImageView idActivityWeatherDetailsAddCity = rootView.findViewById(id);
            if (idActivityWeatherDetailsAddCity == null) {
                break missingId;
            }

            id = R.id.id_activity_weather_details_city_name;
            TextView idActivityWeatherDetailsCityName = rootView.findViewById(id);
            if (idActivityWeatherDetailsCityName == null) {
                break missingId;
            }

            id = R.id.id_activity_weather_details_ding_wei;
            ImageView idActivityWeatherDetailsDingWei = rootView.findViewById(id);
            if (idActivityWeatherDetailsDingWei == null) {
                break missingId;
            }

            id = R.id.id_activity_weather_details_status_bar;
            // Because this lookup accepts any View, it can fail only by being absent, never by
            // having the wrong type.
            View idActivityWeatherDetailsStatusBar = rootView.findViewById(id);
            if (idActivityWeatherDetailsStatusBar == null) {
                break missingId;
            }

            id = R.id.id_activity_weather_details_title_layout;
            RelativeLayout idActivityWeatherDetailsTitleLayout = rootView.findViewById(id);
            if (idActivityWeatherDetailsTitleLayout == null) {
                break missingId;
            }

            // viewpager and viewpagertab are looked up last, so either one is reported missing
            // only after all five views before them have been found.
            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            id = R.id.viewpagertab;
            TabLayout viewpagertab = rootView.findViewById(id);
            if (viewpagertab == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; this cast runs only after all seven lookups have
            // passed.
            return new ActivityWeatherDetailsBinding((RelativeLayout) rootView,
                    idActivityWeatherDetailsAddCity, idActivityWeatherDetailsCityName,
                    idActivityWeatherDetailsDingWei, idActivityWeatherDetailsStatusBar,
                    idActivityWeatherDetailsTitleLayout, viewpager, viewpagertab);
        }
        // Example: if the add-city icon is missing, the lookups stop at the first step and the
        // message names id_activity_weather_details_add_city, even if later views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
