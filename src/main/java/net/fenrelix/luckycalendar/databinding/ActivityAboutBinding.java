/*
 * View binding for the about screen: it inflates activity_about and holds typed references to its
 * two about rows, version text, logo, logout button and title bar. inflate goes through bind,
 * which looks up each child by ID and fails fast if one is absent, so a built instance has every
 * field non-null. The root must be a LinearLayout.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.fenrelix.luckycalendar.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutAgreement;

  @NonNull
  public final LinearLayout aboutPrivacy;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button settingsLogout;

  @NonNull
  public final TitleBar titlebar;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutAgreement, @NonNull LinearLayout aboutPrivacy,
      @NonNull TextView aboutVersion, @NonNull ImageView logo, @NonNull Button settingsLogout,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.aboutAgreement = aboutAgreement;
    this.aboutPrivacy = aboutPrivacy;
    this.aboutVersion = aboutVersion;
    this.logo = logo;
    this.settingsLogout = settingsLogout;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so bind always gets the layout root; a given
    // parent still supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view; for example, if about_version is absent, id holds R.id.about_version even though the
    // two earlier rows were found.
    missingId: {
      id = R.id.about_agreement;
      LinearLayout aboutAgreement = rootView.findViewById(id);
      if (aboutAgreement == null) {
        break missingId;
      }

      id = R.id.about_privacy;
      LinearLayout aboutPrivacy = rootView.findViewById(id);
      if (aboutPrivacy == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = rootView.findViewById(id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.settings_logout;
      Button settingsLogout = rootView.findViewById(id);
      if (settingsLogout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutAgreement, aboutPrivacy,
          aboutVersion, logo, settingsLogout, titlebar);
    }
    // Gives a name such as "net.fenrelix.luckycalendar:id/logo", in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
