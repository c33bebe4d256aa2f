package net.fenrelix.luckycalendar.ui.lucky.fragment

/** Fills the dialog's day row once it is laid out. */
typealias SignRecyclerPostRunnable = SignRecyclerRunnable
