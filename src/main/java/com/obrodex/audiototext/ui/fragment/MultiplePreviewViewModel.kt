/*
 * Runs text recognition on one scanned bean inside viewModelScope, reporting coarse progress
 * through progress and publishing the recognized bean through ocrResult. Progress moves from 20
 * before recognition to 90 after it, then to 100 whether or not text was found.
 */
package com.obrodex.audiototext.ui.fragment

import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import kotlinx.coroutines.Job
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MultiplePreviewViewModel(private var mLocalRepository: LocalRepository, private val mOcrRepository: OcrRepository) : BaseViewModel() {

    var currentScanJob: Job? = null

    private val mutableOcrResult = MutableLiveData<RCOcrResultBean>()
    val ocrResult: LiveData<RCOcrResultBean> = mutableOcrResult

    val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress

    /**
     * Each call launches a separate coroutine and nothing here cancels earlier ones, so
     * overlapping scans can interleave their progress values.
     */
    fun cameraScan(bean: RCOcrResultBean) {
        viewModelScope.launch {
            request {
                mutableProgress.value = 20
                val ocrResultBean = mOcrRepository.recognizeText(bean)
                mutableProgress.value = 90
                // A null or empty txtContentLine only shows a toast, so nothing is saved and
                // ocrResult keeps its previous value.
                if (TextUtils.isEmpty(ocrResultBean.txtContentLine)) {
                    showToast(R.string.text_scan_result_is_null)
                } else {
                    // Only results with recognised text are stored and published
                    mLocalRepository.saveOcrResults(ocrResultBean)
                    mutableOcrResult.value = ocrResultBean
                }
                // Both branches reach this line, but if recognizeText throws, this block never
                // sets 100.
                mutableProgress.value = 100
            }
        }
    }

}
