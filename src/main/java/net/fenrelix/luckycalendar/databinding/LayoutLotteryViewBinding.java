/*
 * Binds layout_lottery_view, a FrameLayout root with image, text, nested LinearLayout and
 * LotteryDisk children, into an object with a field per view. Inflation passes the root to bind.
 * bind looks up all eight children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.view.LotteryDisk;

/**
 * The constructor is private, so instances exist only through bind. All eight public view fields
 * are therefore non-null and belong to one tree.
 */
public final class LayoutLotteryViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dCloseView;

  @NonNull
  public final LinearLayout dStart;

  @NonNull
  public final TextView dStartTxt;

  @NonNull
  public final ImageView dStartVideo;

  @NonNull
  public final TextView detailTimeView;

  @NonNull
  public final TextView freeCountView;

  @NonNull
  public final ImageView goCatchView;

  /**
   * The view with id lottery_rotatePan must be a LotteryDisk or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LotteryDisk lotteryRotatePan;

  private LayoutLotteryViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView dCloseView,
      @NonNull LinearLayout dStart, @NonNull TextView dStartTxt, @NonNull ImageView dStartVideo,
      @NonNull TextView detailTimeView, @NonNull TextView freeCountView,
      @NonNull ImageView goCatchView, @NonNull LotteryDisk lotteryRotatePan) {
    this.rootView = rootView;
    this.dCloseView = dCloseView;
    this.dStart = dStart;
    this.dStartTxt = dStartTxt;
    this.dStartVideo = dStartVideo;
    this.detailTimeView = detailTimeView;
    this.freeCountView = freeCountView;
    this.goCatchView = goCatchView;
    this.lotteryRotatePan = lotteryRotatePan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params. Adding the view is left to
    // the check below.
    View root = inflater.inflate(R.layout.layout_lottery_view, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // With eight lookups in sequence, the reported id is the earliest absent one. For example, if
    // d_start_txt and go_catch_view are both missing, the message names d_start_txt.
    missingId: {
      id = R.id.d_close_view;
      ImageView dCloseView = rootView.findViewById(id);
      if (dCloseView == null) {
        break missingId;
      }

      id = R.id.d_start;
      LinearLayout dStart = rootView.findViewById(id);
      if (dStart == null) {
        break missingId;
      }

      id = R.id.d_start_txt;
      TextView dStartTxt = rootView.findViewById(id);
      if (dStartTxt == null) {
        break missingId;
      }

      id = R.id.d_start_video;
      ImageView dStartVideo = rootView.findViewById(id);
      if (dStartVideo == null) {
        break missingId;
      }

      id = R.id.detail_time_view;
      TextView detailTimeView = rootView.findViewById(id);
      if (detailTimeView == null) {
        break missingId;
      }

      id = R.id.free_count_view;
      TextView freeCountView = rootView.findViewById(id);
      if (freeCountView == null) {
        break missingId;
      }

      id = R.id.go_catch_view;
      ImageView goCatchView = rootView.findViewById(id);
      if (goCatchView == null) {
        break missingId;
      }

      id = R.id.lottery_rotatePan;
      LotteryDisk lotteryRotatePan = rootView.findViewById(id);
      if (lotteryRotatePan == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after every lookup passes. A root of another type
      // throws ClassCastException here.
      return new LayoutLotteryViewBinding((FrameLayout) rootView, dCloseView, dStart, dStartTxt,
          dStartVideo, detailTimeView, freeCountView, goCatchView, lotteryRotatePan);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
