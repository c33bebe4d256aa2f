/*
 * Binds the fragment_reminder_list layout, exposing a RecyclerView together with a LinearLayout,
 * Button and TextView under the empty ids, all inside a FrameLayout root. inflate builds the tree
 * and hands it to bind, which checks the four ids in order. bind either returns a complete binding
 * or throws a NullPointerException naming the first id it did not find.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class FragmentReminderListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, and getRoot returns that type, so the root element of the layout must be
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final Button emptyCreate;

  @NonNull
  public final TextView emptyInfo;

  @NonNull
  public final RecyclerView listview;

  /**
   * Private so that only bind creates instances, and only once every view has been found.
   */
  private FragmentReminderListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout empty,
      @NonNull Button emptyCreate, @NonNull TextView emptyInfo, @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyCreate = emptyCreate;
    this.emptyInfo = emptyInfo;
    this.listview = listview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent; if attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the exception can name that view.
    int id;
    missingId: {
      id = R.id.empty;
      LinearLayout empty = (LinearLayout) rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_create;
      Button emptyCreate = (Button) rootView.findViewById(id);
      if (emptyCreate == null) {
        break missingId;
      }

      id = R.id.empty_info;
      TextView emptyInfo = (TextView) rootView.findViewById(id);
      if (emptyInfo == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = (RecyclerView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // All four views were found, so every field of the new binding is non-null; a root that is
      // not a FrameLayout fails at this cast.
      return new FragmentReminderListBinding((FrameLayout) rootView, empty, emptyCreate, emptyInfo,
          listview);
    }
    // Converts the failing id into its "package:type/entry" resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
