package net.fenrelix.luckycalendar.ui.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.adapter.NewBaseRecyclerAdapter
import net.fenrelix.luckycalendar.ui.weather.listener.InnerListener
import net.fenrelix.luckycalendar.ui.weather.model.SelectCity

/**
 * The rows of a city picker: a SelectCity without cities is a heading, one with cities a grid of
 * them. A tapped city goes to the InnerListener.
 */
class SelectCityAdapter : NewBaseRecyclerAdapter<SelectCity, RecyclerView.ViewHolder>() {

    private var mInnerListener: InnerListener? = null

    fun setInnerListener(listener: InnerListener?) {
        mInnerListener = listener
    }

    fun updateData(list: List<SelectCity>?) = replace(list)

    override fun getItemViewType(position: Int) = if (mList[position].list == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 0) {
            return object : RecyclerView.ViewHolder(inflater.inflate(R.layout.cp_list_item_default_layout, parent, false)) {}
        }
        val grid = inflater.inflate(R.layout.cp_list_item_hot_layout, parent, false) as RecyclerView
        grid.layoutManager = GridLayoutManager(parent.context, 3)
        grid.adapter = GridCityListAdapter(mInnerListener)
        return object : RecyclerView.ViewHolder(grid) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = mList[position]
        val view = holder.itemView
        if (view is RecyclerView) {
            (view.adapter as GridCityListAdapter).replace(row.list)
        } else {
            (view as TextView).text = row.name
        }
    }
}
