package app.ui.listener2

import com.obrodex.audiototext.model.bean.RCOcrResultBean

/**
 * OCR结果回调接口
 */
interface OcrResultCallback {
    /**
     * 设置加载状态
     */
    fun setLoading(isLoading: Boolean)

    /**
     * 获取当前OCR结果
     */
    fun getResult(position: Int): RCOcrResultBean?
}
