/*
 * Moves the search button above the soft keyboard. On each layout pass it compares the root height
 * with the bottom of the visible window frame and uses the difference as the button's bottom
 * margin, or resets the margin to zero when that gap is small.
 */
package app.ui.listener2

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import app.ui.binding5.VoiceChatBinding
import com.obrodex.audiototext.ui.fragment.TransDictFragment

class DictLayoutListener(private val fragment: TransDictFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        val binding = fragment.binding as VoiceChatBinding

        binding.root.getWindowVisibleDisplayFrame(rect)
        val height = binding.root.height
        // Example: a root height of 2000 with a visible bottom of 1200 gives 800, which is above
        // the 300 threshold (15%), so the margin becomes 800.
        val keyboardHeight = height - rect.bottom

        // Setting the params requests another layout (and another call here), so they are set
        // only when the margin changes.
        val params = binding.btnSearch.layoutParams as RelativeLayout.LayoutParams
        if (keyboardHeight > height * 0.15) { // 判断键盘是否弹出
            if (params.bottomMargin == keyboardHeight) return
            params.setMargins(0, 0, 0, keyboardHeight)
            binding.btnSearch.layoutParams = params
        } else {
            if (params.bottomMargin == 0) return
            params.setMargins(0, 0, 0, 0)
            binding.btnSearch.layoutParams = params
        }
    }
}
