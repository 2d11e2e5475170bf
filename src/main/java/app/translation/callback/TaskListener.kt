package app.translation.callback

/**
 * 模型任务回调接口。
 */
interface TaskListener<TResult> {
    /**
     * 模型下载进度回调
     * @param modelCode 语言代码
     * @param current 当前数据量
     * @param total 总数据量
     */
    fun onProgress(modelCode: String, current: Long, total: Long)

    /**
     * 任务成功回调。
     * @param modelCode 对应的语言代码（如 "en", "zh"）
     * @param result 平台返回结果，可为空
     */
    fun onSuccess(modelCode: String, result: TResult?)

    /**
     * 任务失败回调。
     * @param modelCode 对应的语言代码（如 "en", "zh"）
     * @param e 异常信息，可为空
     */
    fun onFailure(modelCode: String, e: Exception?)

}
