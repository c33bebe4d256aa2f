/*
 * Holds one card entry's image, reward icon and reward, and renders the reward as display text
 * through unit.
 */
package net.fenrelix.luckycalendar.ui.gua.model

import java.io.Serializable

class GuaGuaKa(
    var id: Int? = null,
    var image: String? = null,
    var reward_icon: String? = null,
    var reward_amount: Int? = null,
    var reward_type: String? = null
) : Serializable {
    val unit: String get() {
        return StringBuilder().apply {
            if (reward_type == "money") {
                // Integer division drops leftover cents, so 150 gives "1元".
                append(reward_amount?.div(100))
                append("元")
            } else {
                append(reward_amount)
                append("金币")
            }
        }.toString()
    }
}
