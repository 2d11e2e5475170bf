package app.audio.main.ui.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity

/** A long press outside edit mode switches the history into edit mode; the press is not consumed. */
class RecordItemLongClickListener(private val activity: PictureTransHistoryActivity) : OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        if (!activity.adapter.editMode) {
            activity.showEmptyState()
        }
        return false
    }
}
