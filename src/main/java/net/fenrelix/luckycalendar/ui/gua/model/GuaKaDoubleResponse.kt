/*
 * Carries a reward with its double_value multiplier, defaulting to points, zero and multiplier 1;
 * typeInt gives 1 for money, else 0.
 */
package net.fenrelix.luckycalendar.ui.gua.model

import java.io.Serializable

class GuaKaDoubleResponse : Serializable {
    var reward_type: String? = "point"              //奖励类型: 金币='point', 现金='money"
    var reward_amount: Int? = 0         //奖励数量: 金币数量或现金红包*100(分)
    var double_value : Float? = 1f

    val typeInt: Int get() {
        return if ("money" == reward_type) 1 else 0
    }
}
