/*
 * Wraps the layout_collect_float_item layout, a FrameLayout root holding an image view and a text
 * view, in an object whose fields point at those views. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each child by id and then either builds the
 * binding or throws an exception naming the first id it could not find.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class LayoutCollectFloatItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView wBubbleImg;

  @NonNull
  public final TextView wBubbleTxt;

  private LayoutCollectFloatItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView wBubbleImg,
      @NonNull TextView wBubbleTxt) {
    this.rootView = rootView;
    this.wBubbleImg = wBubbleImg;
    this.wBubbleTxt = wBubbleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectFloatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectFloatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. Attachment, when asked for, happens just below.
    View root = inflater.inflate(R.layout.layout_collect_float_item, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectFloatItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Checks run in field order and stop at the first failure, so if both children are missing the
    // message names w_bubble_img.
    missingId: {
      id = R.id.w_bubble_img;
      ImageView wBubbleImg = rootView.findViewById(id);
      if (wBubbleImg == null) {
        break missingId;
      }

      id = R.id.w_bubble_txt;
      TextView wBubbleTxt = rootView.findViewById(id);
      if (wBubbleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a FrameLayout.
      return new LayoutCollectFloatItemBinding((FrameLayout) rootView, wBubbleImg, wBubbleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
