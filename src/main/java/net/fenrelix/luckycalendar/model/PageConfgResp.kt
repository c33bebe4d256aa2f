/*
 * Holds an optional UcEntity list under flt and one optional UcEntity under pop.
 */
package net.fenrelix.luckycalendar.model

import java.io.Serializable
import net.fenrelix.luckycalendar.ui.mine.model.UcEntity

class PageConfgResp(
    var flt: List<UcEntity>? = null,
    var pop: UcEntity? = null
) : Serializable
