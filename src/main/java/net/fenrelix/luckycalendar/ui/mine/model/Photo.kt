package net.fenrelix.luckycalendar.ui.mine.model

/**
 * An uploaded file: where the server keeps it.
 */
class Photo(var url: String? = null)
