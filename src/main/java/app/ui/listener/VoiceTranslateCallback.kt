/*
 * Translation callback bound to one voice-translation record and its activity's list. On success
 * it stores the result, sets state 0, points the adapter's collapse position at the row, replaces
 * the item and saves the record. On failure it shows an error toast, sets the activity's failed
 * state, refreshes the row and saves. Rows are found by indexOf, so a record missing from the
 * adapter data is saved but not redrawn.
 */
package app.ui.listener

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity

class VoiceTranslateCallback(
    private val record: TranslateRecord,
    private val activity: VoiceTranslateActivity
) : TranslateCallback {

    //翻译成功回调
    override fun onTranslateCompleted(
        result: String,
        sourceLanguage: String?,
        targetLanguage: String?,
        callbackSource: Boolean
    ) {
        // 更新翻译内容
        record.contentTranslate = result
        record.translateState = 0

        // 确保UI更新
        val currentIndex = activity.adapter!!.data.indexOf(record)
        if (currentIndex != -1) {
            val adapter = activity.adapter
            if (adapter != null) {
                // 只有当项目不是当前展开的项目时才改变展开状态
                if (adapter.collapsePosition != currentIndex) {
                    adapter.collapsePosition = currentIndex
                }
                // 使用adapter的方法更新数据，这将自动通知UI更新
                adapter.setData(currentIndex, record)
            }
        }

        // 更新数据库
        DataBaseMgr.getInstance().updateTranslateRecord(record)

        // 跟踪和统计
        TransInit.getTrackerListener().view("语音翻译结果")
    }

    override fun onTranslateFailed(code: Int, msg: String) {
        // 显示错误提示
        ToastUtils.showError(2131821050)
        // The failure state is read from the activity, while success uses the literal 0.
        record.translateState = activity.stateFailed

        // 逐个更新RecyclerView中的特定项目，避免整个列表刷新
        val currentIndex = activity.adapter!!.data.indexOf(record)
        if (currentIndex != -1) {
            val adapter = activity.adapter!!
            adapter.setData(currentIndex, record)
        }

        // 更新数据库
        DataBaseMgr.getInstance().updateTranslateRecord(record)
    }
}
