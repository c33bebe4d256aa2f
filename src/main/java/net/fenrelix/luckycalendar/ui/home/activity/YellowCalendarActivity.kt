/*
 * Shows a screen with two swipeable pages linked to a tab strip: the first is built for today's
 * date formatted as yyyyMMdd, the second takes no arguments. Callers open it through start, which
 * stores a page index in the "position" extra. initView reads that extra back to choose the page
 * shown first. The close icon finishes the activity.
 */
package net.fenrelix.luckycalendar.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout

import java.util.Date

import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.common.BaseActivity
import net.fenrelix.luckycalendar.ui.home.fragment.FortunePageFragment
import net.fenrelix.luckycalendar.ui.home.fragment.YellowCalendarPageFragment
import net.fenrelix.luckycalendar.ui.weather.adapter.PageFragmentAdapter
import net.fenrelix.tgwebview.utils.DateUtils

class YellowCalendarActivity : BaseActivity(){

    override fun layoutID(): Int = R.layout.activity_yellow_calendar

    override fun getStatusBarColor(): Int = Color.parseColor("#ED372E")

    companion object{
        // The index refers to the order of the addFrag calls in initView: 0 opens the dated page
        // and 1 opens the second page.
        fun start(context: Context, position: Int){
            val intent = Intent(context, YellowCalendarActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.id_activity_yellow_calendar_close)?.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        // Pages are added in a fixed order, and that order decides which page each position index
        // from start opens.
        val adapter = PageFragmentAdapter(supportFragmentManager)
        adapter.addFrag(
                YellowCalendarPageFragment.newInstance(DateUtils.getDateString(
                        Date(),
                        "yyyyMMdd"
                )
                ), "黄历")
        adapter.addFrag(
                FortunePageFragment.newInstance(), "运势")
        findViewById<ViewPager>(R.id.id_activity_yellow_calendar_viewpager)?.let { it.adapter = adapter  }
        // SmartTabLayout builds its tabs from the pager's adapter and titles, so this call must
        // come after the adapter is assigned above.
        findViewById<SmartTabLayout>(R.id.id_activity_yellow_calendar_tab)?.setViewPager(findViewById<ViewPager>(R.id.id_activity_yellow_calendar_viewpager))
        // If the caller gave no "position" extra, this falls back to 0, the first page.
        findViewById<ViewPager>(R.id.id_activity_yellow_calendar_viewpager)?.currentItem = intent.getIntExtra("position", 0)
    }

    override fun initData() {

    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    override fun isStatusBarLightMode(): Boolean {
        return true
    }

}
