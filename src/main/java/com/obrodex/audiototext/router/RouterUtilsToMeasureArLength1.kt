/*
 * Navigates to the AR length measuring route with the OCR type attached under the "ocrType" key,
 * then finishes the calling activity.
 */
package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.model.bean.RCOcrType

class RouterUtilsToMeasureArLength1(
    private val ocrType: RCOcrType,
    private val context: AppCompatActivity
) : (Boolean) -> Unit {
    /**
     * The Boolean argument is not read; every call navigates and finishes.
     */
    override fun invoke(it: Boolean) {
        ARouter.getInstance().build("/app/MEASURE_AR_LENGTH").withSerializable(
            "ocrType",
            ocrType
        ).navigation(this.context)
        context.finish()
    }
}
