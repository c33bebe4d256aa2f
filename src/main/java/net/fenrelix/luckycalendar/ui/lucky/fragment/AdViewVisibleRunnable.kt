/*
 * Makes the view held in the shared reference visible when run; its element must be a View.
 */
package net.fenrelix.luckycalendar.ui.lucky.fragment

import android.view.View
import kotlin.jvm.internal.Ref

class AdViewVisibleRunnable(private val adView: Ref.ObjectRef<*>) : Runnable {
    override fun run() {
        (adView.element as View).visibility = View.VISIBLE
    }
}
