package app.feature.translate.text.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** A long press on a record opens the record manager (TextHisActivity). */
class HistoryItemLongClickListener(val activity: TextTranslateActivity) : OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        activity.openHistory()
        return true
    }
}
