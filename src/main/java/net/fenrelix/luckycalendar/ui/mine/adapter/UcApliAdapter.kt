/*
 * Shows UcEntity items as rows with an icon, a title and an optional badge image, all loaded
 * through Glide. Taps are sent to the listener given to the constructor. The row count is capped
 * at eight until isSpread is set to true.
 */
package net.fenrelix.luckycalendar.ui.mine.adapter

import android.text.TextUtils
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

class UcApliAdapter(private val listener: OnRecycleItemClickListener<UcEntity>) :
    NewBaseRecyclerAdapter<UcEntity, UcApliAdapter.UcApliHolder>() {

    /**
     * When false, getItemCount shows at most 8 items. RecyclerView only applies a new value after
     * the adapter is notified of a change.
     */
    var isSpread = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UcApliHolder {
        return UcApliHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_user_apli, parent, false)
        )
    }

    override fun onBindViewHolder(holder: UcApliHolder, position: Int) {
        val entity = mList[position]
        Glide.with(LuckyApplication.getApplication()).load(entity.image).into(holder.mIcon)
        // Visibility is set on both paths because recycled holders keep the state of their
        // previous row.
        if (TextUtils.isEmpty(entity.adMarkImage)) {
            holder.mTips?.visibility = View.GONE
        } else {
            holder.mTips?.visibility = View.VISIBLE
            Glide.with(LuckyApplication.getApplication()).load(entity.adMarkImage).into(holder.mTips)
        }
        holder.mName?.text = entity.title
    }

    override fun getItemCount(): Int {
        return if (isSpread) {
            mList.size
        } else {
            // For example, 12 items collapsed show 8, and 5 items show all 5.
            if (mList.size < 8) {
                mList.size
            } else {
                8
            }
        }
    }

    inner class UcApliHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mName: TextView
        val mIcon: ImageView
        val mTips: ImageView

        init {
            mName = itemView.findViewById(R.id.id_item_user_apli_name)
            mIcon = itemView.findViewById(R.id.id_item_user_apli_icon)
            mTips = itemView.findViewById(R.id.id_item_user_apli_tips)

            itemView.setOnClickListener {
                // adapterPosition is -1 while a row is being removed, and it can be out of range
                // after the list shrinks, so those taps are dropped.
                if (adapterPosition < 0 || adapterPosition >= mList.size) {
                    return@setOnClickListener
                }
                // The icon view, not the whole row, is passed as the clicked view along with the
                // position and entity.
                listener.onItemClick(mIcon, adapterPosition, mList[adapterPosition])
            }
        }
    }
}
