/*
 * Handles the answer to a collect claim: success shows a centred toast with the reward text, and
 * failure is ignored.
 */
package net.fenrelix.luckycalendar.ui.weather.fragment

import android.view.Gravity

import com.blankj.utilcode.util.ToastUtils

import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.ui.lucky.model.TaskDoneResponse

class CollectRecvCallback : IDataBack<TaskDoneResponse> {

    override fun onSuccess(result: TaskDoneResponse?) {
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("恭喜你获得${result?.rewardString}")
    }

    override fun onFailure(e: Throwable?, code: Int, errorMsg: String?) {

    }
}
