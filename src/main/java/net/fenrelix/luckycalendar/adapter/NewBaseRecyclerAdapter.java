/*
 * Keeps a RecyclerView's rows in one list, mList, which subclasses read when they create and bind
 * rows. replace swaps the whole list and redraws every row. appendToList adds items at the end and
 * reports only the new range, so rows already on screen keep their state.
 */
package net.fenrelix.luckycalendar.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over one list of items; subclasses make and bind the rows.
 */
public abstract class NewBaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Never reassigned by this class, and both update methods change it in place, so getList
     * returns the live list. Edits made through that list reach the view only when a notify call
     * follows.
     */
    protected List<T> mList = new ArrayList<>();

    public List<T> getList() {
        return mList;
    }

    /**
     * Shows these items instead; null shows none.
     */
    public void replace(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds these items after the shown ones; null adds none.
     */
    public void appendToList(List<T> list) {
        if (list != null && !list.isEmpty()) {
            int start = mList.size();
            mList.addAll(list);
            // Example: with 5 items shown, appending 3 sets start to 5 and reports rows 5 to 7 as
            // inserted.
            notifyItemRangeInserted(start, list.size());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
