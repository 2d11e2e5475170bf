package app.ui.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hd.trans.db.bean.TranslateRecord
import com.obrodex.audiototext.ui.activity.WebTransActivity

/**
 * A tap on a web translation in the history list shows it again: it becomes the screen's operated
 * record, whose observer (WebTransResultObserver) fills the result panel and the languages.
 */
class WebTransItemClickListener(val activity: WebTransActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val record = adapter.getItem(position) as? TranslateRecord ?: return
        activity.stopAllPlayback()
        activity.homeModel?.setOperateRecord(record)
    }
}
