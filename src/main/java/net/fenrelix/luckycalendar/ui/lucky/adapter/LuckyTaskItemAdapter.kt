/*
 * Fills one task group's rows, each showing an icon, a title, a description, a reward text and an
 * action button. The title, the action button's state and the reward text depend on the task's
 * daily limit, done_status, action_type and reward_type. Taps on the action area go to the
 * listener that LuckyTaskAdapter hands down, with the row's position and task.
 */
package net.fenrelix.luckycalendar.ui.lucky.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.adapter.NewBaseRecyclerAdapter
import net.fenrelix.luckycalendar.listener.OnRecycleItemClickListener
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse
import net.fenrelix.luckycalendar.utils.GlideConfig

class LuckyTaskItemAdapter(private val listener: OnRecycleItemClickListener<LuckResponse.TaskItem>) :
    NewBaseRecyclerAdapter<LuckResponse.TaskItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_lucky_task_item, parent, false)
        return TaskItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TaskItemHolder) {
            val item = list[position]
            // A counter suffix is shown only for tasks with a daily limit above 1. For example,
            // title "Sign in" (length 7) with current_num 3 and daily_limit 5 gives "Sign in
            // (3/5)", and the red span runs from 9 to 10, covering just the "3".
            if (item.daily_limit!! > 1) {
                val title = item.title
                val length = item.title.length
                val NUM = " (" + item.current_num + "/" + item.daily_limit + ")"
                //标题中的当前完成次数标红
                val colorSpan = ForegroundColorSpan(Color.parseColor("#ED372E"))
                val sp = SpannableString(title + NUM)
                // The span starts at length + 2 to skip the " (" before the current count, and it
                // is as wide as the count's digits.
                sp.setSpan(
                    colorSpan,
                    length + 2,
                    length + 2 + item.current_num.toString().length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.mTitle.text = sp
            } else {
                holder.mTitle.text = item.title.toString()
            }
            holder.mDesc.setText(item.info.toString())
            val url: String = item.icon
            GlideConfig.display(url, holder.mIcon)

            // The last row of the group hides its divider. The else branch restores the divider,
            // because a recycled holder may have hidden it before.
            if(itemCount == position + 1){
                holder.mDivider.visibility = View.GONE
            }else{
                holder.mDivider.visibility = View.VISIBLE
            }

            // done_status 2 means the reward is claimed, so the button is disabled. done_status 1
            // is claimable, except for ad_video tasks, which drop to the unfinished branch with an
            // enabled but unselected button.
            if (item != null && item.done_status == 2) {
                // Drawables are cleared in every branch that needs none, since a recycled holder
                // may still carry the coin icon.
                holder.mAward.setCompoundDrawables(null,null,null,null);
                holder.mAward.setText("已领取")
                holder.mAction.isSelected = false
                holder.mAction.isEnabled = false
            } else if (item != null && item.done_status == 1 &&
                item.action_type != "ad_video"
            ) {
                //可领取
                holder.mAward.setCompoundDrawables(null,null,null,null);
                holder.mAward.setText("领取")
                holder.mAction.isSelected = true
                holder.mAction.isEnabled = true

                // The bounce animation plays on each bind of a claimable row to draw attention to
                // the button.
                val shake = AnimationUtils.loadAnimation(
                    LuckyApplication.application,
                    R.anim.task_action_bounce
                )
                holder.mAction.startAnimation(shake)
            } else {
                //未完成
                holder.mAction.isEnabled = true
                holder.mAction.isSelected = false

                if (item?.reward_type == "point") {
                    val drawable: Drawable? = ContextCompat.getDrawable(LuckyApplication.application, R.mipmap.icon_zuorenwujinbi)
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set to its intrinsic minimum size first.
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                    holder.mAward.setCompoundDrawables(drawable,null,null,null);
                    holder.mAward.setText("+" + item.reward_amount)
                } else {
                    //红包任务
                    holder.mAward.setCompoundDrawables(null,null,null,null);
                    // reward_amount is divided by 100 for display. For example, 150 shows as
                    // "+1.5元".
                    holder.mAward.setText(
                        "+" + item.reward_amount.toFloat() / 100 + "元"
                    )
                }
                // A non-empty button_name replaces the reward text set just above, for both point
                // and cash rewards.
                if (!TextUtils.isEmpty(item.button_name)) {
                    holder.mAward.text = if ((item!!.button_name != null)) item!!.button_name  else ""
                }
            }
            // The listener gets the position that was current at bind time, and the task is read
            // from mList when the tap happens.
            holder.mAction.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (position >= 0 && position < mList!!.size && listener != null) {
                        listener.onItemClick(
                            holder.mAction,
                            position,
                            mList!![position]
                        )
                    }
                }
            })
        }
    }

    inner class TaskItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mIcon: ImageView
        var mTitle: TextView
        var mDesc: TextView
        var mAward: TextView
        var mAction: View
        var mDivider: View

        init {
            mIcon = itemView.findViewById(R.id.img_task_icon)
            mTitle = itemView.findViewById(R.id.txt_task_title)
            mDesc = itemView.findViewById(R.id.txt_task_desc)
            mAward = itemView.findViewById(R.id.txt_task_award)
            mAction = itemView.findViewById(R.id.ly_action)
            mDivider = itemView.findViewById(R.id.divider)
        }
    }


}
