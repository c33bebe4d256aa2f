/*
 * Binds the fourteen required views of the fragment_yellow_calendar_page layout, under a
 * ConstraintLayout root, to typed final fields. Both inflate overloads inflate that layout and
 * pass the result to bind, and bind can also be called on an existing root. bind looks up the ids
 * in a fixed order, stops at the first missing one and throws with its resource name, so a
 * returned instance never has a null field. Binding only finds the two RecyclerViews; their
 * adapters and layout managers are left for the caller to set.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.topon.ToponAdView;

/**
 * 黄历界面
 */
public final class FragmentYellowCalendarPageBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts its argument to ConstraintLayout, so binding a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToponAdView dAd;

  @NonNull
  public final ToponAdView dAd2;

  /**
   * 箭头
   */
  @NonNull
  public final ImageView idFragmentYellowCalendarArrow;

  /**
   * 时辰
   */
  @NonNull
  public final RecyclerView idFragmentYellowCalendarHoursRecyclerView;

  /**
   * 忌事项
   */
  @NonNull
  public final TextView idFragmentYellowCalendarJiText;

  /**
   * 吉日查询
   */
  @NonNull
  public final ImageView idFragmentYellowCalendarJiriQuery;

  /**
   * 左箭头
   */
  @NonNull
  public final ImageView idFragmentYellowCalendarLeft;

  /**
   * 查询解读
   */
  @NonNull
  public final Button idFragmentYellowCalendarQueryInterpretation;

  /**
   * The layout's second RecyclerView, distinct from the hours list above. bind looks up
   * id_fragment_yellow_calendar_recycler_view for it.
   */
  @NonNull
  public final RecyclerView idFragmentYellowCalendarRecyclerView;

  /**
   * 右箭头
   */
  @NonNull
  public final ImageView idFragmentYellowCalendarRight;

  /**
   * 时间
   */
  @NonNull
  public final TextView idFragmentYellowCalendarTime;

  /**
   * 显示详情
   */
  @NonNull
  public final TextView idFragmentYellowCalendarTimeDetails;

  /**
   * Bound from id_fragment_yellow_calendar_time_rongli, which is looked up right after the time
   * details view.
   */
  @NonNull
  public final TextView idFragmentYellowCalendarTimeRongli;

  /**
   * 宜事项
   */
  @NonNull
  public final TextView idFragmentYellowCalendarYiText;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameters map one to one onto the
   * fields, with no checks of their own.
   */
  private FragmentYellowCalendarPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToponAdView dAd, @NonNull ToponAdView dAd2,
      @NonNull ImageView idFragmentYellowCalendarArrow,
      @NonNull RecyclerView idFragmentYellowCalendarHoursRecyclerView,
      @NonNull TextView idFragmentYellowCalendarJiText,
      @NonNull ImageView idFragmentYellowCalendarJiriQuery,
      @NonNull ImageView idFragmentYellowCalendarLeft,
      @NonNull Button idFragmentYellowCalendarQueryInterpretation,
      @NonNull RecyclerView idFragmentYellowCalendarRecyclerView,
      @NonNull ImageView idFragmentYellowCalendarRight, @NonNull TextView idFragmentYellowCalendarTime,
      @NonNull TextView idFragmentYellowCalendarTimeDetails,
      @NonNull TextView idFragmentYellowCalendarTimeRongli,
      @NonNull TextView idFragmentYellowCalendarYiText) {
    this.rootView = rootView;
    this.dAd = dAd;
    this.dAd2 = dAd2;
    this.idFragmentYellowCalendarArrow = idFragmentYellowCalendarArrow;
    this.idFragmentYellowCalendarHoursRecyclerView = idFragmentYellowCalendarHoursRecyclerView;
    this.idFragmentYellowCalendarJiText = idFragmentYellowCalendarJiText;
    this.idFragmentYellowCalendarJiriQuery = idFragmentYellowCalendarJiriQuery;
    this.idFragmentYellowCalendarLeft = idFragmentYellowCalendarLeft;
    this.idFragmentYellowCalendarQueryInterpretation = idFragmentYellowCalendarQueryInterpretation;
    this.idFragmentYellowCalendarRecyclerView = idFragmentYellowCalendarRecyclerView;
    this.idFragmentYellowCalendarRight = idFragmentYellowCalendarRight;
    this.idFragmentYellowCalendarTime = idFragmentYellowCalendarTime;
    this.idFragmentYellowCalendarTimeDetails = idFragmentYellowCalendarTimeDetails;
    this.idFragmentYellowCalendarTimeRongli = idFragmentYellowCalendarTimeRongli;
    this.idFragmentYellowCalendarYiText = idFragmentYellowCalendarYiText;
  }

  /**
   * Returns the ConstraintLayout given to bind, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-supplied layout params and stays
   * detached.
   */
  @NonNull
  public static FragmentYellowCalendarPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYellowCalendarPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_yellow_calendar_page, parent, false);
    // Attaching is done by hand. A null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so on a null result the break leaves id pointing at the
   * missing view. Example: without the query interpretation button, the first seven lookups
   * succeed and the eighth breaks out, reporting that id even if later views are missing too.
   */
  @NonNull
  public static FragmentYellowCalendarPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Normal completion ends in the return below, so the error code after this block runs only
    // through a break.
    missingId: {
      id = R.id.d_ad;
      ToponAdView dAd = rootView.findViewById(id);
      if (dAd == null) {
        break missingId;
      }

      id = R.id.d_ad_2;
      ToponAdView dAd2 = rootView.findViewById(id);
      if (dAd2 == null) {
        break missingId;
      }

      // Lookups search the whole subtree under rootView. A view found with the id but of another
      // class fails the implicit cast with ClassCastException.
      id = R.id.id_fragment_yellow_calendar_arrow;
      ImageView idFragmentYellowCalendarArrow = rootView.findViewById(id);
      if (idFragmentYellowCalendarArrow == null) {
        break missingId;
      }

      id = R.id.id_fragment_yellow_calendar_hours_recycler_view;
      RecyclerView idFragmentYellowCalendarHoursRecyclerView = rootView.findViewById(id);
      if (idFragmentYellowCalendarHoursRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_fragment_yellow_calendar_ji_text;
      TextView idFragmentYellowCalendarJiText = rootView.findViewById(id);
      if (idFragmentYellowCalendarJiText == null) {
        break missingId;
      }

      id = R.id.id_fragment_yellow_calendar_jiri_query;
      ImageView idFragmentYellowCalendarJiriQuery = rootView.findViewById(id);
      if (idFragmentYellowCalendarJiriQuery == null) {
        break missingId;
      }

      id = R.id.id_fragment_yellow_calendar_left;
      ImageView idFragmentYellowCalendarLeft = rootView.findViewById(id);
      if (idFragmentYellowCalendarLeft == null) {
        break missingId;
      }

      id = R.id.id_fragment_yellow_calendar_query_interpretation;
      Button idFragmentYellowCalendarQueryInterpretation = rootView.findViewById(id);
      if (idFragmentYellowCalendarQueryInterpretation == null) {
        break missingId;
      }

      id = R.id.id_fragment_yellow_calendar_recycler_view;
      RecyclerView idFragmentYellowCalendarRecyclerView = rootView.findViewById(id);
      if (idFragmentYellowCalendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_fragment_yellow_calendar_right;
      ImageView idFragmentYellowCalendarRight = rootView.findViewById(id);
      if (idFragmentYellowCalendarRight == null) {
        break missingId;
      }

      id = R.id.id_fragment_yellow_calendar_time;
      TextView idFragmentYellowCalendarTime = rootView.findViewById(id);
      if (idFragmentYellowCalendarTime == null) {
        break missingId;
      }

      id = R.id.id_fragment_yellow_calendar_time_details;
      TextView idFragmentYellowCalendarTimeDetails = rootView.findViewById(id);
      if (idFragmentYellowCalendarTimeDetails == null) {
        break missingId;
      }

      id = R.id.id_fragment_yellow_calendar_time_rongli;
      TextView idFragmentYellowCalendarTimeRongli = rootView.findViewById(id);
      if (idFragmentYellowCalendarTimeRongli == null) {
        break missingId;
      }

      id = R.id.id_fragment_yellow_calendar_yi_text;
      TextView idFragmentYellowCalendarYiText = rootView.findViewById(id);
      if (idFragmentYellowCalendarYiText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several neighbours share the
      // ImageView, TextView or RecyclerView type, so a swapped argument would still compile.
      return new FragmentYellowCalendarPageBinding((ConstraintLayout) rootView, dAd, dAd2,
          idFragmentYellowCalendarArrow, idFragmentYellowCalendarHoursRecyclerView,
          idFragmentYellowCalendarJiText, idFragmentYellowCalendarJiriQuery,
          idFragmentYellowCalendarLeft, idFragmentYellowCalendarQueryInterpretation,
          idFragmentYellowCalendarRecyclerView, idFragmentYellowCalendarRight,
          idFragmentYellowCalendarTime, idFragmentYellowCalendarTimeDetails,
          idFragmentYellowCalendarTimeRongli, idFragmentYellowCalendarYiText);
    }
    // Resolves the numeric id of the failing lookup to its resource name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails at once during bind instead of leaving a null field for later
    // code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
