/*
 * Binds a headline layout rooted at a RelativeLayout holding a TextView, a ViewSwitcher and two
 * sub-layouts, each wrapped in its own ViewItemHeadlineBinding. Both inflate overloads end in
 * bind, which finds each view by id under the root and, for each sub-layout, passes the found
 * container to ViewItemHeadlineBinding.bind. A missing id makes bind throw a NullPointerException
 * naming it, so a returned binding has all four fields set.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

/**
 * This is the viewBinder class for the layout resource view_headline_lucky_layout.xml
 */
public final class ViewHeadlineLuckyLayoutBinding implements ViewBinding {
  /**
   * The root cast to RelativeLayout in bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding whose root is the view with id subView1 under this layout's root.
   */
  @NonNull
  public final ViewItemHeadlineBinding subView1;

  @NonNull
  public final ViewItemHeadlineBinding subView2;

  @NonNull
  public final TextView taobaoHeadlineMoreTv;

  @NonNull
  public final ViewSwitcher taobaoHeadlineViewswitcher;

  private ViewHeadlineLuckyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewItemHeadlineBinding subView1, @NonNull ViewItemHeadlineBinding subView2,
      @NonNull TextView taobaoHeadlineMoreTv,
      @NonNull ViewSwitcher taobaoHeadlineViewswitcher) {
    this.rootView = rootView;
    this.subView1 = subView1;
    this.subView2 = subView2;
    this.taobaoHeadlineMoreTv = taobaoHeadlineMoreTv;
    this.taobaoHeadlineViewswitcher = taobaoHeadlineViewswitcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadlineLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadlineLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout root and not the parent; addView below
    // attaches on request, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_headline_lucky_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadlineLuckyLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in this order: subView1, subView2, the TextView, then the ViewSwitcher; the
    // first null breaks out with id set to that view's id, and nothing after it is looked up.
    missingId: {
      id = R.id.subView1;
      View subView1 = rootView.findViewById(id);
      if (subView1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind leaves this method
      // before subView2 is checked.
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

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ViewHeadlineLuckyLayoutBinding((RelativeLayout) rootView, binding_subView1,
          binding_subView2, taobaoHeadlineMoreTv, taobaoHeadlineViewswitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: Missing required view with ID: net.fenrelix.luckycalendar:id/subView2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
