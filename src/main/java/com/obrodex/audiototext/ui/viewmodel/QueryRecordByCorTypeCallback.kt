/*
 * Receives records queried by OCR type and publishes them to the view model's list LiveData, then
 * may republish with the app's current record prepended and show a count toast.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType

class QueryRecordByCorTypeCallback(
    private val recordViewModel: RecordViewModel,
    private val showToastNum: Boolean,
    private val rcOcrType: RCOcrType
) : (List<RCOcrRecordBean>) -> Unit {
    override fun invoke(records: List<RCOcrRecordBean>) {
        recordViewModel.recordListLiveData.value = records

        // 将当前文档添加到第一个位置
        if (RecognizeApp.getInstance().currentOcrRecord != null && RecognizeApp.getInstance().isInitialized) {
            val list: List<RCOcrRecordBean>? = recordViewModel.recordListLiveData.value
            // The current record is prepended only when it is missing from the list and has the
            // same OCR type as this query, so a list of 3 becomes 4.
            if (list != null && !list.contains(RecognizeApp.getInstance().currentOcrRecord)
                && RecognizeApp.getInstance().currentOcrRecord!!.ocrType == rcOcrType
            ) {
                val newList: MutableList<RCOcrRecordBean> = list.toMutableList()
                newList.add(0, RecognizeApp.getInstance().currentOcrRecord!!)
                val unmodifiableList: List<RCOcrRecordBean> = newList.toList()
                recordViewModel.recordListLiveData.value = unmodifiableList
            }
        }
        // The count uses the queried records, so it leaves out any prepended current record.
        if (showToastNum) {
            CommonUtils.showBetterToastDelayed("共" + records.size + "个文档")
        }
    }
}
