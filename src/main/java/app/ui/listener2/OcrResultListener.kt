package app.ui.listener2

import com.obrodex.audiototext.model.bean.RCOcrResultBean

/**
 * Receives an OCR result and changes in loading state.
 */
interface OcrResultListener {
    fun onResultReady(result: RCOcrResultBean)
    fun onLoadingChanged(loading: Boolean)
}
