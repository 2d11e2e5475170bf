package com.obrodex.audiototext.ui.vm

import app.feature.main.ui.holder.SmallRecordEmptyVh

import com.obrodex.audiototext.router.RouterUtils

/**
 * Opens the OCR screen with the holder's activity when invoked.
 */
class OcrButtonAction(private val holder: SmallRecordEmptyVh) : () -> Unit {
    override fun invoke() {
        RouterUtils.toOcr(holder.activity)
    }
}
