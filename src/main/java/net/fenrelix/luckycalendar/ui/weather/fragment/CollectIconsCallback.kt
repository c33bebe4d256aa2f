/*
 * Lays the collect-item list fetched for a weather page onto that page's six fixed bubble views
 * and hides the unused ones. One CollectIconClickListener is built per response and shared by
 * every shown bubble; it reaches back through the public fragment field to open the award dialog.
 * Every view lookup goes through requireView, so a response that arrives after the fragment's view
 * is destroyed throws rather than being dropped.
 */
package net.fenrelix.luckycalendar.ui.weather.fragment

import android.view.View
import android.widget.FrameLayout

import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.ui.weather.model.WeatherCollectsResponse
import net.fenrelix.luckycalendar.view.BubbleItemView

/**
 * fragment is public because CollectIconClickListener reads it for the activity, the child
 * fragment manager and showCollect.
 */
class CollectIconsCallback(val fragment: WeatherPageFragment) :
        IDataBack<WeatherCollectsResponse> {

    override fun onSuccess(result: WeatherCollectsResponse?) {
        // The listener holds only this callback, so one instance can serve all six bubbles.
        val listener = CollectIconClickListener(this)
        // Bubble N shows item N-1. Items past the sixth are not shown.
        // A null result or list shows no bubbles.
        val vList = result?.list.orEmpty()
        val size = vList.size
        // Bubbles are filled from the sixth down to the first, each block comparing size with its
        // own index. For example, a list of 3 items fills bubbles 1 to 3 and hides bubbles 4 to 6.
        if (size > 5) {
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_6).setItem(vList[5])
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_6).visibility =
                    View.VISIBLE
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_6)
                    .setListenr(listener)
        } else {
            // Unused bubbles are hidden on every call, so a shorter list after a longer one
            // removes the extra bubbles.
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_6).visibility =
                    View.GONE
        }
        if (size > 4) {
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_5).setItem(vList[4])
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_5).visibility =
                    View.VISIBLE
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_5)
                    .setListenr(listener)
        } else {
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_5).visibility =
                    View.GONE
        }
        if (size > 3) {
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_4).setItem(vList[3])
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_4).visibility =
                    View.VISIBLE
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_4)
                    .setListenr(listener)
        } else {
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_4).visibility =
                    View.GONE
        }
        if (size > 2) {
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_3).setItem(vList[2])
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_3).visibility =
                    View.VISIBLE
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_3)
                    .setListenr(listener)
        } else {
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_3).visibility =
                    View.GONE
        }
        if (size > 1) {
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_2).setItem(vList[1])
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_2).visibility =
                    View.VISIBLE
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_2)
                    .setListenr(listener)
        } else {
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_2).visibility =
                    View.GONE
        }
        if (size > 0) {
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_1).setItem(vList[0])
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_1).visibility =
                    View.VISIBLE
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_1)
                    .setListenr(listener)
            // The container is made visible only here, when at least one item exists. With zero
            // items it keeps whatever visibility it already had, such as INVISIBLE from an earlier
            // failure or the audit check.
            fragment.requireView().findViewById<FrameLayout>(R.id.weather_bubble_container).visibility =
                    View.VISIBLE
        } else {
            fragment.requireView().findViewById<BubbleItemView>(R.id.w_bubble_1).visibility =
                    View.GONE
        }
    }

    /**
     * Failure hides the whole container with INVISIBLE, which keeps its layout space, and leaves
     * the single bubbles as they were. The code and errorMsg are not used.
     */
    override fun onFailure(e: Throwable?, code: Int, errorMsg: String?) {
        fragment.requireView().findViewById<FrameLayout>(R.id.weather_bubble_container).visibility =
                View.INVISIBLE
    }
}
