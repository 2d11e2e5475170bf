package com.obrodex.audiototext.ui.fragment

import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import app.ocr.viewmodel.BatchOcrViewModel

/**
 * Adds nothing of its own; both repositories pass straight to BatchOcrViewModel.
 */
class CropMoreViewModel(mLocalRepository:LocalRepository, mOcrRepository:OcrRepository):BatchOcrViewModel(mLocalRepository,mOcrRepository) {

}
