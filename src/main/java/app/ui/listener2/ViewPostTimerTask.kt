/*
 * Runs on the Timer's background thread and only posts a progress-update runnable to the
 * fragment's handler.
 */
package app.ui.listener2

import com.obrodex.audiototext.ui.fragment.TbsFragment
import java.util.TimerTask

class ViewPostTimerTask(val tbsFragment: TbsFragment) : TimerTask() {
    override fun run() {
        tbsFragment.handler.post(TbsProgressUpdateRunnable(tbsFragment))
    }
}
