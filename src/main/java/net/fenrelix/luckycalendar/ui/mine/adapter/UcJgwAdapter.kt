/*
 * Shows every UcEntity item as a row with a Glide-loaded icon and a title, with no badge and no
 * row cap. A tap on a row passes the icon view, its position and its entity to the listener given
 * to the constructor.
 */
package net.fenrelix.luckycalendar.ui.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.adapter.NewBaseRecyclerAdapter
import net.fenrelix.luckycalendar.listener.OnRecycleItemClickListener
import net.fenrelix.luckycalendar.ui.mine.model.UcEntity

class UcJgwAdapter(private val listener: OnRecycleItemClickListener<UcEntity>) :
    NewBaseRecyclerAdapter<UcEntity, UcJgwAdapter.UcApliHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UcApliHolder {
        return UcApliHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_user_jgw, parent, false)
        )
    }

    override fun onBindViewHolder(holder: UcApliHolder, position: Int) {
        val entity = mList[position]
        // Glide's into() cancels any earlier load for the same ImageView, so a recycled row does
        // not show a stale icon.
        Glide.with(LuckyApplication.getApplication()).load(entity.image).into(holder.mIcon)
        holder.mName?.text = entity.title
    }

    /**
     * Unlike the collapsible variant, every item in mList is shown.
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    inner class UcApliHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mName: TextView
        val mIcon: ImageView

        init {
            mName = itemView.findViewById(R.id.id_item_user_jgw_name)
            mIcon = itemView.findViewById(R.id.id_item_user_jgw_icon)
            itemView.setOnClickListener {
                // This drops taps while the row has no position (-1) or when the index is past the
                // current end of the list.
                if (adapterPosition < 0 || adapterPosition >= mList.size) {
                    return@setOnClickListener
                }
                listener.onItemClick(mIcon, adapterPosition, mList[adapterPosition])
            }
        }
    }
}
