/*
 * Shows a rename popup that reuses the create-folder layout and is prefilled with the record's
 * current name. The title and hint come from one string resource chosen by record type: folders
 * get the folder wording and every other type gets the record wording. Cancel, confirm and a text
 * watcher are listener objects built around this popup. Through it they can reach its public
 * fields: ocrRecordBean, recordViewModel, autoFocus and block.
 */
package app.ui.dialog2

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding5.SendDialogBinding
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCRecordType
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel

class CreateOrRenameDialog(
    context: Context,
    val ocrRecordBean: RCOcrRecordBean,
    val recordViewModel: RecordViewModel,
    val autoFocus: Boolean = true,
    val block: () -> Unit
) :
    ClickablePopup<SendDialogBinding>(LayoutInflater.from(context).inflate(R.layout.dialog_create_folder, null), false) {

    init {
        // 获取默认名称并设置为对话框标题
        val defaultName = if (ocrRecordBean.recordType == RCRecordType.FOLDER) {
            R.string.rename_folder
        } else {
            R.string.rename_record
        }
        dataBinding.etFolderName.setHint(defaultName)
        dataBinding.titleText.setText(defaultName)
        // The field starts with the record's existing name, so confirming without edits submits
        // that same name.
        dataBinding.etFolderName.setText(ocrRecordBean.recordName)
        // 设置按钮监听
        dataBinding.cancelButton.setOnClickListener(RemoveClickListener(this))
        dataBinding.confirmButton.setOnClickListener(RenameRecordClickListener(this))

        // 监听输入框变化来控制按钮状态
        dataBinding.etFolderName.addTextChangedListener(ButtonStateWatcher(this))
    }

    companion object {
        /** The dialog's one mode: rename the record it was given. */
        const val DEFAULT = 0
    }

    fun showWithKeyboard() {
        showWithAnimation()
        // This is the same 60 ms delayed post as in CreateFolderDialog, but here with
        // RefreshRunnable.
        dataBinding.etFolderName.postDelayed(RefreshRunnable(this), 60)
    }
}
