package app.main.core.ui.listener

import app.ui.binding5.ConverHistoryBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.TalkHisBean
import com.obrodex.audiototext.ui.activity.ConverHistoryActivity
import com.obrodex.audiototext.ui.dialog.DeleteDialog

/**
 * A tapped history line: while the page is in edit mode it is checked or unchecked; otherwise
 * the delete dialog asks whether to remove it, and the right button deletes it.
 */
class TalkItemListener(
    private val activity: ConverHistoryActivity,
    private val binding: ConverHistoryBinding
) {
    fun onItemClick(bean: TalkHisBean, position: Int) {
        if (activity.isEditing) {
            if (!activity.checkedList.remove(bean)) activity.checkedList.add(bean)
            binding.historyList.adapter?.notifyItemChanged(position)
            return
        }
        val dialog = DeleteDialog(
            activity,
            "",
            activity.getString(R.string.conver_history_delete),
            activity.getString(R.string.rename_cancel),
            activity.getString(R.string.conver_delete),
            true
        )
        dialog.rightCallback = { activity.viewModel.deleteData(bean.id) }
        dialog.show()
    }
}
