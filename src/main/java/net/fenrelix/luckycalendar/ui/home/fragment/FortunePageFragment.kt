/*
 * Hosts the fortune pager. It creates a YellowCalendarPresenter for itself and requests fortune
 * data once the fragment is both initialised and visible. From the day, tomorrow, week and month
 * result it builds four FortuneDetailsPageFragment pages tied to the tab strip. The
 * yellow-calendar callbacks are left empty because this screen uses only fortune data.
 */
package net.fenrelix.luckycalendar.ui.home.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout

import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.common.BaseFragment
import net.fenrelix.luckycalendar.ui.home.contract.YellowCalendarContract
import net.fenrelix.luckycalendar.ui.home.model.FortuneModel
import net.fenrelix.luckycalendar.ui.home.model.YellowCalendarDay
import net.fenrelix.luckycalendar.ui.home.model.YellowCalendarHours
import net.fenrelix.luckycalendar.ui.home.presenter.YellowCalendarPresenter
import net.fenrelix.luckycalendar.ui.weather.adapter.PageFragmentAdapter

class FortunePageFragment : BaseFragment(), YellowCalendarContract.View {


    var mPresenter: YellowCalendarContract.Presenter? = null

    override fun layoutID(): Int {
        return R.layout.fragment_fortune_page
    }

    override fun init(view: View) {
    }

    override fun data() {
        // The presenter must exist before lazyLoad, or getFortune has no target.
        mPresenter = YellowCalendarPresenter(this, mActivity)
        // Uses the same condition that lazyLoad checks, so a fragment that is already visible on
        // its first data() call is also marked as visible to the user.
        if (isVisible && isInitial) {
            userVisibleHint = true
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        if (isInitial && isVisible) {
            // The ?. call skips the fetch when data() has not yet created the presenter.
            mPresenter?.getFortune()
        }
    }

    override fun onYellowCalendarHours(result: List<YellowCalendarHours>?) {
    }

    override fun onYellowCalendarDay(result: YellowCalendarDay?) {
    }

    override fun onFortuneData(day: FortuneModel?,
        tomorrow: FortuneModel?,
        week: FortuneModel?,
        month: FortuneModel?) {
        // A new adapter is built for each result. Page order sets each child's position from 0 to
        // 3, which decides the unlock key, the weekly notice and which page shows ads at start.
        val adapter = PageFragmentAdapter(childFragmentManager)
        adapter.addFrag(FortuneDetailsPageFragment.newInstance(0, day), "今日")
        adapter.addFrag(FortuneDetailsPageFragment.newInstance(1, tomorrow), "明日")
        adapter.addFrag(FortuneDetailsPageFragment.newInstance(2, week), "本周")
        adapter.addFrag(FortuneDetailsPageFragment.newInstance(3, month), "本月")
        requireView().findViewById<ViewPager>(R.id.id_fragment_fortune_viewpager)
            ?.setAdapter(adapter)
        // The tab strip reads its titles from the adapter set just above, so setAdapter must come
        // first.
        requireView().findViewById<SmartTabLayout>(R.id.id_fragment_fortune_tab)
            ?.setViewPager(requireView().findViewById(R.id.id_fragment_fortune_viewpager))
        requireView().findViewById<ViewPager>(R.id.id_fragment_fortune_viewpager)?.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {}
                // Selecting a page loads its native ads, so pages after the first request ads only
                // when reached. The cast assumes every page is a FortuneDetailsPageFragment, as
                // added above.
                override fun onPageSelected(position: Int) {
                    var fragment:Fragment? = null
                    if (adapter.getItem(position) != null) {
                        fragment =  adapter.getItem(position)
                        (fragment as FortuneDetailsPageFragment).showAds()
                    }
                }
            })
    }

    companion object {
        /**
         * The arguments are empty; all data arrives through the presenter.
         */
        fun newInstance(): FortunePageFragment {
            val fragment = FortunePageFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }


}
