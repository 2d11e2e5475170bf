/*
 * Writes the outcome of translating one TranslateRecord back to the record, the fragment's list
 * and the database. On success it stores the text, sets translateState to 0, updates the
 * fragment's two conversation items, and makes the record's row the collapsePosition. It then
 * saves the record, reports a tracker view and posts saveTodayRecord to uiHandler. On failure it
 * shows an error toast, sets the fragment's errorState, and refreshes and saves the record.
 */
package app.ui.listener2

import com.hd.trans.R
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

class TranslateResultCallback(
    private val record: TranslateRecord,
    private val fragment: VoiceTransFragment,
) : TranslateCallback {

    override fun onTranslateCompleted(
        data: String, fromLangCode: String?, toLangCode: String?, status: Boolean
    ) {
        // rightItem is replaced by the latest pair, while leftItem keeps appending, with newlines
        // stripped from the translation: a rightText of "Hi" plus data "there\n" gives "Hithere".
        // leftItem must be set whenever rightItem is.
        if (fragment.rightItem != null){
            val dstTxt = data.replace("\n","")
            fragment.rightItem!!.leftText = record.contentOrig
            fragment.rightItem!!.rightText = dstTxt
            fragment.leftItem!!.leftText = fragment.leftItem!!.leftText + record.contentOrig
            fragment.leftItem!!.rightText = fragment.leftItem!!.rightText +data.replace("\n","")
        }
        // The record keeps the raw text, newlines included.
        record.contentTranslate = data
        record.translateState = 0
        // indexOf returns -1 once the record is no longer in the adapter's list; then only the
        // database is updated.
        val position = fragment.recordAdapter!!.data.indexOf(record)
        if (position != -1) {
            fragment.recordAdapter?.run {
                if (collapsePosition != position) {
                    collapsePosition = position
                }
                setData(position, record)
            }
        }
        DataBaseMgr.getInstance().updateTranslateRecord(record)

        TransInit.getTrackerListener().view("语音翻译结果")

        // saveTodayRecord runs on whatever thread uiHandler is bound to, after this callback
        // returns.
        fragment.uiHandler!!.post {
            fragment.saveTodayRecord()
        }
    }

    override fun onTranslateFailed(code: Int, msg: String) {
        ToastUtils.showError(R.string.trans_failed1)
        record.translateState = fragment.errorState
        val position = fragment.recordAdapter!!.data.indexOf(record)
        if (position != -1) {
            fragment.recordAdapter!!.setData(position, record)
        }
        DataBaseMgr.getInstance().updateTranslateRecord(record)
    }
}
