// Stand-in for androidx.viewbinding.ViewBinding (not served here): the one method the app's
// generated bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
