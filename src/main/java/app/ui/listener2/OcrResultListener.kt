package app.ui.listener2

import com.obrodex.audiototext.model.bean.RCOcrResultBean

/**
 * The page holding an inner crop page (RCInnerCropOneFragment): hears its confirmed picture and
 * its state. A page implements [onResultReady] or, as the single-picture crop page does,
 * [saveOrRecognition]; the other hooks are optional.
 */
interface OcrResultListener {
    /** The picture is confirmed (cropped, turned, filtered): recognise or save it. */
    fun onResultReady(result: RCOcrResultBean) = saveOrRecognition(result)
    fun onLoadingChanged(loading: Boolean) {}
    fun saveOrRecognition(bean: RCOcrResultBean) {}
    /** The inner page asks to stop a running recognition. */
    fun cancelScan() {}
    fun onBackClick() {}
    /** The inner page hides its bottom tools (while the crop frame is dragged) or shows them again. */
    fun onBottomHiddenChanged(hidden: Boolean) {}
    /** The scanning animation started or ended. */
    fun onAnimationStateChanged(isStart: Boolean) {}
}
