/*
 * Adapts PDF render callbacks for the caller: page events go to the optional block, the finished
 * image list is appended to the shared photoList, and errors throw.
 */
package com.obrodex.audiototext.model.repository.impl

import com.obrodex.audiototext.model.ex.OcrException
import translation.dict.dao.PdfRenderCallback

class PdfPreviewListener(
    private val photoList: ArrayList<String>,
    private val block: ((Int) -> Unit)?
) : PdfRenderCallback {
    override fun onPageRendered(destFilePath: Int) {
        block?.invoke(destFilePath)
    }

    override fun onListReady(imageList: ArrayList<String>) {
        photoList.addAll(imageList)
    }

    override fun onError(message: String?) {
        throw OcrException(20012)
    }
}
