/*
 * Callbacks for a popup's confirm, share, delete and close actions.
 */
package app.ui.dialog2

interface PopupActionListener2 {
    fun onConfirm()

    fun onShare()

    fun onDelete()

    fun close()
}
