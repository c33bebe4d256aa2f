package net.fenrelix.luckycalendar.ui.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.fenrelix.luckycalendar.adapter.NewBaseRecyclerAdapter
import net.fenrelix.luckycalendar.databinding.ItemListCityManagerBinding
import net.fenrelix.luckycalendar.ui.weather.model.UserCity

/**
 * The rows of the city manager: each city with today's weather; the located row shows district,
 * street and the locate mark. Rows with edit_status 1 show the delete button.
 */
class CityManagerAdapter(private val context: Context) :
    NewBaseRecyclerAdapter<UserCity, CityManagerAdapter.Holder>() {

    private var listener: CityManagerClickListener? = null

    var items: MutableList<UserCity>?
        get() = mList
        set(value) = replace(value)

    fun setListener(listener: CityManagerClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemListCityManagerBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val city = mList[position]
        val b = holder.binding
        b.tvLocationTitle.text = if (city.isLocation) city.district else city.name
        b.tvLocationDistrict.text = if (city.isLocation) city.street else city.chains?.joinToString(" ")
        b.tvLocationImg.visibility = if (city.isLocation) View.VISIBLE else View.GONE
        // A night temperature of -1000 means only the current temperature is known.
        b.tvTemperature.text = if (city.night_air_temperature == -1000) "${city.day_air_temperature}°"
        else "${city.night_air_temperature}~${city.day_air_temperature}°"
        Glide.with(context).load(city.getWeatherPic()).into(b.weatherImg)
        b.deleteImg.visibility = if (city.edit_status == 1) View.VISIBLE else View.GONE
        b.deleteImg.setOnClickListener { listener?.onDeleteClick(city.area_code, holder.adapterPosition) }
        b.root.setOnClickListener { listener?.onItemClick(holder.adapterPosition, city) }
    }

    class Holder(val binding: ItemListCityManagerBinding) : RecyclerView.ViewHolder(binding.root)

    interface CityManagerClickListener {
        fun onDeleteClick(area_code: String?, position: Int)

        fun onItemClick(position: Int, data: UserCity)
    }
}
