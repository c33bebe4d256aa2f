// Stand-in for Android-PickerView's CustomListener (not served): hands a custom picker layout to
// the caller once inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
