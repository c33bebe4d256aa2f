package net.fenrelix.luckycalendar.api.model

/**
 * Download progress posted on RxBus: progress out of total.
 */
class FileLoadEvent(val total: Long, val progress: Long)
