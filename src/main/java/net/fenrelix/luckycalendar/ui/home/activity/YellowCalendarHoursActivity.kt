/*
 * Lists hour-by-hour entries that arrive as a JSON string. start puts the string in the
 * "hoursJson" extra. initData parses it into YellowCalendarHours objects with Utils.str2listObj
 * and passes them to the adapter that initView attached to the recycler view.
 */
package net.fenrelix.luckycalendar.ui.home.activity

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.common.BaseActivity
import net.fenrelix.luckycalendar.ui.home.adapter.YellowCalendarHoursAdapter
import net.fenrelix.luckycalendar.ui.home.model.YellowCalendarHours
import net.fenrelix.luckycalendar.utils.Utils

class YellowCalendarHoursActivity: BaseActivity() {

    override fun layoutID(): Int = R.layout.activity_yellow_calendar_hours

    /**
     * The field stays null until initView creates the adapter, and initData's safe call skips the
     * update while it is null.
     */
    var mAdapter: YellowCalendarHoursAdapter? = null

    override fun initView() {
        setCenterTitle("时辰宜忌")
        setLeftImageView(R.mipmap.icon_back_black)
        mAdapter = YellowCalendarHoursAdapter()
        findViewById<RecyclerView>(R.id.id_activity_yellow_calendar_hours_recycler_view)
            ?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.id_activity_yellow_calendar_hours_recycler_view)
            .adapter = mAdapter
    }

    override fun initData() {
        val hoursJson = intent.getStringExtra("hoursJson")
        val list = Utils.str2listObj(hoursJson, YellowCalendarHours::class.java)
        // A null parse result or an empty list leaves the adapter unchanged, so no rows appear.
        if (list?.isNotEmpty() == true) {
            mAdapter?.replace(list)
        }
    }

    override fun initListener() {

    }

    override fun isStatusBarLightMode(): Boolean {
        return true
    }

    companion object {
        /**
         * hoursJson may be null; it is stored unchanged and only parsed later, in initData.
         */
        fun start(context: Context, hoursJson: String?) {
            val intent = Intent(context, YellowCalendarHoursActivity::class.java)
            intent.putExtra("hoursJson", hoursJson)
            context.startActivity(intent)
        }
    }
}
