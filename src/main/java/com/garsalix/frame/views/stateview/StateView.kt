package com.garsalix.frame.views.stateview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ui.error.ErrorViewFactory
import app.ui.error.StateErrorViewFactory

/**
 * Holds a page's content and, above it, at most one state view (such as the error view) shown at
 * a time. [toggleView] with a view shows or hides that view; with null it hides the state view
 * that is showing, so the content is seen again.
 */
class StateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** the cached error view, once one was made */
    @JvmField
    var errorView: View? = null

    @JvmField
    var errorViewFactory: ErrorViewFactory = StateErrorViewFactory(this)

    private var shown: View? = null

    /** Sets the factory of the error view; null = the plain default. */
    fun setSetErrorView(factory: ErrorViewFactory?) {
        errorViewFactory = factory ?: StateErrorViewFactory(this)
    }

    fun toggleView(view: View?, show: Boolean) {
        if (view == null) {
            if (!show) {
                shown?.visibility = View.GONE
                shown = null
            }
            return
        }
        view.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            if (shown != view) shown?.visibility = View.GONE
            shown = view
            view.bringToFront()
        } else if (shown == view) {
            shown = null
        }
    }
}
