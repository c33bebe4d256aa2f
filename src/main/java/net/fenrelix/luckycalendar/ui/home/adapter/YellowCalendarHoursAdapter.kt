/*
 * Shows each YellowCalendarHours entry as one row. The row holds the name, time, chongsha, yi and
 * ji texts, plus a tag whose text and background come from jixiong. There is only one view type,
 * so every row inflates item_yellow_calendar_hours. YellowCalendarHoursActivity fills the list by
 * calling replace.
 */
package net.fenrelix.luckycalendar.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.adapter.NewBaseRecyclerAdapter
import net.fenrelix.luckycalendar.ui.home.model.YellowCalendarHours

class YellowCalendarHoursAdapter : NewBaseRecyclerAdapter<YellowCalendarHours,RecyclerView.ViewHolder>(){

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is YellowCalendarHoursHolder){
            // Reads from the base adapter's list, which replace fills.
            val item = list[position]
            with(holder) {
                // Only the exact value "吉" selects the ji background. Any other value, null
                // included, selects the xiong background.
                mTypeView.setBackgroundDrawable(when (item.jixiong){
                    "吉" -> LuckyApplication.application.resources.getDrawable(R.drawable.shape_yellow_calendar_hours_type_ji_bg)
                    else -> LuckyApplication.application.resources.getDrawable(R.drawable.shape_yellow_calendar_hours_type_xiong_bg)})
                // mDate shows the entry's name, not a date.
                mDate.text = item.name
                mTypeView.text = item.jixiong
                mHours.text = item.time
                mDes.text = item.chongsha
                mYi.text = item.yi
                mJi.text = item.ji
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unlike YellowCalendarAdapter, this inflates with the parent's context.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_yellow_calendar_hours,parent,false)
        return YellowCalendarHoursHolder(view)
    }

    inner class YellowCalendarHoursHolder(view: View): RecyclerView.ViewHolder(view){
        /**
         * The view lookups run once when the holder is created, so binding a row only sets text
         * and background.
         */
        var mDate = view.findViewById<TextView>(R.id.id_item_yellow_calendar_hours_data)
        var mTypeView = view.findViewById<TextView>(R.id.id_item_yellow_calendar_hours_type_view)
        var mHours = view.findViewById<TextView>(R.id.id_item_yellow_calendar_hours_text)
        var mDes = view.findViewById<TextView>(R.id.id_item_yellow_calendar_hours_des)
        var mShen = view.findViewById<TextView>(R.id.id_item_yellow_calendar_hours_shen)
        var mYi = view.findViewById<TextView>(R.id.id_item_yellow_calendar_hours_yi)
        var mJi = view.findViewById<TextView>(R.id.id_item_yellow_calendar_hours_ji)
    }
}
