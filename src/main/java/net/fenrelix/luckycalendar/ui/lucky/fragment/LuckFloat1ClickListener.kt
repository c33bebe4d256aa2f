/*
 * Handles taps on the first floating button. It passes the url of the first float entry to
 * SchemaHelper, together with the fragment's activity and child fragment manager, and then logs an
 * lc_luck_btn analytics event.
 */
package net.fenrelix.luckycalendar.ui.lucky.fragment

import android.view.View
import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.app.SchemaHelper
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse
import net.fenrelix.luckycalendar.utils.AnalyticsUtils

class LuckFloat1ClickListener(val callback: LuckCallback, val result: LuckResponse?): View.OnClickListener {
    override fun onClick(v: View?) {
        SchemaHelper.handleSchema(callback.fragment.mActivity, callback.fragment.childFragmentManager, result?.flt?.get(0)?.url)
        val param = hashMapOf<String, String>()
        // This value tells the two float buttons apart within the shared event name.
        param["from"] = "float_1"
        AnalyticsUtils.onEvent(LuckyApplication.application, "lc_luck_btn", param)
    }
}
