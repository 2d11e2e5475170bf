/*
 * Typed function object that hands a finished record to the fragment's navigateToResult.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

internal class NavigateToResultCallback(private val fragment: QuickTransformFragment) : (RCOcrRecordBean) -> Unit {
    override fun invoke(record: RCOcrRecordBean) {
        fragment.navigateToResult(record)
    }
}
