/*
 * Opens the share dialog for a weather page; the ShareListener it passes reads the page's weather
 * back through this object.
 */
package net.fenrelix.luckycalendar.ui.weather.fragment

import android.view.View

import net.fenrelix.luckycalendar.ui.dialog.DialogHelper

class ShareClickListener(val fragment: WeatherPageFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        DialogHelper.showShareDialog(
                fragment.childFragmentManager,
                ShareListener(this))
    }

}
