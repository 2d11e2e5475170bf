package com.obrodex.audiototext.ui.fragment

import app.main.core.di.repository.LocalRepository
import app.main.core.di.repository.OcrRepository
import app.ocr.viewmodel.BatchOcrViewModel

/**
 * Adds nothing of its own; both repositories pass straight to BatchOcrViewModel.
 */
class CropMoreViewModel(mLocalRepository:LocalRepository, mOcrRepository:OcrRepository):BatchOcrViewModel(mLocalRepository,mOcrRepository) {

}
