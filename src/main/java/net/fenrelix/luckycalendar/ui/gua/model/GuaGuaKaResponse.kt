/*
 * Groups one response: round labels, headline notices, the GuaGuaKa list, per-round GuaKaSession
 * entries, and UcEntity values in flt and pop; every field is nullable and defaults to null.
 */
package net.fenrelix.luckycalendar.ui.gua.model

import java.io.Serializable

import net.fenrelix.luckycalendar.ui.mine.model.UcEntity
import net.fenrelix.luckycalendar.view.headline.HeadLineModel

class GuaGuaKaResponse(
    var current_round: String? = null,
    var next_round: String? = null,
    var notices: MutableList<HeadLineModel>? = null,
    var list: MutableList<GuaGuaKa>? = null,
    var rounds: MutableList<GuaKaSession>? = null,
    var flt: MutableList<UcEntity>? = null,
    var pop: UcEntity? = null,
) : Serializable {

    class GuaKaSession(
        var round: String? = null,
        var chance: String? = null,
        var per_ad_plus: String? = null
    ) : Serializable
}
