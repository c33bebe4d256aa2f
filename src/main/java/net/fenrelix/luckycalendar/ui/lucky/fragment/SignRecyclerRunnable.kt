/*
 * Fills the sign dialog's horizontal day strip from the fragment's main sign adapter. It builds a
 * new LuckySignAdapter with the same list and sign status. Item width comes from the
 * RecyclerView's measured width, so this must run after layout. At width 0, every item gets width
 * 0.
 */
package net.fenrelix.luckycalendar.ui.lucky.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import net.fenrelix.luckycalendar.ui.lucky.adapter.LuckySignAdapter

class SignRecyclerRunnable(
    private val callback: SignDialogCallback,
    private val recyclerView: RecyclerView
) : Runnable {
    override fun run() {
        // With a width of 1080 px, each item gets 1080 / 7 = 154 px, and the 2 px remainder is
        // left unused.
        val width = recyclerView.width
        LogUtils.i("width: $width")
        val adapter = LuckySignAdapter(callback.fragment.signItemListener, 1)
        // seven days fit in one row
        adapter.setItemWidth(width / 7)
        // If the fragment's mSignAdapter is null, null is passed for both the list and the status.
        adapter.replace(callback.fragment.mSignAdapter?.list)
        adapter.setSignStatus(callback.fragment.mSignAdapter?.signStatus)
        recyclerView.layoutManager =
            LinearLayoutManager(callback.fragment.activity, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }
}
