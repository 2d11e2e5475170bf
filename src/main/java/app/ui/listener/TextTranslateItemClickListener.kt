/*
 * Passes the tapped translation record to the activity's text model. The item at position must be
 * a TranslateRecord, and a null model makes the tap do nothing.
 */
package app.ui.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hd.trans.db.bean.TranslateRecord
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

class TextTranslateItemClickListener(private val activity: TextTranslateActivity) :
    OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val translateRecord = adapter.data[position] as TranslateRecord
        activity.homeTextModel?.setOperateRecord(translateRecord)
    }
}
