package app.audio.main.ui.listener

import com.hd.trans.common.interf.Callback
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity

/**
 * Runs when a record is ticked or unticked: with every record selected the right text offers
 * "cancel select all", otherwise "select all", and the delete button follows the selection.
 */
class RecordAdapterCallback(private val activity: PictureTransHistoryActivity) : Callback {
    override fun onCallback() {
        val adapter = activity.adapter
        if (adapter.data.isNotEmpty() && adapter.data.size == adapter.selectedRecords.size) {
            activity.resetButtonsToNormal()
        } else {
            activity.updateButtonState()
        }
    }
}
