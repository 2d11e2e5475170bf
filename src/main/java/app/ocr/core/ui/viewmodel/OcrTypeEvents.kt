package app.ocr.core.ui.viewmodel

import app.ui.util.getOcrTypeName
import com.obrodex.audiototext.model.bean.RCOcrType

/** The name the OCR type's pages and cashier entrance are reported under. */
fun RCOcrType.eventName(): String = getOcrTypeName(this)
