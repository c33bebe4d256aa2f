/*
 * Closes the fragment's sign dialog on click; does nothing if none is held.
 */
package net.fenrelix.luckycalendar.ui.lucky.fragment

import android.view.View

class SignDismissClickListener(private val callback: SignDialogCallback) : View.OnClickListener {
    override fun onClick(view: View) {
        callback.fragment.mSignDialog?.dismiss()
    }
}
