/*
 * Shows cities as a grid of name cells and reports a tapped city, together with its position, to
 * the InnerListener passed to the constructor. Cells are bound from the list kept by the base
 * adapter. The holder is an inner class so its click handler can read that list and the listener.
 */
package net.fenrelix.luckycalendar.ui.weather.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.adapter.NewBaseRecyclerAdapter
import net.fenrelix.luckycalendar.ui.weather.listener.InnerListener
import net.fenrelix.luckycalendar.ui.weather.model.City

class GridCityListAdapter constructor(
    var mInnerListener: InnerListener?
    ) : NewBaseRecyclerAdapter<City, RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).run {
            inflate(R.layout.cp_grid_item_layout, parent, false)
        }
        return GridViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is GridViewHolder){
            val city = mList[position]
            holder.mName.text = city.name
        }
    }

    inner class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var mName: TextView
        init {
            mName = itemView.findViewById(R.id.cp_gird_item_name)
            itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    // adapterPosition is -1 when the cell is no longer bound, and the range is
                    // empty when the list is empty, so a stale or removed cell sends nothing.
                    if(adapterPosition in 0..(mList.size - 1)){
                        mInnerListener?.dismiss(adapterPosition,mList[adapterPosition])
                    }
                }
            })
        }
    }
}
