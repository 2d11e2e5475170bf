package core.app.main.ui.fragment

import android.graphics.Rect
import android.view.ViewTreeObserver
import app.base.kit.view.ViewUtils
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/**
 * Watches the soft keyboard through the page's visible frame: while it covers more than a quarter
 * of the root the footer is hidden, so the input and the translate button stay in view.
 */
class RootGlobalLayoutListener(val fragment: TextTranslateFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = fragment.binding ?: return
        val root = binding.root
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val covered = root.rootView.height - frame.bottom
        ViewUtils.setVisible(binding.footerLayout, covered <= root.rootView.height / 4)
    }
}
