/*
 * Models one card's configuration and the result of playing it, with both parts and their nested
 * types nullable and Serializable. Config and PlayResult each carry their own reward_type and
 * reward_amount and format them with the same unit logic. PlayResult also lists the options, each
 * with a hit flag, and exposes typeInt as a numeric reward type.
 */
package net.fenrelix.luckycalendar.ui.gua.model

import java.io.Serializable

class GuaKaDetailsResponse: Serializable {
    var config: Config? = null
    var play_result: PlayResult? = null

    class Config : Serializable {
        var reward_type: String? = null              //奖励类型: 金币='point', 现金='money"
        var reward_amount: Int? = 0         //奖励数量: 金币数量或现金红包*100(分)
        var bg_image: String? = null              //背景图片
        var wheel_style: String? = null        //转盘样式
        var reward_condition: RewardCondition? = null
        var id: Int? = 0

        class RewardCondition : Serializable{
            var icon: String? = null
            var name: String? = null
            var count: Int? = 0
        }

        /**
         * Money amounts are cents divided as integers, so 250 renders as "2元"; a null amount is
         * appended as the text null.
         */
        val unit: String get() {
            return StringBuilder().apply {
                if (reward_type == "money") {
                    append(reward_amount?.div(100))
                    append("元")
                } else {
                    append(reward_amount)
                    append("金币")
                }
            }.toString()
        }
    }

    class PlayResult : Serializable {
        var id: String? = null
        var auto_settle: Int? = 0
        var date: String? = null
        var options: MutableList<Options>? = null
        var reward_amount: Int? = null
        var double_value: Double? = 0.0
        var reward_status: Int? = null
        var reward_type: String? = null
        var round: String? = null

        class Options : Serializable {
            var icon: String? = null
            var reward_amount: String? = null
            var reward_type: String? = null
            var hit: Boolean? = false
        }

        /**
         * Maps "money" to 1 and every other value, including null, to 0.
         */
        val typeInt: Int get() {
            return if ("money" == reward_type) 1 else 0
        }

        /**
         * Same formatting as Config.unit, applied to this play's own reward.
         */
        val unit: String get() {
            return StringBuilder().apply {
                if (reward_type == "money") {
                    append(reward_amount?.div(100))
                    append("元")
                } else {
                    append(reward_amount)
                    append("金币")
                }
            }.toString()
        }
    }
}
