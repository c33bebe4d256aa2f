/*
 * Binds GuaRankResponse.RankItem entries into rows inflated from item_publicity, each showing a
 * round avatar, nickname, reward amount with its unit label, and time text. onCreateViewHolder
 * always builds a GuaGuaKaHolder, and onBindViewHolder fills it from the item at the same position
 * in the base adapter's list.
 */
package net.fenrelix.luckycalendar.ui.gua.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.adapter.NewBaseRecyclerAdapter
import net.fenrelix.luckycalendar.ui.gua.model.GuaRankResponse

class PublicityAdapter : NewBaseRecyclerAdapter<GuaRankResponse.RankItem, RecyclerView.ViewHolder>() {
    /**
     * Looks up the five row views once per inflated row, so binding does no repeated lookups.
     */
    inner class GuaGuaKaHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var mAvatar: ImageView = itemView.findViewById(R.id.id_item_publicity_avatar)
        var mName: TextView = itemView.findViewById(R.id.id_item_publicity_name)
        var mCount: TextView = itemView.findViewById(R.id.id_item_publicity_count)
        var mUnit: TextView = itemView.findViewById(R.id.id_item_publicity_unit)
        var mTime: TextView = itemView.findViewById(R.id.id_item_publicity_time)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is GuaGuaKaHolder) {
            val item = list[position]
            // Avatars skip both Glide caches, so every bind fetches the image again; a failed load
            // shows the default avatar.
            Glide.with(LuckyApplication.application).load(item.avatar ?: "")
                .apply(
                    RequestOptions.skipMemoryCacheOf(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(CircleCrop())
                        .error(R.mipmap.icon_default_avatar)
                ).into(holder.mAvatar)
            holder.mName.text = item.nickname
            // Money amounts are in cents and divided as a float, so 150 shows as 1.5 and 100 as
            // 1.0; money items need a non-null reward_amount here.
            holder.mCount.text = if (item.reward_type == "money") "${item.reward_amount!!.toFloat() / 100}" else "${item.reward_amount}"
            holder.mUnit.text = if (item.reward_type == "money") "元" else "金币"
            holder.mTime.text = item.time_text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GuaGuaKaHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_publicity, parent, false)
        )
    }
}
