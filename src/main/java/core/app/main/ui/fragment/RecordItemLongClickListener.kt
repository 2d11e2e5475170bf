package core.app.main.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/** A long press on a record opens the record manager (TextHisActivity) to edit the list. */
class RecordItemLongClickListener(val fragment: TextTranslateFragment) : OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        fragment.openHistory()
        return true
    }
}
