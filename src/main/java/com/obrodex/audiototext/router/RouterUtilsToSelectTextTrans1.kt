/*
 * Opens the select-text translation route in dialog mode, passing the OCR record (which may be
 * null), the file path and the OCR type.
 */
package com.obrodex.audiototext.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType

class RouterUtilsToSelectTextTrans1(
    private val recordBean: RCOcrRecordBean?,
    private val path: String,
    private val ocrType: RCOcrType,
    private val activity: Context
) : () -> Unit {
    /**
     * A null recordBean is still written under "paramOne", so the target screen has to handle a
     * missing record.
     */
    override fun invoke() {
        ARouter.getInstance().build("/app/selTextTran")
            .withParcelable("paramOne", this.recordBean)
            .withString("paramTwo", this.path)
            .withSerializable("ocrType", this.ocrType)
            .withBoolean("dialog", true)
            .navigation(this.activity)
    }
}
