package app.translation.callback

import app.translation.model.ItemData

/**
 * 语言列表结果的回调接口。
 */
interface ListResultListener {
    /**
     * 返回两组语言模型列表
     * @param modelTrans 第一组模型列表
     * @param nativeTrans 第二组模型列表
     */
    fun onLanguageListsChanged(modelTrans: List<ItemData>, nativeTrans: List<ItemData>)

    /**
     * 出错时触发
     * @param message 错误描述信息
     * @param e 捕获的异常对象，可为空
     */
    fun onError(message: String, e: Exception?)
}
