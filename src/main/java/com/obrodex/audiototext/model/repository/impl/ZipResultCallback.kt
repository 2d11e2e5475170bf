/*
 * Adapts a zip operation's callbacks: progress goes to an optional lambda, results are appended to
 * the caller's list, and errors become OcrException 20012.
 */
package com.obrodex.audiototext.model.repository.impl

import app.core.common.data.callback.ZipCallback
import com.obrodex.audiototext.model.ex.OcrException

class ZipResultCallback(
    private val resultList: ArrayList<String>,
    private val progressCallback: ((Int) -> Unit)?
) : ZipCallback {
    override fun onProgress(p0: Int) {
        progressCallback?.invoke(p0)
    }

    override fun onSuccess(list: ArrayList<String>) {
        resultList.addAll(list)
    }

    override fun onError(error: String?) {
        throw OcrException(20012)
    }

}
