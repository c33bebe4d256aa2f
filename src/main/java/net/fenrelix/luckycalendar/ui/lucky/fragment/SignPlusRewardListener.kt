/*
 * After a sign-plus rewarded video reports its reward uploaded, an award dialog is shown for the
 * plus_result in the sign adapter's status. The dialog offers a choice to double the reward. The
 * user's answer goes back to the fragment's signPlus: 1 for "double" and 0 for anything else.
 * Nothing happens if the fragment is detached or no plus_result exists.
 */
package net.fenrelix.luckycalendar.ui.lucky.fragment

import com.anythink.core.api.ATAdInfo
import net.fenrelix.luckycalendar.topon.SimpleATRewardVideoListener
import net.fenrelix.luckycalendar.ui.dialog.AwardDialog

class SignPlusRewardListener(private val fragment: LuckyFragment) : SimpleATRewardVideoListener() {
    override fun onRewardUploaded(adInfo: ATAdInfo?, scene: String?) {
        super.onRewardUploaded(adInfo, scene)
        if (fragment.isAdded && null != fragment.mSignAdapter?.signStatus?.plus_result) {
            var dialog = AwardDialog(fragment.activity, fragment.childFragmentManager)
            // Only the type differs between branches: "money" gives 2, others 1. The amount is the
            // same plus_result amount, asserted non-null.
            if ("money".equals(fragment.mSignAdapter?.signStatus?.plus_result?.reward_type)) {
                dialog.setAwardType(2)
                dialog.setAwardAmount(fragment.mSignAdapter?.signStatus?.plus_result?.reward_amount!!)
            } else {
                dialog.setAwardType(1)
                dialog.setAwardAmount(fragment.mSignAdapter?.signStatus?.plus_result?.reward_amount!!)
            }
            // Sent 0 means nothing is claimed here; the user's answer is passed on to signPlus.
            dialog.setAwardSent(0)
            // The double count is fixed at 2 here, while task dialogs use double_value + 1.
            dialog.setAwardDoubleCount(2)
            dialog.setAwardShowClose(1)
            dialog.setAwardShowGiveup(1)
            dialog.setAwardShowStatus(1)
            dialog.setAdsType(1)
            dialog.setAdScene("sign_plus_double")
            dialog.setAwardListener(object : AwardDialog.AwardListener {
                override fun onAwardClick(operation: String?) {
                    // Any other operation, including null or a close, calls signPlus(0).
                    // TaskClickListener instead ignores "close".
                    if ("double" == operation) {
                        fragment.signPlus(1)
                    } else {
                        fragment.signPlus(0)
                    }
                }
            })
            dialog.show()
        }
    }
}
