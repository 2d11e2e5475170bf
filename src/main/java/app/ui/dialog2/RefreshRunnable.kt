package app.ui.dialog2

import com.obrodex.audiototext.utils.CommonUtils

/** Puts the cursor at the end of the rename dialog's name and brings up the keyboard. */
class RefreshRunnable(private val dialog: CreateOrRenameDialog) : Runnable {
    override fun run() {
        val input = dialog.dataBinding.etFolderName
        input.setSelection(input.text?.length ?: 0)
        CommonUtils.showKeyboard(input)
    }
}
