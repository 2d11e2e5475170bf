package app.feature.translate.text.actions

import android.graphics.Rect
import android.view.ViewTreeObserver
import app.base.ui.ext.view.setVisibleOrGone
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/**
 * Watches the soft keyboard through the page's visible frame: while it covers more than a quarter
 * of the root the history list is hidden, so the input and the translate button stay in view.
 */
class RootGlobalLayoutListener(val activity: TextTranslateActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val root = activity.dataBinding.root
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val covered = root.rootView.height - frame.bottom
        setVisibleOrGone(activity.dataBinding.historyLayout, activity.hasHistory && covered <= root.rootView.height / 4)
    }
}
