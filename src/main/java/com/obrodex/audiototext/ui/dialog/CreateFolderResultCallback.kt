/*
 * Closes the create-folder dialog after a successful result, hiding its keyboard first; a failed
 * result leaves it open.
 */
package com.obrodex.audiototext.ui.dialog

import com.common.ui.util.view.hideKeyboard
import app.ui.dialog2.CreateFolderDialog

class CreateFolderResultCallback(private val dialog: CreateFolderDialog) : (Boolean) -> Unit {
  override fun invoke(success: Boolean) {
    if (success) {
      dialog.dataBinding.editText.hideKeyboard()
      dialog.dismiss()
    }
  }
}
