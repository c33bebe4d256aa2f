/*
 * Lets the user pick a city to follow, either from the preset list or by keyword search. initData
 * builds the presenter and asks for the city map, which comes back through onCityList as a
 * four-row list: a header row, the hot cities, a second header row and the city map. Typing in the
 * search box asks the presenter for matches, which arrive in onCityListByKey; clearing the box
 * restores the full list. Tapping a city either follows it at once or, if it has children, opens
 * SelectCityActivity and follows the area code that screen returns; onFollow then closes this
 * screen.
 */
package net.fenrelix.luckycalendar.ui.weather.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_select_province.*
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.common.BaseActivity
import net.fenrelix.luckycalendar.ui.weather.adapter.SelectCityAdapter
import net.fenrelix.luckycalendar.ui.weather.contract.CityManagerContract
import net.fenrelix.luckycalendar.ui.weather.listener.InnerListener
import net.fenrelix.luckycalendar.ui.weather.model.City
import net.fenrelix.luckycalendar.ui.weather.model.CityByKeyResponse
import net.fenrelix.luckycalendar.ui.weather.model.CityMapResponse
import net.fenrelix.luckycalendar.ui.weather.model.SelectCity
import net.fenrelix.luckycalendar.ui.weather.model.UserCity
import net.fenrelix.luckycalendar.ui.weather.model.Weather
import net.fenrelix.luckycalendar.ui.weather.presenter.CityManagerPresenter

class SelectProvinceActivity : BaseActivity(), CityManagerContract.View, InnerListener {


    /**
     * Created in initData, so any call through ?. before that does nothing.
     */
    private var mPresenter: CityManagerContract.Presenter? = null

    override fun layoutID(): Int {
        return R.layout.activity_select_province
    }

    /**
     * The full list from onCityList; search results replace what the adapter shows, and this list
     * is put back when the query becomes empty.
     */
    var mAllCities: MutableList<SelectCity> = ArrayList()
    var mResults: MutableList<SelectCity> = ArrayList()

    override fun initView() {
        id_activity_select_province_city_recyclerview?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = SelectCityAdapter()
        mAdapter?.setInnerListener(this)
        id_activity_select_province_city_recyclerview?.adapter = mAdapter
        id_activity_select_province_city_recyclerview?.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )

    }

    override fun initListener() {
        id_activity_select_province_clear_all?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                id_activity_select_province_search_box?.setText("")
            }
        })

        id_activity_select_province_cancel?.setOnClickListener {
            this.finish()
        }


        id_activity_select_province_search_box?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Not trimmed despite the name, so a query of only spaces is not empty and still
                // goes to the presenter.
                val trim = p0.toString()
                if (TextUtils.isEmpty(trim)) {
                    id_activity_select_province_clear_all?.visibility = View.GONE
                    cp_empty_view?.visibility = View.GONE
                    // The two fields now point to the same list object; onCityListByKey swaps in a
                    // fresh list, so later searches do not change the full list.
                    mResults = mAllCities
                    mAdapter?.updateData(mResults)
                    id_activity_select_province_city_recyclerview?.scrollToPosition(0)
                } else {
                    id_activity_select_province_clear_all?.visibility = View.VISIBLE
                    // Each edit starts a new lookup; the rows shown are those of the most recent
                    // onCityListByKey callback.
                    mPresenter?.getCityList(trim)
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

        })
    }

    override fun initData() {
        mPresenter = CityManagerPresenter(this, this)
        mPresenter?.getCityMap()
    }

    var mAdapter: SelectCityAdapter? = null
    /**
     * Each header row has a null list and each data row has an empty title, so the adapter can
     * tell them apart. A null response still yields four rows, with null data lists.
     */
    override fun onCityList(list: CityMapResponse?) {

        mAllCities = ArrayList<SelectCity>()
        mAllCities.add(SelectCity("热门城市", null))
        mAllCities.add(SelectCity("", list?.hot))
        mAllCities.add(SelectCity("选择省份", null))
        mAllCities.add(SelectCity("", list?.city_map))
        mAdapter?.updateData(mAllCities)
    }


    /**
     * All matches go into one "search" row. When the list is null or empty, only the empty view is
     * shown and the adapter keeps its current rows.
     */
    override fun onCityListByKey(list: CityByKeyResponse?) {
        mResults = ArrayList<SelectCity>()
        mResults.add(SelectCity("搜索", list?.list))
        if (list?.list == null || list?.list?.isEmpty()!!) {
            cp_empty_view?.visibility = View.VISIBLE
        } else {
            cp_empty_view?.visibility = View.GONE
            mAdapter?.updateData(mResults)
        }
    }

    override fun onCityManagerList(weather: MutableList<UserCity>?) {

    }

    override fun onLoadCityManagerError() {

    }

    override fun onCityWeather(weather: Weather?) {

    }


    override fun onCancelFollow(position: Int) {

    }


    /**
     * A city with a null or empty children list counts as a leaf: it is followed directly by its
     * area_code.
     */
    override fun dismiss(position: Int, data: City?) {
        if (data?.children == null || data?.children!!.isEmpty()) {
            mPresenter?.addCityFollow(data?.area_code)
        } else {
            // The children are passed as a JSON string under "children" with the city's name as
            // "text"; request code 1 ties the answer to onActivityResult.
            val intent = Intent(this, SelectCityActivity::class.java)
            intent.putExtra("text", data.name)
            val gson = Gson()
            intent.putExtra("children", gson.toJson(data.children))
            startActivityForResult(intent, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1 with RESULT_OK follows a city; a cancelled child screen leaves this one
        // open.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mPresenter?.addCityFollow(data?.getStringExtra("area_code"))
        }
    }


    /**
     * Called once a follow succeeds; it shows a toast and closes this picker.
     */
    override fun onFollow() {
        ToastUtils.showLong("添加成功")
        finish()
    }

    override fun onLocation() {
        ToastUtils.showLong("定位")
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    override fun isStatusBarLightMode(): Boolean {
        return true
    }
}
