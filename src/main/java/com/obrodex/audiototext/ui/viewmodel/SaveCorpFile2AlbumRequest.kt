/*
 * Copies the display image of each OCR result in a record to the gallery, then posts true to the
 * view model's loading live data.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.utils.ImageUtil

class SaveCorpFile2AlbumRequest(
    private val ocrRecordBean: RCOcrRecordBean,
    private val viewModel: RecordViewModel
) {
    suspend operator fun invoke() {
        // An empty result list passes zero images to save2Gallery.
        ImageUtil.save2Gallery(*ocrRecordBean.ocrResult.map { it.displayImage }.toTypedArray())
        viewModel.loadingLiveData.postValue(true)
    }
}
