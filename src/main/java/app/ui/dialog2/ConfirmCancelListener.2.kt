package app.ui.dialog2

/**
 * Two-button callback: onCancel for dismiss, onConfirm for accept.
 */
interface ConfirmCancelListener {
    fun onCancel()
    fun onConfirm()
}
