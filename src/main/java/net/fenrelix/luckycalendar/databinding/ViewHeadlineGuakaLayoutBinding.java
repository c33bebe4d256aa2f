/*
 * Binds a headline layout rooted at a LinearLayout holding an ImageView, a TextView, a
 * ViewSwitcher and two sub-layouts, each wrapped in its own ViewItemHeadlineBinding. bind finds
 * each view by id under the root; for each sub-layout it finds the container and hands it to
 * ViewItemHeadlineBinding.bind, which resolves that sub-layout's inner views. If any of these five
 * ids is missing, bind throws instead of returning.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

/**
 * This is the viewBinder class for the layout resource view_headline_guaka_layout.xml
 */
public final class ViewHeadlineGuakaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guaHeaderLaba;

  /**
   * A nested binding, not a view; its root is the view with id subView1 found under this layout's
   * root.
   */
  @NonNull
  public final ViewItemHeadlineBinding subView1;

  @NonNull
  public final ViewItemHeadlineBinding subView2;

  @NonNull
  public final TextView taobaoHeadlineMoreTv;

  @NonNull
  public final ViewSwitcher taobaoHeadlineViewswitcher;

  private ViewHeadlineGuakaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guaHeaderLaba, @NonNull ViewItemHeadlineBinding subView1,
      @NonNull ViewItemHeadlineBinding subView2, @NonNull TextView taobaoHeadlineMoreTv,
      @NonNull ViewSwitcher taobaoHeadlineViewswitcher) {
    this.rootView = rootView;
    this.guaHeaderLaba = guaHeaderLaba;
    this.subView1 = subView1;
    this.subView2 = subView2;
    this.taobaoHeadlineMoreTv = taobaoHeadlineMoreTv;
    this.taobaoHeadlineViewswitcher = taobaoHeadlineViewswitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadlineGuakaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadlineGuakaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout root and not the parent; addView below
    // attaches on request, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_headline_guaka_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadlineGuakaLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gua_header_laba;
      ImageView guaHeaderLaba = (ImageView) rootView.findViewById(id);
      if (guaHeaderLaba == null) {
        break missingId;
      }

      id = R.id.subView1;
      // Fetched as a plain View because only the nested binding needs its concrete type; the null
      // check runs before the nested bind so a missing sub-layout is reported under this layout's
      // id.
      View subView1 = rootView.findViewById(id);
      if (subView1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind propagates out of
      // this method and the later views are never looked up.
      ViewItemHeadlineBinding binding_subView1 = ViewItemHeadlineBinding.bind(subView1);

      id = R.id.subView2;
      View subView2 = rootView.findViewById(id);
      if (subView2 == null) {
        break missingId;
      }
      ViewItemHeadlineBinding binding_subView2 = ViewItemHeadlineBinding.bind(subView2);

      id = R.id.taobao_headline_more_tv;
      TextView taobaoHeadlineMoreTv = (TextView) rootView.findViewById(id);
      if (taobaoHeadlineMoreTv == null) {
        break missingId;
      }

      id = R.id.taobao_headline_viewswitcher;
      ViewSwitcher taobaoHeadlineViewswitcher = (ViewSwitcher) rootView.findViewById(id);
      if (taobaoHeadlineViewswitcher == null) {
        break missingId;
      }

      // Reached only after all five lookups and both nested binds succeed.
      return new ViewHeadlineGuakaLayoutBinding((LinearLayout) rootView, guaHeaderLaba,
          binding_subView1, binding_subView2, taobaoHeadlineMoreTv, taobaoHeadlineViewswitcher);
    }
    // If subView2 is absent, for example, id is R.id.subView2 here and the message ends in
    // id/subView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
