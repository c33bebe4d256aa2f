/*
 * Binds layout_invate_view, a LinearLayout root with an EditText, a TextView and a TitleBar from
 * the com.hjq.bar library, into an object with one field per view. Inflation hands the root to
 * bind. bind finds the three children by id in order and throws naming the first one that is
 * absent.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.fenrelix.luckycalendar.R;

public final class LayoutInvateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText spreadCodeView;

  @NonNull
  public final TextView submitView;

  /**
   * Typed as the library's TitleBar, so the view with id titlebar must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar titlebar;

  private LayoutInvateViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText spreadCodeView, @NonNull TextView submitView,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.spreadCodeView = spreadCodeView;
    this.submitView = submitView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The attach step below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_invate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvateViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is updated before each lookup. For example, if spread_code_view exists but submit_view
    // does not, id still holds submit_view when the block breaks, and that is the name reported.
    missingId: {
      id = R.id.spread_code_view;
      EditText spreadCodeView = rootView.findViewById(id);
      if (spreadCodeView == null) {
        break missingId;
      }

      id = R.id.submit_view;
      TextView submitView = rootView.findViewById(id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // This root cast runs only after all three lookups succeed. It throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new LayoutInvateViewBinding((LinearLayout) rootView, spreadCodeView, submitView,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
