package app.audio.main.ui.listener

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.ui.activity.PictureTransResultActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity

/**
 * Child clicks in the picture translation history. The "more" button opens the record menu for that
 * row. A tap on the row ticks it in edit mode; otherwise it reopens the record's result page when
 * the limit listener lets code 1046 through (no listener, its rule passes, or free uses remain),
 * else the listener intercepts and nothing opens.
 */
class RecordItemChildClickListener(private val activity: PictureTransHistoryActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val record = adapter.data[position] as FileTranslateRecord
        when (view.id) {
            R.id.btnDelete -> {
                val dialog = activity.recordMenuDialog
                dialog.record = record
                dialog.recordExtra = position
                dialog.show(activity.supportFragmentManager, "RecordMenuDialog")
            }

            R.id.cardRecord -> {
                if (activity.adapter.editMode) {
                    view.requireViewById<CheckBox>(R.id.cb_select).performClick()
                    return
                }
                val limitListener = PictureTransHistoryActivity.limitListener
                if (limitListener != null && !limitListener.rule(1046)) {
                    val limit = DataBaseMgr.getInstance().getLimit2Code(1046)
                    if (limit == null || limit.count <= 0) {
                        limitListener.intercept(1046)
                        return
                    }
                }
                // The result page takes the listener through its static field before it starts.
                PictureTransResultActivity.limitListener = limitListener
                val intent = Intent(activity, PictureTransResultActivity::class.java)
                intent.putExtra("filePath", null as String?)
                intent.putExtra("createTime", record.createTime)
                intent.putExtra("isExample", false)
                intent.putExtra("pageFlag", activity.pageFlag)
                activity.startActivity(intent)
            }
        }
    }
}
