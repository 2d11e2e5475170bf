package app.ui.dialog2

/**
 * Popup owners implement this. close asks for the popup to close, and onDismiss2 reports that it
 * has been destroyed.
 */
interface PopupCallback {

    /**
     * 点击确认
     */
    fun onConfirm()

    /**
     * 点击取消
     */
    fun onCancel()

    /**
     * 关闭 Popup
     */
    fun close()

    /**
     * popup 销毁回调
     */
    fun onDismiss2()
}
