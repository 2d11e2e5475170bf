/*
 * ocr turns processing on, then recognises the picture through the OCR repository inside
 * viewModelScope. An empty text line ends the run with a failed-detection event and a toast.
 * Otherwise a new record, named after the OCR type, is saved together with the result and posted
 * to recordEvent. processing turns off after either outcome, and clearResult cancels the job kept
 * from the last ocr call.
 */
package com.obrodex.audiototext.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.local.LocalHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The camera-translation crop page's model (RCCropTranFragment): recognises the picture, saves it
 * as a new record and hands the record on (recordEvent) to the translation result page.
 * processing is true while a recognition runs.
 */
class CropTranViewModel(
    private val mLocalRepository: LocalRepository,
    private val mOcrRepository: OcrRepository,
) : BaseViewModel() {

    private val recordData = MutableLiveData<RCOcrRecordBean>()
    val recordEvent: LiveData<RCOcrRecordBean> = recordData

    private val processingData = MutableLiveData(false)
    val processing: LiveData<Boolean> = processingData

    /**
     * Kept only so clearResult can cancel the running recognition.
     */
    private var ocrJob: Job? = null

    fun ocr(ocrResultBean: RCOcrResultBean) {
        processingData.value = true
        ocrJob = viewModelScope.launch {
            launchFlow {
                val resultBean = mOcrRepository.ocrRecognize(ocrResultBean)
                // TextUtils.isEmpty counts a null line and an empty one alike, so either means
                // nothing was recognised and no record is saved.
                if (TextUtils.isEmpty(resultBean.txtContentLine)) {
                    EventTracker.trackDetect(ocrResultBean.ocrType.des, false)
                    showToast(R.string.text_content_is_null)
                    return@launchFlow
                }
                EventTracker.trackDetect(ocrResultBean.ocrType.des)
                // The record takes its OCR and language types from the recognised bean, not from
                // the request.
                val record = RCOcrRecordBean(
                    recordName = LocalHelper.createName(resultBean.ocrType.des),
                    ocrType = resultBean.ocrType,
                    langType = resultBean.langType
                )
                mLocalRepository.saveRecord(record, isSyncCache = true, isRemind = true, resultBean)
                // Posted only after saveRecord returns, so a page opened from this event finds the
                // record already stored.
                recordData.value = record
            }
            // Reached after both the empty-text return and a saved record, because
            // return@launchFlow leaves only the inner block.
            processingData.value = false
        }
    }

    /** Stops a running recognition; nothing is saved. */
    fun clearResult() {
        ocrJob?.cancel()
        ocrJob = null
        // Reset here because a cancelled job may stop before it reaches its own reset.
        processingData.value = false
    }
}
