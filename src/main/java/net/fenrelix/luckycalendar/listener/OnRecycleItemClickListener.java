/*
 * Callback for a list item click, receiving its view, position and data.
 */
package net.fenrelix.luckycalendar.listener;

import android.view.View;

public interface OnRecycleItemClickListener<T> {
    void onItemClick(View view, int position, T data);
}
