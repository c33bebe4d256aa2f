/*
 * Wraps a layout, item_lucky_task, whose root is a RecyclerView with no children bound; rootView
 * and idItemLuckyTaskRecyclerView refer to the same object.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class ItemLuckyTaskBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView idItemLuckyTaskRecyclerView;

  private ItemLuckyTaskBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView idItemLuckyTaskRecyclerView) {
    this.rootView = rootView;
    this.idItemLuckyTaskRecyclerView = idItemLuckyTaskRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lucky_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyTaskBinding bind(@NonNull View rootView) {
    // Null is guarded directly since no child lookup exists to catch it; a view of any type other
    // than RecyclerView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view being exposed, so it is cast once and stored in both fields.
    RecyclerView idItemLuckyTaskRecyclerView = (RecyclerView) rootView;

    return new ItemLuckyTaskBinding((RecyclerView) rootView, idItemLuckyTaskRecyclerView);
  }
}
