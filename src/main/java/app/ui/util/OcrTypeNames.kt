@file:JvmName("OcrTypeNames")

package app.ui.util

import com.obrodex.audiototext.model.bean.RCOcrType

/** The name a function goes by on pages, events and the cashier: its [RCOcrType.des]. */
fun getOcrTypeName(ocrType: RCOcrType): String = ocrType.des
