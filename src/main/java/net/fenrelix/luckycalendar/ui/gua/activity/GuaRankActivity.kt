/*
 * Screen that lists server-side rankings in a vertical RecyclerView. initView creates the
 * PublicityAdapter and attaches it, and initData requests the ranks through TGClient.ggkRanklist.
 * On success the response list replaces the adapter's contents; on failure a centered toast is
 * shown.
 */
package net.fenrelix.luckycalendar.ui.gua.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils

import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.api.TGClient
import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.common.BaseActivity
import net.fenrelix.luckycalendar.ui.gua.adapter.PublicityAdapter
import net.fenrelix.luckycalendar.ui.gua.model.GuaRankResponse

class GuaRankActivity : BaseActivity() {

    var mAdapter: PublicityAdapter? = null

    companion object {
        /**
         * Starts the screen from the given Context, passing the string along as the "json" extra.
         */
        fun start(context: Context, json: String?) {
            val intent = Intent(context, GuaRankActivity::class.java)
            intent.putExtra("json", json)
            context.startActivity(intent)
        }
    }

    override fun isStatusBarLightMode(): Boolean {
        return false
    }

    override fun layoutID(): Int {
        return R.layout.activity_publicity
    }

    override fun initView() {
        setCenterTitle("每日排行榜")
        setLeftImageView(R.mipmap.icon_back_black)

        mAdapter = PublicityAdapter()
        // The safe calls mean that a layout without this id leaves the list without a manager or
        // adapter instead of throwing.
        findViewById<RecyclerView>(R.id.id_activity_publicity_recycler_view)?.layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.id_activity_publicity_recycler_view)?.adapter = mAdapter
    }

    override fun initData() {
        loadRanks()
    }

    fun loadRanks() {
        TGClient.ggkRanklist(object :
            IDataBack<GuaRankResponse> {
            override fun onSuccess(result: GuaRankResponse?) {
                // A null result passes a null list to replace, and the call is skipped entirely
                // while mAdapter is still null.
                mAdapter?.replace(result?.list)
            }

            override fun onFailure(e: Throwable?, code: Int, errorMsg: String?) {
                // Only a fixed, centered message is shown; the error, code and message from the
                // callback are not displayed.
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("获取排行榜失败")
            }

        })
    }

    override fun initListener() {
    }

}
