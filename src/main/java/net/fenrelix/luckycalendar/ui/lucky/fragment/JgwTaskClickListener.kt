/*
 * Handles taps on items of the fragment's reward-task list, and each tap is chosen by action_type.
 * For "ad_video", a rewarded video is shown on the points unit. Once the ad SDK reports the reward
 * uploaded, the item's reward is claimed through TGClient. On success, an award dialog is shown
 * and the lucky data is reloaded. For "path", action_value is handed to SchemaHelper. A null item
 * or any other action type does nothing.
 */
package net.fenrelix.luckycalendar.ui.lucky.fragment

import android.view.Gravity
import android.view.View
import com.anythink.core.api.ATAdInfo
import com.blankj.utilcode.util.ToastUtils
import net.fenrelix.luckycalendar.api.TGClient
import net.fenrelix.luckycalendar.api.model.BaseJsonHolder
import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.app.SchemaHelper
import net.fenrelix.luckycalendar.listener.OnRecycleItemClickListener
import net.fenrelix.luckycalendar.topon.SimpleATRewardVideoListener
import net.fenrelix.luckycalendar.topon.ToponManager
import net.fenrelix.luckycalendar.ui.dialog.AwardDialog
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse

class JgwTaskClickListener(private val fragment: LuckyFragment) :
    OnRecycleItemClickListener<LuckResponse.JgwTaskItem?> {
    override fun onItemClick(view: View, i: Int, data: LuckResponse.JgwTaskItem?) {
        if ("ad_video" == data?.action_type) {
            ToponManager.showRv(
                fragment.activity, ToponManager.UNIT_RV_POINT,
                object : SimpleATRewardVideoListener() {
                    override fun onRewardUploaded(adInfo: ATAdInfo?, scene: String?) {
                        super.onRewardUploaded(adInfo, scene)
                        // The claim runs only after the ad SDK reports the reward uploaded;
                        // reward_amount is asserted non-null, so a null amount throws before any
                        // request is made.
                        TGClient.userTaskReward(
                            data?.code,
                            data?.reward_amount!!,
                            object : IDataBack<BaseJsonHolder> {
                                override fun onSuccess(response: BaseJsonHolder?) {
                                    // The fragment may have been detached while the ad and the
                                    // request ran. In that case no dialog is shown and nothing is
                                    // reloaded.
                                    if (!fragment.isAdded) return
                                    val dialog =
                                        AwardDialog(
                                            fragment.activity,
                                            fragment.childFragmentManager
                                        )
                                    // "money" maps to type 2; any other reward type, including
                                    // null, maps to 1.
                                    dialog.setAwardType(
                                        if ("money" == data?.reward_type) 2 else 1
                                    )
                                    dialog.setAwardAmount(data?.reward_amount!!)
                                    // The reward is already claimed by the call above, so the
                                    // dialog is set as sent, with double count 0 and no give-up
                                    // option. The pre-claim dialogs in the other listeners use
                                    // sent 0 instead.
                                    dialog.setAwardSent(1)
                                    dialog.setAwardDoubleCount(0)
                                    dialog.setAwardShowClose(1)
                                    dialog.setAwardShowGiveup(0)
                                    dialog.setAwardShowStatus(1)
                                    dialog.setAdsType(1)
                                    dialog.show()

                                    // Reloads after the dialog is shown, so the list reflects the
                                    // claimed item.
                                    fragment.getLucky(false)
                                }

                                override fun onFailure(
                                    e: Throwable?,
                                    code: Int,
                                    errorMsg: String?
                                ) {
                                    // On failure the server's message is shown in a centered
                                    // toast; no dialog is shown and nothing is reloaded.
                                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                                        .show(errorMsg)
                                }
                            })
                    }
                }, data?.ad_scene
            )
        } else if ("path" == data?.action_type) {
            // The "path" check already rules out a null item, so only action_value itself may be
            // null here.
            SchemaHelper.handleSchema(
                fragment.activity, fragment.childFragmentManager, data?.action_value
            )
        }
    }
}
