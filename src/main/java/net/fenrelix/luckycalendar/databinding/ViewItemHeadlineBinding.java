/*
 * Wraps a headline item layout whose root is a LinearLayout and keeps direct references to its
 * circular avatar image and two text views. Both inflate methods end in bind, and callers with an
 * already inflated view can call bind themselves. bind looks each child up once by ID, so later
 * access needs no lookups, and it throws as soon as a required child cannot be found.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.fenrelix.luckycalendar.R;

public final class ViewItemHeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView headlineContentTv;

  @NonNull
  public final TextView headlineTipsTv;

  private ViewItemHeadlineBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull TextView headlineContentTv,
      @NonNull TextView headlineTipsTv) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.headlineContentTv = headlineContentTv;
    this.headlineTipsTv = headlineTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent. The parent still supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_item_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHeadlineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.avatar_image;
      CircleImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.headline_content_tv;
      TextView headlineContentTv = rootView.findViewById(id);
      if (headlineContentTv == null) {
        break missingId;
      }

      id = R.id.headline_tips_tv;
      TextView headlineTipsTv = rootView.findViewById(id);
      if (headlineTipsTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewItemHeadlineBinding((LinearLayout) rootView, avatarImage, headlineContentTv,
          headlineTipsTv);
    }
    // getResourceName yields the full package:type/entry name. For example, if headline_content_tv
    // is absent, id still holds that ID and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
