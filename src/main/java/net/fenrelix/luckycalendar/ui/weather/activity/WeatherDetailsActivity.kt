/*
 * Shows a city's weather one day per page, in a ViewPager with a matching tab strip. initView
 * reads the starting page, the isDay15 flag and the city from the intent, and it shows the tab
 * strip only when isDay15 is true. initData decodes the day list from JSON and, for each day, adds
 * one tab and one fragment in the same order, so tab index equals page index. The two listeners in
 * initListener use that match to keep the tabs and the pager in step, and they restyle the
 * selected tab.
 */
package net.fenrelix.luckycalendar.ui.weather.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_weather_details.*
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.common.BaseActivity
import net.fenrelix.luckycalendar.ui.weather.adapter.PageFragmentAdapter
import net.fenrelix.luckycalendar.ui.weather.fragment.WeatherDetailsPageFragment
import net.fenrelix.luckycalendar.ui.weather.model.UserCity
import net.fenrelix.luckycalendar.utils.Utils
import net.fenrelix.luckycalendar.view.weatherview.WeatherModel

class WeatherDetailsActivity : BaseActivity() {


    private var mFragmentAdapter: PageFragmentAdapter? = null

    /**
     * Index of the page to open first; it defaults to 0 and is applied at the end of initData.
     */
    private var position: Int? = 0
    private var isDay15: Boolean? = false


    private var cityManager: UserCity? = null


    override fun layoutID(): Int {

        return R.layout.activity_weather_details
    }

    override fun initView() {
        position = intent?.getIntExtra("position", 0)
        isDay15 = intent.getBooleanExtra("isDay15", false)
        // The extra must be a serialized UserCity or null. A null city leaves the name blank and
        // hides the location marker.
        cityManager = intent?.getSerializableExtra("cityManager") as UserCity?
        viewpagertab?.visibility = if (isDay15 == true) View.VISIBLE else View.GONE
        // A located city is labelled by district and street with the marker shown; any other city
        // is labelled by its name.
        if (cityManager != null && cityManager?.isLocation == true) {
            id_activity_weather_details_ding_wei?.visibility = View.VISIBLE
            id_activity_weather_details_city_name?.text = "${cityManager?.district}  ${cityManager?.street}"
        } else {
            id_activity_weather_details_ding_wei?.visibility = View.GONE
            id_activity_weather_details_city_name?.text = cityManager?.name
        }

    }

    override fun initListener() {

        id_activity_weather_details_add_city?.setOnClickListener {
            finish()
        }
        viewpagertab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Reverts the tab to the resting style: 15sp, dimmed text, no indicator. A tab without
            // a custom view is skipped.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                customView?.let {
                    val tab_week = customView.findViewById<TextView>(R.id.tab_week)
                    val tab_time = customView.findViewById<TextView>(R.id.tab_time)
                    val tab_select = customView.findViewById<ImageView>(R.id.tab_select)
                    tab_week.textSize = 15f
                    tab_time.textSize = 15f
                    tab_week.setTextColor(resources.getColor(R.color.color_55ffffff))
                    tab_time.setTextColor(resources.getColor(R.color.color_55ffffff))
                    tab_select.visibility = View.GONE
                }
            }

            // Enlarges the tab to 17sp white text, shows the indicator and moves the pager to the
            // same index.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                customView?.let {
                    val tab_week = customView.findViewById<TextView>(R.id.tab_week)
                    val tab_time = customView.findViewById<TextView>(R.id.tab_time)
                    val tab_select = customView.findViewById<ImageView>(R.id.tab_select)
                    tab_week.textSize = 17f
                    tab_time.textSize = 17f
                    tab_week.setTextColor(resources.getColor(R.color.color_white))
                    tab_time.setTextColor(resources.getColor(R.color.color_white))
                    tab_select.visibility = View.VISIBLE
                    viewpager?.currentItem = tab.position
                }
            }
        })
        viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                val tabAt = viewpagertab?.getTabAt(p0)
                // The isSelected check stops a loop: selecting the tab moves the pager again, but
                // that page is already current.
                if (tabAt != null && !tabAt.isSelected) {
                    viewpagertab?.getTabAt(p0)?.select()
                }
            }

        })
    }

    override fun initData() {
        val list =
            Utils.str2listObj(intent?.getStringExtra("detailsListJson"), WeatherModel::class.java)
        mFragmentAdapter = PageFragmentAdapter(supportFragmentManager);
        // The extra must decode to a non-null list, or the !! throws. An empty list adds no tabs
        // and no pages.
        for (i in list?.indices!!) {
            viewpagertab.addTab(
                viewpagertab.newTab().setCustomView(
                    getCustionVIew(
                        list?.get(
                            i
                        )?.week ?: "", list?.get(i)?.date ?: ""
                    )
                )
            )
            // The day's time is the page title; the fragment also gets isDay15, with false when it
            // is null.
            mFragmentAdapter?.addFrag(
                WeatherDetailsPageFragment.newInstance(
                    list?.get(i),
                    isDay15 ?: false
                ), list?.get(i)?.time
            )
        }


        viewpager?.adapter = mFragmentAdapter
        // Keeps every page alive; with 15 days the limit is 15, so no fragment is destroyed while
        // swiping.
        viewpager?.offscreenPageLimit = mFragmentAdapter?.count!!
        // Runs after the adapter is attached, because the pager has no pages before then.
        viewpager?.currentItem = position ?: 0
    }


    override fun getStatusBarColor(): Int {
        return Color.parseColor("#389BFF")
    }

    /**
     * Inflates a tab item with no parent. The tab listeners later restyle it by the same tab_week
     * and tab_time ids and the tab_select id.
     */
    private fun getCustionVIew(week: String, time: String): View {
        val inflate: View = LayoutInflater.from(this)
            .inflate(R.layout.layout_weather_details_tab_item, null, false)
        val tab_week = inflate.findViewById<TextView>(R.id.tab_week)
        val tab_time = inflate.findViewById<TextView>(R.id.tab_time)
        tab_week.text = week
        tab_time.text = time
        return inflate
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    override fun isStatusBarLightMode(): Boolean {
        return true
    }
}
