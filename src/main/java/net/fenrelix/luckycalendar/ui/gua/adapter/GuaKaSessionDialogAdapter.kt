/*
 * Lists GuaKa sessions in a dialog, one row per session, with the round as the label and the
 * chance count as the value.
 */
package net.fenrelix.luckycalendar.ui.gua.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.adapter.NewBaseRecyclerAdapter
import net.fenrelix.luckycalendar.ui.gua.model.GuaGuaKaResponse

class GuaKaSessionDialogAdapter :
    NewBaseRecyclerAdapter<GuaGuaKaResponse.GuaKaSession, RecyclerView.ViewHolder>() {

    /**
     * This holder shares its name with the one in GuaGuaKaAdapter but is a separate inner class,
     * and it is the one checked in onBindViewHolder below.
     */
    inner class GuaGuaKaHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mLable: TextView
        var mValue: TextView

        init {
            mLable = itemView.findViewById(R.id.id_item_dialog_guaka_time)
            mValue = itemView.findViewById(R.id.id_item_dialog_guaka_size)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GuaGuaKaHolder) {

            val session = getList()[position]
            holder.mLable.text = session.round
            // The value is built by concatenation: a chance of 3 gives "刷新  3  张", with two spaces
            // on each side of the number.
            holder.mValue.text = "刷新  " + session.chance + "  张"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GuaGuaKaHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dialog_guaka_time, parent, false),
        )
    }

}
