package net.fenrelix.luckycalendar.ui.lucky.fragment

/** The dialog's enter button on the plus reward (cash or chest): dismiss, then the sign-plus video. */
typealias SignEnterClickListener = SignPlusClickListener
