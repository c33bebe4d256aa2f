package net.fenrelix.luckycalendar.ui.home.model

/**
 * One cell of the almanac grids: a label and its text.
 */
class CalendarModel(var lable: String?, var text: String?)
