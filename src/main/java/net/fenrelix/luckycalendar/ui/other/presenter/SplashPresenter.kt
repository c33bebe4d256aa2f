/*
 * Drives the splash countdown and the background login for a splash View. startTimer emits one
 * tick per second on the main thread, lowering count and updating the skip label, then asks the
 * View for the next page once the ticks run out. stopTimer and unSubscribe dispose the running
 * timer. login stores the returned user, then fetches and stores the configs; the failure
 * callbacks of both calls are empty.
 */
package net.fenrelix.luckycalendar.ui.other.presenter

import android.app.Activity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import net.fenrelix.luckycalendar.api.TGClient
import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.app.DataHelper
import net.fenrelix.luckycalendar.model.Configs
import net.fenrelix.luckycalendar.model.User
import net.fenrelix.luckycalendar.ui.other.contract.SplashContract

class SplashPresenter(private val mView: SplashContract.View, private val mActivity: Activity) : SplashContract.Presenter{

    private var disposable : Disposable? = null
    /**
     * Seconds left; startTimer uses it as the tick count, so a timer stopped at 3 and started
     * again runs 3 more ticks.
     */
    private var  count = 5


    override fun startTimer() {
        if (count <= 0){
            mView?.nextPage()
            return
        }

        // The first tick fires at once (delay 0), then one per second; with count 5 the labels
        // read 4, 3, 2, 1, 0 and nextPage runs after the fifth tick.
        disposable = Flowable.intervalRange(0, count.toLong(),0 , 1 , TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong ->
                    count--
                    if (count <= 0){
                        count = 0
                    }

                    mView?.setSkipText("跳过(" + count+")")


                }
                .doOnComplete {
                    mView?.nextPage()
                }
                .subscribe()

    }

    override fun unSubscribe() {//取消订阅
        stopTimer()

    }

    override fun stopTimer() {
        if (disposable != null){
            disposable?.let {
                if (!it.isDisposed){
                    disposable?.dispose()
                }

            }

        }
    }

    override fun login(){
        TGClient.getLuckApi().userLogin().enqueue(object : IDataBack<User> {
            override fun onSuccess(result: User) {
                DataHelper.saveUser(result)
                // The server's settings for this user: audit, ad ratios and delays.
                TGClient.userStatus(object : IDataBack<Configs> {
                    override fun onSuccess(result: Configs) {
                        DataHelper.saveConfigs(result)
                    }

                    override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
                    }
                })
            }

            override fun onFailure(e: Throwable, code: Int, errorMsg: String) {
            }
        })
    }


}
