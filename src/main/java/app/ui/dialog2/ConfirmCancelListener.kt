/*
 * Callback pair reporting one of two outcomes: confirm or cancel.
 */
package app.ui.dialog2

interface ConfirmCancelListener {
    fun onConfirm()
    fun onCancel()
}
