package app.translation.callback

/**
 * 任务状态监听器。
 * 开始执行下载任务时传入 true，等待列表全部处理完后传入 false
 */
interface StateListener {
    /**
     * true is sent once per queued model on every pass, before the single false.
     */
    fun onStateChange(busy: Boolean)
}
