/*
 * Binds the jgw task grid. Each item shows its icon through GlideConfig, its title and its reward.
 * A tap goes to the listener with the bound position and item.
 */
package net.fenrelix.luckycalendar.ui.lucky.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.adapter.NewBaseRecyclerAdapter
import net.fenrelix.luckycalendar.listener.OnRecycleItemClickListener
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse
import net.fenrelix.luckycalendar.utils.GlideConfig

/**
 * The grid of jgw tasks: icon, title and reward (coins, or money in hundredths of a yuan).
 */
class LuckyJgwAdapter(private val listener: OnRecycleItemClickListener<LuckResponse.JgwTaskItem?>) :
    NewBaseRecyclerAdapter<LuckResponse.JgwTaskItem, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_lucky_jgw, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = list[position]
        GlideConfig.display(item.icon, holder.getView(R.id.img_icon))
        holder.setText(R.id.tv_title, item.title)
        // For money rewards the amount is in hundredths, so 150 becomes "+1.5元". Any other reward
        // type prints the raw amount, so 150 becomes "+150".
        holder.setText(R.id.tv_gold, if ("money" == item.reward_type) "+${item.reward_amount / 100f}元" else "+${item.reward_amount}")
        // The position is the one captured at bind time, and the listener receives it together
        // with the item.
        holder.itemView.setOnClickListener { listener.onItemClick(it, position, item) }
    }
}
