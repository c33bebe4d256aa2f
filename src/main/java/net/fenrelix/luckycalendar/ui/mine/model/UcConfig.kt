/*
 * Holds the user center page config. Each section gets a UcSwitch, and the config also carries an
 * flt entity list and a nav value.
 */
package net.fenrelix.luckycalendar.ui.mine.model

import java.io.Serializable

class UcConfig : Serializable {
    var banner: UcSwitch? = null
    var tool: UcSwitch? = null
    var menu: UcSwitch? = null
    var jgw: UcSwitch? = null
    var account: UcSwitch? = null
    var flt: List<UcEntity>? = null
    var nav: Nav? =null
}
