/*
 * Wraps saved UserCity entries in a mutable, nullable list.
 */
package net.fenrelix.luckycalendar.ui.weather.model

import java.io.Serializable

class UserCityListResponse : Serializable {
    var list: MutableList<UserCity>? = null

}
