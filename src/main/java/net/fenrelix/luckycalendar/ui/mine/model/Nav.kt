package net.fenrelix.luckycalendar.ui.mine.model

import java.io.Serializable

/**
 * The user center's navigation entry (nothing reads its content yet).
 */
class Nav : Serializable
