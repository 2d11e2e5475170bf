/*
 * Opens the OCR route with the function bean, the batch flag, a fixed "son" flag set to true and
 * the OCR type, then runs an optional follow-up block.
 */
package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.model.bean.RCFuncBean
import com.obrodex.audiototext.model.bean.RCOcrType

class RouterUtilsToOcr1(
    private val funcBean: RCFuncBean,
    private val batchOcr: Boolean,
    private val ocrType: RCOcrType,
    private val activity: AppCompatActivity,
    private val block: (() -> Unit)?
) : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored, and navigation happens on every call.
     */
    override fun invoke(it: Boolean) {
        ARouter.getInstance().build("/app/ocr").withSerializable(
            "funcBean",
            this.funcBean
        ).withBoolean(
            "batchOcr", this.batchOcr
        ).withBoolean(
            "son", true
        ).withSerializable(
            "ocrType", this.ocrType
        ).navigation(this.activity)
        // The block runs as soon as navigation is requested, not when the OCR screen returns; a
        // null block is skipped.
        if (this.block != null) {
            this.block.invoke()
        }
    }
}
