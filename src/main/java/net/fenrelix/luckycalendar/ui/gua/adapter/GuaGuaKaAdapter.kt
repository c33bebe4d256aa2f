/*
 * Shows GuaGuaKa cards in a RecyclerView: each item's background is the card image, with the
 * reward icon and unit text on top. Item clicks go to the listener with the view, position and
 * item. Each holder keeps its background Glide target, so a recycled holder clears its earlier
 * load before starting the next one and a slow image cannot land on the wrong row.
 */
package net.fenrelix.luckycalendar.ui.gua.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.adapter.NewBaseRecyclerAdapter
import net.fenrelix.luckycalendar.listener.OnRecycleItemClickListener
import net.fenrelix.luckycalendar.ui.gua.model.GuaGuaKa

class GuaGuaKaAdapter(val listener: OnRecycleItemClickListener<GuaGuaKa?>) :
    NewBaseRecyclerAdapter<GuaGuaKa, RecyclerView.ViewHolder>() {

    inner class GuaGuaKaHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mIcon: ImageView
        var mCoin: TextView
        var mBgTarget: SimpleTarget<Drawable>? = null

        init {
            mIcon = itemView.findViewById(R.id.tv_icon)
            mCoin = itemView.findViewById(R.id.tv_coin)

            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) during removal or before layout and can lag
                // behind a list change, so it is bounds-checked against mList before indexing.
                if (adapterPosition >= 0 && adapterPosition < mList.size) {
                    listener?.onItemClick(itemView, adapterPosition, mList[adapterPosition])
                }
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GuaGuaKaHolder) {

            val guaKa = getList()[position]

            // 6dp is converted to pixels for the screen density, for example 18px at 3x density.
            val radius = SizeUtils.dp2px(6F)
            // The card image becomes the item's background
            Glide.with(LuckyApplication.getApplication()).clear(holder.mBgTarget)
            holder.mBgTarget = Glide.with(LuckyApplication.getApplication()).load(guaKa?.image).apply(
                RequestOptions().transforms(CenterCrop(), RoundedCorners(radius)),
            ).into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?,
                ) {
                    // The image is set as the item's background rather than into an ImageView, so
                    // it is stretched to the item's bounds.
                    holder.itemView.setBackgroundDrawable(resource)
                }
            })

            // The reward icon skips both the memory and disk caches, so it is fetched again on
            // each bind; a failed load shows the coin mipmap instead.
            Glide.with(LuckyApplication.getApplication()).load(guaKa?.reward_icon)
                .apply(
                    RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.icon_jinbi_nav),
                ).into(holder.mIcon)
            holder.mCoin.text = guaKa.unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GuaGuaKaHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_guaguaka, parent, false)
        )
    }

}
