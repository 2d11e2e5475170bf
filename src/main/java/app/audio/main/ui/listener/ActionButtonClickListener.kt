package app.audio.main.ui.listener

import android.view.View
import app.audio.main.databinding.ActivityPictureTransHistoryBinding
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity

/**
 * The edit bar's delete button: asks for confirmation, then deletes every selected record with its
 * files, leaves edit mode and reloads the list. Nothing happens while no record is selected.
 */
class ActionButtonClickListener(
    private val activity: PictureTransHistoryActivity,
    private val binding: ActivityPictureTransHistoryBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.adapter.selectedRecords.isEmpty()) {
            return
        }
        val dialog = activity.confirmDialog ?: ConfirmDialog.builder()
            .setContent(activity.getString(R.string.picture_history_delete_confirm))
            .rightTxtColor(TransInit.getPrimaryColor())
            .setRightListenner {
                for (record in ArrayList(activity.adapter.selectedRecords)) {
                    activity.getDataModel().deleteFileTranslateRecord(record, null)
                }
                activity.updateListVisibility()
                activity.getDataModel().getFileTranslateRecord()
            }
            .build()
        activity.confirmDialog = dialog
        dialog.show(activity.supportFragmentManager, "PictureTransHistoryActivity")
    }
}
