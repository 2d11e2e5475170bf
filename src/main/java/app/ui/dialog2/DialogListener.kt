/*
 * Interface of three callbacks for a dialog's confirm, cancel and close outcomes.
 */
package app.ui.dialog2

interface DialogListener {
    fun onConfirm()
    fun onCancel()
    fun close()
}
