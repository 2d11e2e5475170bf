/*
 * Waits for a layout pass so llRow7 has a measured height, then unregisters itself so that the
 * margin change, which requests another layout, does not run it again.
 */
package app.ui.listener

import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import app.ui.binding5.ItemDetailBinding
import com.obrodex.audiototext.ui.activity.HomeFragment

class HomeLayoutListener(
    private val fragment: HomeFragment
): ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 布局完成后移除监听，并将 llRow7 上移其高度的三分之二。
     */
    override fun onGlobalLayout() {
        (fragment.binding as ItemDetailBinding).rlTop.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val height = (fragment.binding as ItemDetailBinding).llRow7.height
        // The unary minus applies first and integer division truncates toward zero: a height of
        // 300 gives -300/3*2 = -200, and 100 gives -33*2 = -66, not -67.
        val margin = -height / 3 * 2
        val layoutParams = (fragment.binding as ItemDetailBinding).llRow7.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = margin
        (fragment.binding as ItemDetailBinding).llRow7.layoutParams = layoutParams
    }
}
