/*
 * Resizes the search panel's divider when the soft keyboard appears or hides, then scrolls the
 * panel after a short delay. The keyboard height from the previous pass is kept in a field, so
 * repeated layout passes that report the same height change nothing.
 */
package app.ui.listener2

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.ui.binding5.SearchPanelBinding
import com.hd.trans.R
import com.obrodex.audiototext.ui.fragment.TransResultEditFragment

class KeyboardLayoutListener(
    private val fragment: TransResultEditFragment,
    private val panel: SearchPanelBinding
) : ViewTreeObserver.OnGlobalLayoutListener {


    private var keyboardHeight = 0

    override fun onGlobalLayout() {
        val rect = Rect()
        val rootView: View = fragment.mActivity.window.decorView
        rootView.getWindowVisibleDisplayFrame(rect)
        // The keyboard height is the decor root's full height minus the bottom of the visible
        // frame.
        val keyboardHeight1 = rootView.rootView.height - rect.bottom

        if (keyboardHeight == keyboardHeight1) return

        keyboardHeight = keyboardHeight1

        val params = panel.dividerView.layoutParams

        val default =
            fragment.resources.getDimensionPixelOffset(R.dimen.dp_400dp)
        // Any value under 200 px counts as the keyboard being hidden.
        if (keyboardHeight1 < 200) {
            params.height =
                fragment.resources.getDimensionPixelOffset(2131165351)
        } else {
            params.height = default
        }

        panel.dividerView.layoutParams = params
        panel.dividerView.invalidate()

        // The 100 ms delay lets the new divider height take effect before ScrollByRunnable runs
        // with the default height.
        panel.scrollView.postDelayed(
            ScrollByRunnable(fragment, panel, default),
            100
        )
    }
}
