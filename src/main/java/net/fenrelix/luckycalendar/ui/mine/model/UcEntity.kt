/*
 * Holds one configured entry from the server. Every field may be null. MineFragment loads `image`
 * into the banner and hands `url` to SchemaHelper when the entry is tapped.
 */
package net.fenrelix.luckycalendar.ui.mine.model

import java.io.Serializable

/**
 * One configured entry (banner, tool, menu row, float button or pop): its picture, texts and the
 * link it opens. slot_id "100100" marks a divider row.
 */
class UcEntity : Serializable {
    var slot_id: String? = null
    var title: String? = null
    var desc: String? = null
    var image: String? = null
    var adMarkImage: String? = null
    var url: String? = null
}
