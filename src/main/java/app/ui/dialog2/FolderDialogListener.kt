/*
 * Lists the callbacks a folder dialog can fire. onConfirm defaults to calling confirm.
 */
package app.ui.dialog2

interface FolderDialogListener {
    fun onCancel()

    fun onClear()

    fun onShowKeyboard()

    fun onReset()

    fun onSave()

    fun onOpenFolder()

    fun confirm()

    fun onConfirm() = confirm()

    fun onSelectWhite()
}
