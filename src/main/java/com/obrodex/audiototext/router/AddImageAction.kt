/*
 * Opens the add-image route when invoked and passes the OCR type along, which may be null; the
 * boolean argument is never read.
 */
package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.model.bean.RCOcrType

class AddImageAction(private val ocrType: RCOcrType?, private val context: AppCompatActivity): (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        ARouter.getInstance().build("/app/AddImage").withSerializable("ocrType", ocrType).navigation(context)
    }
}
