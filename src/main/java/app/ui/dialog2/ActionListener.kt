/*
 * Callbacks for a dialog's confirm, retry, close and show events.
 */
package app.ui.dialog2

interface ActionListener {
    fun onConfirm()
    fun onRetry()
    fun close()
    fun onShow()
}
