package app.ui.listener2

/**
 * Control actions for a translation view; no call order is defined here.
 */
interface TranslateViewController {

    /**
     * 开始
     */
    fun start()

    /**
     * 暂停
     */
    fun pause()

    /**
     * 停止
     */
    fun stop()

    /**
     * 重置
     */
    fun reset()

    /**
     * 恢复
     */
    fun resume()

    /**
     * 关闭
     */
    fun close()

    /**
     * 释放
     */
    fun release()

}
