/*
 * Makes the ad view visible when posted.
 */
package net.fenrelix.luckycalendar.ui.lucky.fragment

import android.view.View

/**
 * Shows the sign dialog's ad view, posted after the delay that kept it hidden.
 */
class SignAdDelayRunnable(private val adView: View) : Runnable {
    override fun run() {
        adView.visibility = View.VISIBLE
    }
}
