/*
 * Receives a dialog's primary, secondary and cancel button choices.
 */
package app.ui.listener2

interface ActionCallback {
    fun onPrimaryAction()
    fun onSecondaryAction()
    fun onCancel()
}
