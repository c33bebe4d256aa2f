/*
 * Handles taps on the nav image by passing the response's nav url to SchemaHelper, with the
 * fragment's activity and child fragment manager. No analytics event is logged.
 */
package net.fenrelix.luckycalendar.ui.lucky.fragment

import android.view.View
import net.fenrelix.luckycalendar.app.SchemaHelper
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse

class LuckNavClickListener(val callback: LuckCallback, val result: LuckResponse?): View.OnClickListener {
    override fun onClick(v: View?) {
        SchemaHelper.handleSchema(callback.fragment.mActivity, callback.fragment.childFragmentManager, result?.nav?.url)
    }
}
