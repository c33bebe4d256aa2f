/*
 * Shows the prize options of a GuaKaDetailsResponse play result as a RecyclerView of icons. Each
 * bind loads the option's icon into the item's ImageView with Glide. The items have no click
 * handling.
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
import com.bumptech.glide.request.RequestOptions

import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.adapter.NewBaseRecyclerAdapter
import net.fenrelix.luckycalendar.ui.gua.model.GuaKaDetailsResponse

class GuaKaPrizeAdapter :
    NewBaseRecyclerAdapter<GuaKaDetailsResponse.PlayResult.Options, RecyclerView.ViewHolder>() {

    inner class GuaGuaKaPrizeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mIcon: ImageView
        var mCoin: TextView

        init {
            mIcon = itemView.findViewById(R.id.iv_icon)
            mCoin = itemView.findViewById(R.id.tv_coin)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GuaGuaKaPrizeHolder) {

            val option = getList()[position]
            // Both caches are skipped, so the icon is downloaded again on every bind, and a failed
            // load shows the coin mipmap.
            Glide.with(LuckyApplication.getApplication()).load(option.icon)
                .apply(
                    RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.icon_jinbi_nav),
                ).into(holder.mIcon)
            // The coin text is hidden on every bind, so a prize item shows only its icon whatever
            // the layout's default visibility is.
            holder.mCoin.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GuaGuaKaPrizeHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_guaguaka_prize, parent, false),
        )
    }

}
