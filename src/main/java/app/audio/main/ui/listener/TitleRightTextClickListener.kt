package app.audio.main.ui.listener

import android.view.View
import app.audio.main.databinding.ActivityPictureTransHistoryBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity

/**
 * The right title text. Outside edit mode it enters edit mode. In edit mode its label decides:
 * "select all" ticks every record, "cancel select all" clears the selection.
 */
class TitleRightTextClickListener(
    private val binding: ActivityPictureTransHistoryBinding,
    private val activity: PictureTransHistoryActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = activity.adapter
        if (!adapter.editMode) {
            activity.showEmptyState()
            return
        }
        val text = binding.layoutTitle.rightText.text.toString()
        if (text == activity.getString(R.string.str_select_normal)) {
            adapter.selectedRecords.clear()
            adapter.selectedPositions.clear()
            adapter.selectedRecords.addAll(adapter.data)
            adapter.selectedPositions.addAll(adapter.data.indices)
            adapter.notifyDataSetChanged()
            activity.resetButtonsToNormal()
        } else if (text == activity.getString(R.string.sure_cancel)) {
            adapter.selectedRecords.clear()
            adapter.selectedPositions.clear()
            adapter.notifyDataSetChanged()
            activity.updateButtonState()
        }
    }
}
