package app.main.core.ui.listener

import androidx.lifecycle.Observer
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.ConverHistoryActivity

/**
 * After a delete of the dialogue history: leaves edit mode, drops the checked lines and loads the
 * list again.
 */
class HistoryStateObserver(private val activity: ConverHistoryActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        ToastUtils.showNormal(activity.getString(R.string.conver_deleted))
        activity.isEditing = false
        activity.checkedList.clear()
        activity.viewModel.getHisTalkWord()
    }
}
