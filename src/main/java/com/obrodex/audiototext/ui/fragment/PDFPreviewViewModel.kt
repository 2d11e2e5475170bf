package com.obrodex.audiototext.ui.fragment

import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.obrodex.audiototext.ui.viewmodel.PDFViewModel

/**
 * Adds no behavior of its own; both repositories go straight to the PDFViewModel constructor.
 */
class PDFPreviewViewModel(mLocalRepository: LocalRepository, mOcrRepository: OcrRepository) : PDFViewModel(mLocalRepository, mOcrRepository) {
}
