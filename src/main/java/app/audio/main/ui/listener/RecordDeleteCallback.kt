package app.audio.main.ui.listener

import com.hd.trans.common.interf.Callback
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity

/** Removes the deleted record's row, at the position fixed when the menu was opened. */
class RecordDeleteCallback(private val activity: PictureTransHistoryActivity, private val position: Int) : Callback {
    override fun onCallback() {
        activity.adapter.removeAt(position)
    }
}
