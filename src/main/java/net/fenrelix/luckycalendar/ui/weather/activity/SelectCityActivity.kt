/*
 * Shows one level of a city tree and walks down it until a city without children is picked. The
 * caller passes a title and the child cities as JSON; picking a leaf returns its area_code with
 * RESULT_OK, and picking a node opens another instance of this screen for its children. Results
 * from deeper levels are passed back up, so the whole chain closes level by level.
 */
package net.fenrelix.luckycalendar.ui.weather.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.common.BaseActivity
import net.fenrelix.luckycalendar.ui.weather.adapter.SelectCityAdapter
import net.fenrelix.luckycalendar.ui.weather.listener.InnerListener
import net.fenrelix.luckycalendar.ui.weather.model.City
import net.fenrelix.luckycalendar.ui.weather.model.SelectCity
import net.fenrelix.luckycalendar.utils.Utils

class SelectCityActivity : BaseActivity(), InnerListener {


    var mAdapter: SelectCityAdapter? = null
    var text: String? = null
    var children: List<City>? = null

    override fun layoutID(): Int {
        return R.layout.activity_select_city
    }


    override fun initView() {
        setLeftImageView(R.mipmap.icon_back_black)
        setCenterTitle("添加城市")

        findViewById<RecyclerView>(R.id.id_activity_select_city_recyclerview)?.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        mAdapter = SelectCityAdapter()
        mAdapter?.setInnerListener(this@SelectCityActivity)
        findViewById<RecyclerView>(R.id.id_activity_select_city_recyclerview)?.adapter = mAdapter
        findViewById<RecyclerView>(R.id.id_activity_select_city_recyclerview)?.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    }

    override fun initListener() {

    }

    override fun isStatusBarLightMode(): Boolean {
        return true
    }

    override fun initData() {
        text = intent.getStringExtra("text")
        children = Utils.str2listObj(intent.getStringExtra("children"), City::class.java)
        val params = ArrayList<SelectCity>()
        // The adapter gets two entries: a header with the title text and no cities, then an
        // untitled entry holding the children.
        params.add(SelectCity(text,null))
        params.add(SelectCity("",children))
        mAdapter?.updateData(params)
    }

    override fun dismiss(position: Int, data: City?) {
        // A null data or null or empty children counts as a leaf; a null data then returns a null
        // area_code.
        if (data?.children.isNullOrEmpty()) {
            setResult(RESULT_OK, Intent().putExtra("area_code", data?.area_code))
            this.finish()
        } else {
            val intent = Intent(this, SelectCityActivity::class.java)
            intent.putExtra("text", data?.name)
            intent.putExtra("children", Gson().toJson(data?.children))
            startActivityForResult(intent, 1)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the nested level; its OK result is forwarded unchanged so each level
        // finishes, while a cancelled child leaves this level open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }


    override fun onLocation() {
        ToastUtils.showLong("定位")
    }
}
