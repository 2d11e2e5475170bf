/*
 * View model with no behavior of its own that only exposes the repository passed to its
 * constructor.
 */
package com.obrodex.audiototext.ui.fragment

import app.data.repository.OcrRepository
import com.garsalix.frame.base.BaseViewModel

class TestViewModule (val ocrRepository: OcrRepository) : BaseViewModel() {
}
