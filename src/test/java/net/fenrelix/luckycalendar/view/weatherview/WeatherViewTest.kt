/*
 * Checks WeatherView on three days. The first item's day line places temperatures on one linear
 * scale spanning the whole list, with warmer points drawn higher. A click on an item reports its
 * position and the same WeatherModel object that was passed in.
 */
package net.fenrelix.luckycalendar.view.weatherview

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherViewTest {

    /**
     * Only the day and night temperatures are set; the rest of the model keeps its defaults.
     */
    private fun day(dayTemp: Int, nightTemp: Int) = WeatherModel().apply {
        this.dayTemp = dayTemp
        this.nightTemp = nightTemp
    }

    @Test
    fun warmerIsHigherOnOneScaleAndATapReportsItsDay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val chart = WeatherView(activity)
        activity.setContentView(chart)
        val days = listOf(day(20, 10), day(30, 15), day(25, 12))
        var tapped: Pair<Int, WeatherModel?>? = null
        chart.setOnWeatherItemClickListener(object : WeatherView.OnWeatherItemClickListener {
            override fun onItemClick(itemView: WeatherItemView?, position: Int, weatherModel: WeatherModel?) {
                tapped = position to weatherModel
            }
        })
        chart.setList(days)
        // Lets the chart build and lay out its items.
        shadowOf(Looper.getMainLooper()).idle()

        // The items sit in a row that is the chart's first child.
        val row = chart.getChildAt(0) as ViewGroup
        val first = (row.getChildAt(0) as WeatherItemView).binding.ttvDay
        // Screen y grows downward, so warmer means a smaller y; 30 is another day's high, so the
        // first item's scale covers the whole list.
        assertTrue(first.yOf(30) < first.yOf(10))
        // 20 lies midway between 10 and 30, so its y must be the mean of theirs: the scale is
        // linear.
        assertEquals((first.yOf(30) + first.yOf(10)) / 2, first.yOf(20), 0.01f)

        row.getChildAt(2).performClick()
        assertEquals(2, tapped?.first)
        // assertSame: the listener gets the list's own object, not a copy.
        assertSame(days[2], tapped?.second)
    }
}
