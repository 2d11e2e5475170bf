/*
 * Switching between the two capture modes retitles the fragment's title bar and stores the
 * matching mode label in ScanModeLabels; left selects the first title and label.
 */
package app.ui.listener2

import app.analytics.EventTracker
import app.analytics.ScanModeLabels
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment
import com.obrodex.audiototext.ui.view.SpringSwitchButton

class CaptureModeListener(
    val fragment: MainFunctionFragment
) : SpringSwitchButton.SwitchListener {
    override fun onModeChanged(left: Boolean) {
        val title = fragment.getString(if (left) R.string.rc_parsing_title else R.string.more_mode)
        fragment.titleBar.title = title
        val modeLabel = if (left) "单张拍摄" else "连续拍摄"
        ScanModeLabels.extractTextLabel = modeLabel
        // The click event is tracked only while pageHelper is non-null, and uses its page name as
        // the tab.
        fragment.pageHelper?.let {
            EventTracker.trackClick("拍照", title = title, tabName = it.pageName)
        }
    }
}
