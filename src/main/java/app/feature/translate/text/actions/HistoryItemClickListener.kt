package app.feature.translate.text.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hd.trans.db.bean.TranslateRecord
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** Tapping a history record shows it again as the page's result. */
class HistoryItemClickListener(val activity: TextTranslateActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val record = adapter.getItem(position) as? TranslateRecord ?: return
        activity.homeTextModel?.setOperateRecord(record)
    }
}
