/*
 * Gives typed access to the fortune page layout: inflate expands R.layout.fragment_fortune_page
 * and passes the root to bind. bind finds the SmartTabLayout and the ViewPager by id and stores
 * them, with the LinearLayout root, in final fields. A binding exists only when both views were
 * found; otherwise bind throws instead of returning.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import net.fenrelix.luckycalendar.R;

public final class FragmentFortunePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout idFragmentFortuneTab;

  @NonNull
  public final ViewPager idFragmentFortuneViewpager;

  private FragmentFortunePageBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTabLayout idFragmentFortuneTab,
      @NonNull ViewPager idFragmentFortuneViewpager) {
    this.rootView = rootView;
    this.idFragmentFortuneTab = idFragmentFortuneTab;
    this.idFragmentFortuneViewpager = idFragmentFortuneViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFortunePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFortunePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, with attaching turned off; attaching
    // happens through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fortune_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFortunePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.id_fragment_fortune_tab;
      SmartTabLayout idFragmentFortuneTab = rootView.findViewById(id);
      if (idFragmentFortuneTab == null) {
        break missingId;
      }

      id = R.id.id_fragment_fortune_viewpager;
      ViewPager idFragmentFortuneViewpager = rootView.findViewById(id);
      if (idFragmentFortuneViewpager == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFortunePageBinding((LinearLayout) rootView, idFragmentFortuneTab,
          idFragmentFortuneViewpager);
    }
    // Turns the saved numeric id into its full resource name, e.g. one ending in
    // id/id_fragment_fortune_viewpager when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
