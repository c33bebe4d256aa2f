/*
 * One section's visibility flag and its items, and either one may be null.
 */
package net.fenrelix.luckycalendar.ui.mine.model

import java.io.Serializable

class UcSwitch : Serializable {
    var list: List<UcEntity>? = null
    var is_show: Boolean? = false
}
