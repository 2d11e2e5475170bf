/*
 * Suspend extension that writes one OCR result through the view model's local repository.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrResultBean

internal suspend fun RecordViewModel.updateResultBlock(ocrResultBean: RCOcrResultBean) {
    localRepository.updateResults(ocrResultBean)
}
