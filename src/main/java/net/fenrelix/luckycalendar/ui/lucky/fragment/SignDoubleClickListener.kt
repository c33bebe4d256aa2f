/*
 * Dismisses the fragment's sign dialog, if held, then always calls the fragment's openSignDouble.
 */
package net.fenrelix.luckycalendar.ui.lucky.fragment

import android.view.View

class SignDoubleClickListener(private val callback: SignDialogCallback) : View.OnClickListener {
    override fun onClick(view: View) {
        callback.fragment.mSignDialog?.dismiss()
        callback.fragment.openSignDouble()
    }
}
