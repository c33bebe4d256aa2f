/*
 * Shows the lucky-task list as a mix of section header rows and task group rows, each built from
 * one LuckResponse.Tasks entry. The entry's label picks the row type. A group row holds a nested
 * RecyclerView that a fresh LuckyTaskItemAdapter fills. The click listener passed in goes on to
 * every nested adapter, so taps on tasks in any group reach one handler.
 */
package net.fenrelix.luckycalendar.ui.lucky.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.adapter.NewBaseRecyclerAdapter
import net.fenrelix.luckycalendar.listener.OnRecycleItemClickListener
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse

class LuckyTaskAdapter(private val listener: OnRecycleItemClickListener<LuckResponse.TaskItem>) :
    NewBaseRecyclerAdapter<LuckResponse.Tasks, RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 11
        private const val VIEW_TYPE_LABLE = 10
    }

    /**
     * Only VIEW_TYPE_ITEM gets the task-group layout; every other view type, VIEW_TYPE_LABLE
     * included, falls through to the header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder
        when (viewType) {
            VIEW_TYPE_ITEM -> {
                val view = LayoutInflater.from(LuckyApplication.application)
                    .inflate(R.layout.item_lucky_task, parent, false)
                viewHolder = LuckyTaskItemHolder(view)
            }

           else -> {
               val view = LayoutInflater.from(LuckyApplication.application)
                   .inflate(R.layout.item_lucky_task_lable, parent, false)
               viewHolder = LuckyTaskLableHolder(view)
           }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        if (holder is LuckyTaskLableHolder) {
            holder.name.text =item.label
        } else if (holder is LuckyTaskItemHolder) {
            if (item == null) {
                return
            }
            // Each bind builds a new inner adapter and swaps it into the holder, so a recycled
            // group row never shows the task list of its previous position.
            val adapter = LuckyTaskItemAdapter(listener)
            adapter.replace(item.list)
            holder.mRecyclerView.adapter = adapter

        }
    }

    override fun getItemViewType(position: Int): Int {
        // TextUtils.isEmpty counts both null and "" as empty, so an entry with no label is a task
        // group and one with any label text is a header.
        return if (TextUtils.isEmpty(list[position].label)) VIEW_TYPE_ITEM else VIEW_TYPE_LABLE
    }

    class LuckyTaskLableHolder(itemView: View) : BaseViewHolder(view = itemView) {
        var name: TextView

        init {
            name = itemView.findViewById(R.id.id_item_lucky_task_lable)
        }
    }

    inner class LuckyTaskItemHolder(itemView: View) : BaseViewHolder(view = itemView) {
        var mRecyclerView: RecyclerView

        init {
            mRecyclerView = itemView.findViewById(R.id.id_item_lucky_task_recycler_view)
            // The layout manager is set once per holder, because a recycled holder keeps it and
            // only its adapter changes on bind.
            mRecyclerView.layoutManager = LinearLayoutManager(LuckyApplication.application)
        }
    }
}
