/*
 * Wraps the dialog_permissions layout so callers get its two buttons and the layout_to_do
 * container as typed, non-null fields. Callers either inflate the layout, with an option to attach
 * it to a parent, or pass in a view tree that already exists. Both paths end in bind, which finds
 * every view before it builds the object. If a view is missing, construction stops with a
 * NullPointerException that carries the absent id's resource name.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenrelix.luckycalendar.R;

public final class DialogPermissionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final LinearLayout layoutToDo;

  private DialogPermissionsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnter,
      @NonNull Button btnSkip, @NonNull LinearLayout layoutToDo) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnSkip = btnSkip;
    this.layoutToDo = layoutToDo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without adding the view. The addView below attaches it only on request, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null lookup jumps past this block to the throw, and id still holds the lookup that failed.
    // For example, if btn_enter is found but btn_skip is not, the message names btn_skip.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = (Button) rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = (Button) rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.layout_to_do;
      LinearLayout layoutToDo = (LinearLayout) rootView.findViewById(id);
      if (layoutToDo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogPermissionsBinding((RelativeLayout) rootView, btnEnter, btnSkip, layoutToDo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
