package com.obrodex.audiototext.model.bean

/** What a conversion function produces. */
object TransformInterfaceDataProvider {
    /** The file type the result of [ocrType] is; images for anything that is no conversion. */
    @JvmStatic
    fun getFileType(ocrType: RCOcrType): RCFileType = when (ocrType) {
        RCOcrType.Pdf2Word, RCOcrType.PDF_TO_WORD, RCOcrType.Image2Word -> RCFileType.WORD
        RCOcrType.Pdf2Excel, RCOcrType.PDF_TO_EXCEL, RCOcrType.Image2Excel -> RCFileType.EXCEL
        RCOcrType.Pdf2PPT, RCOcrType.PDF_TO_PPT -> RCFileType.PPT
        RCOcrType.Pdf2Txt, RCOcrType.PDF_TO_TXT, RCOcrType.Pdf2Html -> RCFileType.TXT
        RCOcrType.Word2Pdf, RCOcrType.Excel2Pdf, RCOcrType.Ppt2Pdf, RCOcrType.WORD_TO_PDF, RCOcrType.EXCEL_TO_PDF,
        RCOcrType.PPT_TO_PDF, RCOcrType.PicToPDF, RCOcrType.OCR_TO_PDF -> RCFileType.PDF
        else -> RCFileType.IMAGE
    }
}
