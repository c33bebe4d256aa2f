/*
 * Lists the user's followed cities, with an optional located city on top, and lets the user edit,
 * delete, add or pick one. onResume asks the presenter for the list; onCityManagerList puts a
 * location row first when district and street are saved, then requests that row's weather, which
 * onCityWeather writes into item 0. The right title text holds the edit mode, and a delete goes
 * through the confirm dialog, the presenter and onCancelFollow.
 */
package net.fenrelix.luckycalendar.ui.weather.activity

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.app.DataHelper
import net.fenrelix.luckycalendar.common.BaseActivity
import net.fenrelix.luckycalendar.ui.dialog.MsgDialog
import net.fenrelix.luckycalendar.ui.weather.adapter.CityManagerAdapter
import net.fenrelix.luckycalendar.ui.weather.contract.CityManagerContract
import net.fenrelix.luckycalendar.ui.weather.model.CityByKeyResponse
import net.fenrelix.luckycalendar.ui.weather.model.CityMapResponse
import net.fenrelix.luckycalendar.ui.weather.model.NowWeather
import net.fenrelix.luckycalendar.ui.weather.model.UserCity
import net.fenrelix.luckycalendar.ui.weather.model.Weather
import net.fenrelix.luckycalendar.ui.weather.presenter.CityManagerPresenter
import net.fenrelix.luckycalendar.utils.RxBus

class CityManagerActivity : BaseActivity() , CityManagerContract.View{
	override fun onCityList(entity: CityMapResponse?) {

	}

	var mPresenter : CityManagerContract.Presenter? = null

	/**
	 * Set by onDeleteClick and read when the dialog is confirmed, so the dialog's callback knows
	 * which city and row to cancel.
	 */
	var area_code : String? = null

	var position : Int? = null

	var mAdapter : CityManagerAdapter? = null

	var delCityDialog : MsgDialog? = null

	override fun layoutID(): Int {
		return R.layout.activity_city_manager
	}

	override fun initView() {
		setLeftImageView(R.mipmap.icon_back_black)
		setCenterTitle("城市管理")
		setBtnRightTextListener(
			"编辑",
			View.OnClickListener {
				// The right text is the mode flag: 编辑 switches every row except the location row
				// to edit status 1, and 完成 resets all rows to 0.
				if (titleBar?.rightView?.text.toString() == "编辑") {
					mAdapter?.items?.let {
						for (city in it) {
							if (city.isLocation) {
								continue
							}
							city.edit_status = 1
						}
					}
					mAdapter?.notifyDataSetChanged()
					setRightTextView("完成")
				}else{
					if (titleBar?.rightView?.text.toString() == "完成") {
						mAdapter?.items?.let {
							for (city in it) {
								city.edit_status = 0
							}
						}
						mAdapter?.notifyDataSetChanged()
						setRightTextView("编辑")
					}
				}


			})
		delCityDialog = MsgDialog(supportFragmentManager).setTitle("确定删除该城市吗？")
		delCityDialog?.setOnConfirmListener {
			// A null position falls back to row 0.
			mPresenter?.cityCancel(area_code, position?:0)
		}

		mAdapter = CityManagerAdapter(this)
		findViewById<RecyclerView>(R.id.id_activity_city_manager_city_list).layoutManager = LinearLayoutManager(this)
		findViewById<RecyclerView>(R.id.id_activity_city_manager_city_list)?.adapter = mAdapter
	}

	override fun initListener() {
		findViewById<TextView>(R.id.search_locate_content_et)?.setOnClickListener {
			openActivity(SelectProvinceActivity::class.java)
		}

		findViewById<Button>(R.id.id_activity_city_manager_add_city)?.setOnClickListener {
			openActivity(SelectProvinceActivity::class.java)
		}

		mAdapter?.setListener(object : CityManagerAdapter.CityManagerClickListener {
			override fun onDeleteClick(area_code: String?, position: Int) {
				this@CityManagerActivity.area_code = area_code
				this@CityManagerActivity.position = position
				delCityDialog?.show()
			}

			override fun onItemClick(position: Int, data: UserCity) {
				// Sends the tapped row index on the query_weather bus event and closes this
				// screen.
				RxBus.get().post("query_weather", position)
				this@CityManagerActivity.finish()
			}
		})
	}

	override fun isStatusBarLightMode(): Boolean {
		return true
	}

	override fun initData() {
		mPresenter = CityManagerPresenter(this, this)
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so the list is fetched again on returning from
		// SelectProvinceActivity.
		mPresenter?.getUserCityList()
	}

	override fun onFollow() {

	}

	override fun onCityManagerList(weather: MutableList<UserCity>?) {
		// Keeps edit mode across reloads: if the title reads 完成, the fresh rows get edit status 1,
		// again skipping any location row.
		if (titleBar.rightTitle?.toString() == "完成"){
			weather?.let {
				for (city in weather) {
					if (city.isLocation) {
						continue
					}
					city.edit_status = 1
				}
			}

		}

		// The location row is added only when both district and street are saved; it goes at index
		// 0, which onCityWeather relies on.
		if (!TextUtils.isEmpty(DataHelper.getDistrict())
				&& !TextUtils.isEmpty(DataHelper.getStreet())
		) {
			val city = UserCity()
			city.isLocation = true
			city.street = DataHelper.getStreet()
			city.district = DataHelper.getDistrict()
			city.area_code = DataHelper.getAdCode()
			weather?.add(0, city)
			mPresenter?.getCityWeather(city.area_code)
		}

		mAdapter?.items = weather
	}

	override fun onCityWeather(weather: Weather?) {
		val now: NowWeather? = weather?.now
		// Always writes to item 0, which is the location row when onCityManagerList added one.
		mAdapter?.items?.get(0)?.weather = now?.weather

		mAdapter?.items?.get(0)?.weather_code = now?.weather_code
		// With more than two forecast days, index 1 supplies the day and night temperatures;
		// otherwise the day value is the current temperature and night is set to -1000.
		if ((weather?.day15?.size ?: 0) > 2) {
			val day151 = weather?.day15?.get(1)
			mAdapter?.items?.get(0)?.day_air_temperature = day151?.day_air_temperature?.toInt() ?: 0
			mAdapter?.items?.get(0)?.night_air_temperature = day151?.night_air_temperature?.toInt() ?: 0
		} else {
			mAdapter?.items?.get(0)?.day_air_temperature = now?.temperature?.toInt() ?: 0
			mAdapter?.items?.get(0)?.night_air_temperature = -1000
		}
		mAdapter?.notifyDataSetChanged()
	}

	override fun onCancelFollow(position: Int) {
		mAdapter?.items?.removeAt(position)
		mAdapter?.notifyDataSetChanged()

		// Edit mode goes back to 编辑 when the list is empty or one row is left.
		if (mAdapter?.items.isNullOrEmpty() || (mAdapter?.itemCount == 1)){
			setRightTextView("编辑")
		}

		ToastUtils.showLong("删除成功")
		if (delCityDialog?.isShowing == true)
			delCityDialog?.dismiss()

	}

	override fun onCityListByKey(entity: CityByKeyResponse?) {

	}

	override fun onLoadCityManagerError() {

	}

}
