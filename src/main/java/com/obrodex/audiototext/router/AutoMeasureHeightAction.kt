/*
 * Opens the auto-measure-height route and hands over the height, area unit and OCR type as extras;
 * the boolean argument is not read.
 */
package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.view.AreaUnit

class AutoMeasureHeightAction(
    private val height: Float,
    private val unit: AreaUnit?,
    private val ocrType: RCOcrType?,
    private val context: AppCompatActivity
): (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // The keys height, unit and ocrType must match what the target page reads, and unit and
        // ocrType may be null.
        ARouter.getInstance().build("/app/AUTO_MEASURE_HEIGHT")
            .withFloat("height", height)
            .withSerializable("unit", unit)
            .withSerializable("ocrType", ocrType)
            .navigation(context)
    }
}
