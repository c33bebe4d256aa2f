/*
 * Base for full-width dialog fragments placed at the bottom or the center of the screen.
 * Subclasses give the layout in getLayoutRes and fill it in bindView. getShowOnBottom picks the
 * style in onCreate, and together with getHeight and getDimAmount it sets the window attributes in
 * onStart. Both show and dismiss skip the saved-state checks.
 */
package net.fenrelix.luckycalendar.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import net.fenrelix.luckycalendar.R

abstract class BaseBottomDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect before the dialog is created, so the position has to be
        // chosen here and not in onStart.
        if (getShowOnBottom()) {
            setStyle(
                STYLE_NO_TITLE,
                R.style.BottomDialog,
            )
        } else {
            setStyle(
                STYLE_NO_TITLE,
                R.style.BottomDialogCenter,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val contentView = inflater.inflate(getLayoutRes(), container, false)

        return contentView
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        val attributes = window.attributes

        attributes.dimAmount = getDimAmount()
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT

        // The default getHeight returns MATCH_PARENT (-1), which fails this test, so by default
        // the height becomes WRAP_CONTENT. Only a positive pixel height is applied as given.
        if (getHeight() > 0) {
            attributes.height = getHeight()
        } else {
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        if (getShowOnBottom()) {
            attributes.gravity = Gravity.BOTTOM
        } else {
            attributes.gravity = Gravity.CENTER
        }

        window.setAttributes(attributes)

        // This runs on every onStart, so bindView can be called again each time the fragment
        // restarts.
        bindView(getView())
    }

    fun isShowing(): Boolean {
        return this.dialog != null && this.dialog!!.isShowing
    }

    fun show(fragmentManager: FragmentManager) {
        val ft = fragmentManager.beginTransaction()
        ft.add(this, getFragmentTag())
        // Showing after onSaveInstanceState does not throw here, but the dialog may not survive
        // recreation.
        ft.commitAllowingStateLoss()
    }


    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }


    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun bindView(v: View?)

    open fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    open fun getDimAmount(): Float {
        return 0.2f
    }

    open fun getFragmentTag(): String {
        return "default-tag"
    }

    open fun getShowOnBottom(): Boolean {
        return true;
    }

    fun getCancel(): Boolean {
        return true;
    }

    fun getCancelOutside(): Boolean {
        return true;
    }


}
