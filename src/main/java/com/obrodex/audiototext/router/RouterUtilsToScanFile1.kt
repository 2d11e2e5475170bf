/*
 * Builds a postcard for the scan-file route that carries the OCR type under "paramTwo" and adds
 * the source and target document languages only when they are present. It then starts the route
 * for a result with request code 200, and the calling activity reads the outcome in its result
 * handling under that code.
 */
package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.Postcard
import com.obrodex.audiototext.model.bean.RCOcrType

class RouterUtilsToScanFile1(
    private val ocrType: RCOcrType,
    private val preDocumentTranslateLanguage: String?,
    private val postDocumentTranslateLanguage: String?,
    private val activity: AppCompatActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val postcard: Postcard = ARouter.getInstance().build("/app/scanFile")
            .withSerializable("paramTwo", this.ocrType)
        // A null language adds no extra at all, so the target sees the key as missing rather than
        // holding null.
        if (this.preDocumentTranslateLanguage != null) {
            postcard.withSerializable(
                "preDocumentTranslateLanguage",
                this.preDocumentTranslateLanguage
            )
        }
        if (this.postDocumentTranslateLanguage != null) {
            postcard.withSerializable(
                "postDocumentTranslateLanguage",
                this.postDocumentTranslateLanguage
            )
        }
        // Request code 200 is what links the returned result to this launch.
        postcard.navigation(this.activity, 200)
    }
}
