package net.fenrelix.luckycalendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.databinding.LayoutCollectFloatItemBinding
import net.fenrelix.luckycalendar.ui.weather.model.WeatherCollectsResponse

/**
 * A bubble to collect on the weather page (layout layout_collect_float_item): its reward amount on
 * a red packet for money, on a coin otherwise. A tap hands the bubble's item to the listener.
 */
class BubbleItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnClickListener {
        fun onClick(item: WeatherCollectsResponse.CollectItem?, v: BubbleItemView?)
    }

    private val binding = LayoutCollectFloatItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var item: WeatherCollectsResponse.CollectItem? = null

    fun setItem(item: WeatherCollectsResponse.CollectItem?) {
        this.item = item
        binding.wBubbleTxt.text = item?.reward_amount?.toString()
        binding.wBubbleImg.setImageResource(if ("money" == item?.reward_type) R.mipmap.icon_hongbao else R.mipmap.icon_jinbi)
    }

    fun setListenr(listener: OnClickListener?) {
        setOnClickListener { listener?.onClick(item, this) }
    }
}
