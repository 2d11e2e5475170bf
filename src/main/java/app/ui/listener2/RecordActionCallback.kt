/*
 * Declares the five per-item actions on an OCR record entry; each receives the record and its list
 * position, and the handling is left to implementers.
 */
package app.ui.listener2

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

interface RecordActionCallback {
    fun onItemCopy(result: RCOcrRecordBean, position: Int)
    fun onItemDelete(result: RCOcrRecordBean, position: Int)
    fun onItemShare(result: RCOcrRecordBean, position: Int)
    fun onItemEdit(result: RCOcrRecordBean, position: Int)
    fun onItemSelect(result: RCOcrRecordBean, position: Int)
}
