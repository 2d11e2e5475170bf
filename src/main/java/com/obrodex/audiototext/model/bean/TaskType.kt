/*
 * Defines string identifiers for the app's task kinds as constants inside an annotation class.
 */
package com.obrodex.audiototext.model.bean

/**
 * Applies to type usages and is dropped after compilation, so it checks nothing at runtime.
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class TaskType {
    companion object {
        const val excel2Pdf = "excel2pdf"
        const val ocr = "ocr"
        const val img2jpg = "img2jpg"
        const val translate = "fanyi"
        const val pdf2Html = "pdf2html"
        const val pdf2Excel = "pdf2excel"
        const val pdf2PPT = "pdf2ppt"
        const val pdf2Image = "pdf2jpg"
        const val word2Pdf = "word2pdf"
        const val pdf2Txt = "pdf2txt"
        const val ppt2Pdf = "ppt2pdf"
        const val voice2Text = "voice2text"
    }
}
