package net.fenrelix.luckycalendar.ui.lucky.fragment

/** The dialog's enter button when nothing is left to claim ("关闭"): it only dismisses. */
typealias SignCloseEnterClickListener = SignDismissClickListener
