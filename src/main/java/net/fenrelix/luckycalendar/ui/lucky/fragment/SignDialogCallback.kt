/*
 * Gives the sign dialog's listeners access to the LuckyFragment that shows the dialog.
 */
package net.fenrelix.luckycalendar.ui.lucky.fragment

/**
 * What the sign dialog's listeners need from the dialog: the fragment that shows it.
 */
interface SignDialogCallback {
    val fragment: LuckyFragment
}
