/*
 * Binds CalendarModel items to one of two row layouts. The layout is chosen once per adapter by
 * the constructor argument i, not item by item. Every position reports the same view type, so a
 * whole list uses either the label-plus-text row or the text-only row. Both holders pass taps to
 * the optional listener with the view, the position and the item.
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
import net.fenrelix.luckycalendar.listener.OnRecycleItemClickListener
import net.fenrelix.luckycalendar.ui.home.model.CalendarModel

class YellowCalendarAdapter(i: Int, listener: OnRecycleItemClickListener<CalendarModel>?) : NewBaseRecyclerAdapter<CalendarModel,RecyclerView.ViewHolder>(){

    /**
     * Acts as the view type for every row. It starts as YELLOW_CALENDAR, and the init block
     * replaces it with the constructor argument.
     */
    var TAG = YELLOW_CALENDAR
    private var listener : OnRecycleItemClickListener<CalendarModel>? = null

    init {
        TAG = i
        this.listener = listener
    }

    companion object {
        val YELLOW_CALENDAR = 1001
        val YELLOW_CALENDAR_HOURS = 1002
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the label-plus-text holder sets a label; the text-only holder ignores the item's
        // lable.
        if(holder is YellowCalendarHolder){
            holder.mLable.text = mList[position].lable
            holder.mText.text = mList[position].text
        }else if(holder is YellowCalendarHoursHolder){
            holder.mText.text = mList[position].text
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Because every position returns the same value, RecyclerView never mixes the two layouts
        // in one list.
        return TAG
    }

    override fun getItemCount(): Int {
        return mList.size;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than the two constants, for example 1003, falls back to the
        // label-plus-text layout in the else branch.
        return if(viewType == YELLOW_CALENDAR) {
            // Inflates with the application context instead of parent.context.
            val view = LayoutInflater.from(LuckyApplication.application).inflate(R.layout.item_yellow_calendar, parent, false)
            YellowCalendarHolder(view);
        }else if (viewType == YELLOW_CALENDAR_HOURS) {
            val view = LayoutInflater.from(LuckyApplication.application).inflate(R.layout.item_yellow_calendar_hours_yj, parent, false)
            YellowCalendarHoursHolder(view);
        }
        else{
            val view = LayoutInflater.from(LuckyApplication.application).inflate(R.layout.item_yellow_calendar, parent, false)
            YellowCalendarHolder(view)
        }

    }

    inner class YellowCalendarHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val mLable = itemView.findViewById<TextView>(R.id.id_item_yellow_calendar_lable)
        val mText = itemView.findViewById<TextView>(R.id.id_item_yellow_calendar_text)
        init {
            itemView.setOnClickListener{
                // adapterPosition is -1 while a row is being removed or is not yet laid out. The
                // range check keeps a tap in that state from indexing mList out of bounds.
                if(adapterPosition in 0 until mList.size){
                    listener?.onItemClick(itemView,adapterPosition,mList[adapterPosition])
                }
            }
        }
    }

    inner class YellowCalendarHoursHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val mText = itemView.findViewById<TextView>(R.id.id_item_yellow_calendar_hours_text)
        init {
            itemView.setOnClickListener{
                // Same guard as in YellowCalendarHolder: a tap reaches the listener only when the
                // position is still inside the list.
                if(adapterPosition in 0 until mList.size){
                    listener?.onItemClick(itemView,adapterPosition,mList[adapterPosition])
                }
            }
        }
    }

}
