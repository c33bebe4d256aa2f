/*
 * Handles taps on the fragment's task list. A task with done_status 1 opens an award dialog with a
 * doubling option and reports the choice to markTaskDone. Other tasks run by action_type.
 * "ad_video" plays a rewarded video and marks the task done once the reward uploads. "cashout" and
 * "path" open action_value through SchemaHelper. Null tasks and other action types are ignored.
 */
package net.fenrelix.luckycalendar.ui.lucky.fragment

import android.view.View
import com.anythink.core.api.ATAdInfo
import net.fenrelix.luckycalendar.app.SchemaHelper
import net.fenrelix.luckycalendar.listener.OnRecycleItemClickListener
import net.fenrelix.luckycalendar.topon.SimpleATRewardVideoListener
import net.fenrelix.luckycalendar.topon.ToponManager
import net.fenrelix.luckycalendar.ui.dialog.AwardDialog
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse

class TaskClickListener(private val fragment: LuckyFragment) :
    OnRecycleItemClickListener<LuckResponse.TaskItem> {
    override fun onItemClick(view: View, i: Int, task: LuckResponse.TaskItem?) {
        if (task != null) {
            if (task.done_status == 1) {
                var dialog =
                    AwardDialog(fragment.activity, fragment.childFragmentManager)
                dialog.setAwardType(
                    if ("money" == task.reward_type
                    ) 2 else 1
                )
                dialog.setAwardAmount(task.reward_amount)
                dialog.setAwardSent(0)
                // A double_value of 2 gives a count of 3. Choosing "double" then calls
                // markTaskDone(code, 2).
                dialog.setAwardDoubleCount(task.double_value + 1)
                dialog.setAwardShowClose(1)
                dialog.setAwardShowGiveup(1)
                dialog.setAwardShowStatus(1)
                dialog.setAdsType(1)
                dialog.setAdScene(task.double_ad_scene)
                dialog.setAwardListener(object : AwardDialog.AwardListener {
                    override fun onAwardClick(operation: String?) {
                        // The dialog is dismissed first, for every operation.
                        dialog.dismiss()
                        if ("double" == operation) {
                            fragment.markTaskDone(task?.code!!, task.double_value)
                        } else if ("close" != operation) {
                            fragment.markTaskDone(task?.code!!, 0)
                        }
                    }
                })
                dialog.show()
            } else {
                if ("ad_video" == task.action_type) {
                    // For these tasks, action_value is passed as the ad scene;
                    // JgwTaskClickListener uses ad_scene instead.
                    ToponManager.showRv(
                        fragment.activity, ToponManager.UNIT_RV_POINT,
                        object : SimpleATRewardVideoListener() {
                            override fun onRewardUploaded(adInfo: ATAdInfo?, scene: String?) {
                                super.onRewardUploaded(adInfo, scene)
                                // A watched video marks the task done with no extra amount.
                                fragment.markTaskDone(task?.code!!, 0)
                            }
                        }, task?.action_value
                    )
                } else if ("cashout" == task.action_type
                    || "path" == task.action_type
                ) {
                    SchemaHelper.handleSchema(
                        fragment.activity,
                        fragment.childFragmentManager, task?.action_value
                    )
                }
            }
        }
    }
}
