/*
 * Fetches the fortune and the almanac through TGClient and passes the results to the contract's
 * view. Both requests are asynchronous and report back through IDataBack callbacks. On success
 * each part of the response is handed over separately. On failure the only effect is a long toast
 * of errorMsg, and nothing on the view changes.
 */
package net.fenrelix.luckycalendar.ui.home.presenter

import android.content.Context

import com.blankj.utilcode.util.ToastUtils

import net.fenrelix.luckycalendar.api.TGClient
import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.ui.home.contract.YellowCalendarContract
import net.fenrelix.luckycalendar.ui.home.model.FortuneResponse
import net.fenrelix.luckycalendar.ui.home.model.YellowCalendarResponse

/**
 * Loads the almanac day and the fortunes from the server and hands them to the view. A failed
 * request shows the server's message and leaves the view as it is.
 */
class YellowCalendarPresenter(private val mView: YellowCalendarContract.View, private val context: Context?) : YellowCalendarContract.Presenter {

    override fun getFortune() {
        TGClient.getLuckApi().luck().enqueue(object : IDataBack<FortuneResponse> {
            override fun onSuccess(result: FortuneResponse?) {
                // A null response passes four nulls, so the view has to handle each period being
                // absent.
                mView.onFortuneData(result?.day, result?.tomorrow, result?.week, result?.month)
            }

            override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
                ToastUtils.showLong(errorMsg)
            }
        })
    }

    /**
     * A null time asks the server for today. The day goes to the view before its hours.
     */
    override fun getYellowCalendar(time: String?) {
        // The time string is passed through to TGClient unchanged.
        TGClient.getYellowCalendar(time, object : IDataBack<YellowCalendarResponse> {
            override fun onSuccess(result: YellowCalendarResponse?) {
                mView.onYellowCalendarDay(result?.day)
                // The hours come after the day, so the view has already drawn the day when the
                // period list arrives.
                mView.onYellowCalendarHours(result?.hours)
            }

            override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
                ToastUtils.showLong(errorMsg)
            }
        })
    }
}
