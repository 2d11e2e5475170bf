/*
 * Runs one quick-transform request and routes its outcome: the view model's request call runs a
 * QuickTransForm2Body built from the constructor arguments, a successful result goes to
 * QuickTransForm2Success, and an exception left on the result goes to QuickTransForm2Error.
 */
package com.obrodex.audiototext.ui.service

import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTranLang
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread.QuickTransformViewModel

class QuickTransForm2Task(
    private val model:QuickTransformViewModel,
    private val ocrType:RCOcrType,
    private val path:String,
    private val passWord:String,
    private val preDocumentTranslateLanguage: RCTranLang,
    private val postDocumentTranslateLanguage: RCTranLang,
    private val pageNumbers:List<Int>,
    private val pdfOptions:List<PdfOptions>
){

    suspend fun run() {
        // The body is constructed inside the lambda, so it is only built when request invokes the
        // block.
        val result = model.request(true) {QuickTransForm2Body(ocrType,path,model,passWord,preDocumentTranslateLanguage,postDocumentTranslateLanguage,pageNumbers,pdfOptions).run()}.onSuccess {QuickTransForm2Success(model).accept(it)}
        // 请求失败时交给错误处理
        result.exception?.let {QuickTransForm2Error(model).accept(it)}
    }
}
