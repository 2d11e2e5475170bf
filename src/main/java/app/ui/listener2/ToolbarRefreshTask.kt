/*
 * Posts a ToolbarRefreshRunnable to the fragment's handler, so the refresh runs on the handler's
 * thread rather than the timer's.
 */
package app.ui.listener2

import com.obrodex.audiototext.ui.fragment.TbsFragment
import java.util.TimerTask

internal class ToolbarRefreshTask(private val fragment: TbsFragment) : TimerTask() {
    public override fun run() {
        fragment.handler.post(ToolbarRefreshRunnable(fragment))
    }
}
