/*
 * Binds the sign-in day row. Each day shows its coins, its tip and a double badge. Whether a day
 * counts as signed is worked out from the SignStatus that was last set. setSignStatus redraws
 * every day at once. The row layout is chosen by the `type` given at construction, and an optional
 * fixed width is applied when each view is created.
 */
package net.fenrelix.luckycalendar.ui.lucky.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.adapter.NewBaseRecyclerAdapter;
import net.fenrelix.luckycalendar.listener.OnRecycleItemClickListener;
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse;

/**
 * The sign-in days: each day's coins and tip, a mark on days that can be doubled, and the days
 * signed (those before today_index, and today once signed) shown as "已签". Type 0 is the lucky
 * page's row, any other type the sign dialog's small row.
 */
public class LuckySignAdapter extends NewBaseRecyclerAdapter<LuckResponse.SignItem, BaseViewHolder> {

    private final OnRecycleItemClickListener<LuckResponse.SignItem> listener;
    private final int type;
    /**
     * Zero or less leaves the layout's own width. It is read only in onCreateViewHolder, so it
     * must be set before the first views are made.
     */
    private int itemWidth;
    private LuckResponse.SignStatus signStatus;

    public LuckySignAdapter(OnRecycleItemClickListener<LuckResponse.SignItem> listener, int type) {
        this.listener = listener;
        this.type = type;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public LuckResponse.SignStatus getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(LuckResponse.SignStatus signStatus) {
        this.signStatus = signStatus;
        // A new status can change any day's label, so the whole list is rebound.
        notifyDataSetChanged();
    }

    public LuckResponse.SignItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(type == 0 ? R.layout.item_lucky_sign : R.layout.item_lucky_sign_small, parent, false);
        if (itemWidth > 0) {
            // This sets the inflated layout's width directly, so it only takes effect on a view
            // that already has LayoutParams from its parent.
            view.getLayoutParams().width = itemWidth;
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        LuckResponse.SignItem item = mList.get(position);
        // With today_index 2 and sign 0, days 1 and 2 read "已签" and day 3 reads "第3天". Once sign
        // is above 0, day 3 is signed as well. With no status yet, no day is signed.
        boolean signed = signStatus != null && (position < signStatus.today_index
                || position == signStatus.today_index && signStatus.sign > 0);
        holder.setText(R.id.tv_day, signed ? "已签" : "第" + (position + 1) + "天");
        holder.setText(R.id.tv_gold, "+" + item.point);
        holder.setText(R.id.tv_tips, item.tip);
        // The double badge shows only when double_value is above zero.
        holder.setGone(R.id.iv_fanbei, item.double_value <= 0);
        // The selected state follows `signed`, so the layout can style the signed days.
        holder.itemView.setSelected(signed);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position, item));
    }
}
