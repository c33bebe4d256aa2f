/*
 * Checks that clearing a live PageFragmentAdapter and adding a page swaps the pages shown by its
 * ViewPager: after notifyDataSetChanged the new fragment is added and the old one is no longer
 * resumed.
 */
package net.fenrelix.luckycalendar.ui.weather.adapter

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageFragmentAdapterTest {

    @Test
    fun pagesAddedAfterClearReplaceTheOldOnes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A fragment pager needs its own view id to host the pages, so any id, here 1, is set.
        val pager = ViewPager(activity).apply { id = 1 }
        activity.setContentView(pager)
        val adapter = PageFragmentAdapter(activity.supportFragmentManager)
        val old = Fragment()
        adapter.addFrag(old, "北京")
        pager.adapter = adapter
        // Runs the fragment transactions so the old page is resumed before the swap.
        shadowOf(Looper.getMainLooper()).idle()

        val new = Fragment()
        adapter.clear()
        adapter.addFrag(new, "上海")
        adapter.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(new.isAdded)
        assertFalse(old.isResumed)
    }
}
