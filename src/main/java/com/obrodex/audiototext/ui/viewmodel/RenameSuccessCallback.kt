/*
 * Reports a successful rename by passing true to the optional callback; the renamed record is
 * ignored.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class RenameSuccessCallback(
    private val block: ((Boolean) -> Unit)?
) {
    operator fun invoke(
        it: RCOcrRecordBean
    ): Unit? = block?.invoke(true)
}
