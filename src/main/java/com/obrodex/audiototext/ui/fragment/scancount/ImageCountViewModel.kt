/*
 * Adds two screen actions to the batch OCR view model. Each one launches a coroutine in
 * viewModelScope and runs its work through executeOnIo.
 */
package com.obrodex.audiototext.ui.fragment.scancount

import androidx.lifecycle.viewModelScope
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import app.ocr.viewmodel.BatchOcrViewModel
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.utils.ImageUtil
import common.frame.util.ext.context.executeOnIo
import kotlinx.coroutines.launch

class ImageCountViewModel(
    mLocalRepository: LocalRepository, mOcrRepository: OcrRepository
) : BatchOcrViewModel(mLocalRepository, mOcrRepository) {

    fun loadData(bean: RCOcrRecordBean) {
        viewModelScope.launch {
            executeOnIo {
                // The lookup uses only the bean's id, so other fields of the passed bean are not
                // read here.
                getRecordById(bean.id)
            }
        }
    }

    fun save2Album(path: String, block: () -> Unit) {
        viewModelScope.launch {
            executeOnIo {
                ImageUtil.saveToGallery(arrayOf(path))
                // The callback runs inside the same executeOnIo block, right after saveToGallery
                // returns, and not on a separately chosen dispatcher.
                block()
            }
        }
    }
}
