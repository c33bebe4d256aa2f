/*
 * Renders a RecyclerView list of UcEntity items as two kinds of rows: a divider row, and a regular
 * row with an icon, a title and a description. getItemViewType picks the kind from each entity's
 * slot_id, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills only
 * regular rows and loads the icon through Glide. Taps on regular rows go to the listener passed to
 * the constructor, together with the title view, the position and the entity.
 */
package net.fenrelix.luckycalendar.ui.mine.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.adapter.NewBaseRecyclerAdapter
import net.fenrelix.luckycalendar.listener.OnRecycleItemClickListener
import net.fenrelix.luckycalendar.ui.mine.model.UcEntity

class UcSettingAdapter(val listener: OnRecycleItemClickListener<UcEntity>) : NewBaseRecyclerAdapter<UcEntity, RecyclerView.ViewHolder>() {

    companion object {
        // Items whose slot_id equals this value are rendered as a divider row
        val LINE_BG = 100100
    }

    /**
     * slot_id is a string, so it is compared with the constant's text: "100100" yields LINE_BG.
     * Any other value takes the base adapter's type, and onCreateViewHolder inflates a regular row
     * for every type except LINE_BG.
     */
    override fun getItemViewType(position: Int): Int {
        val slot_id = mList[position].slot_id
        if (slot_id == LINE_BG.toString()) {
            return LINE_BG
        }
        return super.getItemViewType(position)
    }


    /**
     * Divider holders fall through without any binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = mList[position]
        if (holder is UcSettingHolder) {
            // Glide uses the application context, so the load is tied to the application rather
            // than to the hosting screen's lifecycle.
            val builder: RequestBuilder<Drawable> = Glide.with(LuckyApplication.getApplication())
                    .load(entity.image)
            builder.into(holder.mIcon)
            holder.mName?.text = entity.title
            holder.mDesc?.text = entity.desc
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == LINE_BG) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_setting_line_bg, parent, false)
            return LineSettingHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_setting, parent, false)
            return UcSettingHolder(view)
        }
    }


    inner class LineSettingHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class UcSettingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mName: TextView = itemView.findViewById(R.id.id_item_user_apli_name)
        val mDesc: TextView = itemView.findViewById(R.id.id_item_user_apli_desc)
        val mIcon: ImageView = itemView.findViewById(R.id.id_item_user_apli_icon)

        init {
            itemView.setOnClickListener {
                // adapterPosition can be -1 (NO_POSITION) while a row is being removed, or past
                // the end after the list shrinks. The range check drops those clicks instead of
                // indexing out of bounds.
                if (adapterPosition in mList.indices) {
                    listener?.onItemClick(mName, adapterPosition, mList[adapterPosition])
                }
            }
        }

    }
}
