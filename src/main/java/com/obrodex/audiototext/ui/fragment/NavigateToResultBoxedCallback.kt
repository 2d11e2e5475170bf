/*
 * Forwards an untyped value to the fragment's result navigation; the value must be an
 * RCOcrRecordBean.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

internal class NavigateToResultBoxedCallback(private val fragment: QuickTransformFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.navigateToResult(value as RCOcrRecordBean)
    }
}
