/*
 * Passes each correction response to saveCorrection inside a coroutine on the fragment's lifecycle
 * scope, which cancels the work once that lifecycle is destroyed.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.obrodex.audiototext.model.bean.RCCorrectionResponse
import kotlinx.coroutines.launch

class CorrectionResponseHandler(private val fragment: OCRResultPreViewFragment) : (RCCorrectionResponse) -> Unit {
    override fun invoke(p1: RCCorrectionResponse) {
        fragment.lifecycleScope.launch {
            saveCorrection(p1, fragment)
        }
    }
}
