/*
 * Finishes a rename or edit dialog: success closes it, runs its block and posts a record refresh
 * event; failure puts the old record name back.
 */
package com.obrodex.audiototext.ui.dialog

import com.common.ui.util.view.hideKeyboard
import app.ui.dialog2.CreateOrRenameDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.model.bean.RCEvent

class UpdateFolderResultCallback(
  private val dialog: CreateOrRenameDialog,
  private val last: String
) : (Boolean) -> Unit {
  override fun invoke(success: Boolean) {
    if (success) {
      dialog.dataBinding.editText.hideKeyboard()
      dialog.dismiss()
      dialog.block.invoke()
      LiveEventBus.get("KEY_RECORD_REFRESH").post(RCEvent.RecordFresh)
    } else {
      // The name was already set on recordBean, so failure restores the value held in last.
      dialog.recordBean.recordName = last
    }
  }
}
