/*
 * Binds the activity_publicity layout: a ConstraintLayout root with a single RecyclerView. inflate
 * builds the tree and hands it to bind. bind requires the RecyclerView's ID to be present and
 * throws a NullPointerException naming it if not.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ActivityPublicityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView idActivityPublicityRecyclerView;

  private ActivityPublicityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView idActivityPublicityRecyclerView) {
    this.rootView = rootView;
    this.idActivityPublicityRecyclerView = idActivityPublicityRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false. The separate addView
    // call means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_publicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With one lookup, the only ID that can ever be reported missing is
      // id_activity_publicity_recycler_view.
      id = R.id.id_activity_publicity_recycler_view;
      RecyclerView idActivityPublicityRecyclerView = rootView.findViewById(id);
      if (idActivityPublicityRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPublicityBinding((ConstraintLayout) rootView,
          idActivityPublicityRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
