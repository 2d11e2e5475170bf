/*
 * The tapped row's record goes to the page's text model as the record being worked on. Nothing is
 * drawn here, and a null homeTextModel drops the tap.
 */
package core.app.main.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hd.trans.db.bean.TranslateRecord
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/** Tapping a history record shows it again as the page's result. */
class RecordItemClickListener(val fragment: TextTranslateFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The safe cast returns early for any item that is not a TranslateRecord.
        val record = adapter.getItem(position) as? TranslateRecord ?: return
        fragment.homeTextModel?.setOperateRecord(record)
    }
}
