/*
 * Holds one winner's fields and formats them as a notice.
 */
package net.fenrelix.luckycalendar.view.headline

import java.io.Serializable

/**
 * One scrolling headline: who won how much of what.
 */
class HeadLineModel(var avatar: String?, var nickname: String?, var amount: String?, var unit: String?) : Serializable {
    /**
     * Returns HTML text; a null field prints as null.
     */
    fun getNotice(): String = "$nickname 刮中 <font color=\"#FF4B2B\">$amount$unit</font>"
}
