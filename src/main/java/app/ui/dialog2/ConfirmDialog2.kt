/*
 * Shows a create-folder popup from dialog_create_folder. Its title and input hint both show the
 * localized default folder name. The view model and record list go to createUniqueName along with
 * that name. Cancel and confirm get listeners built around this popup, and the confirm listener
 * also receives the default name and the view model. A text watcher keeps confirm greyed out while
 * the input is only whitespace. Call showWithKeyboard instead of plain showWithAnimation so that
 * the follow-up task is also posted on the input field.
 */
package app.ui.dialog2

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import app.ui.binding5.SendDialogBinding
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel

@SuppressLint("ClickableViewAccessibility")
class CreateFolderDialog(context: Context, recordViewModel: RecordViewModel, var list: List<RCOcrRecordBean>) :
    ClickablePopup<SendDialogBinding>(LayoutInflater.from(context).inflate(R.layout.dialog_create_folder, null), false) {

    companion object {
        /**
         * Passed as the mode argument to createUniqueName.
         */
        const val DEFAULT = 0
    }

    init {
        // 获取默认名称并设置为对话框标题
        val defaultName = context.getString(R.string.create_new_folder)
        dataBinding.titleText.text = defaultName

        // 生成唯一名称
        recordViewModel.createUniqueName(defaultName, DEFAULT, "", list)

        // 设置文件夹名称输入框
        dataBinding.etFolderName.hint = defaultName

        // 设置按钮监听
        dataBinding.cancelButton.setOnClickListener(ConfirmDeleteClickListener(this))
        dataBinding.confirmButton.setOnClickListener(CreateFolderClickListener(this, defaultName,recordViewModel))

        // 监听输入框变化来控制按钮状态
        dataBinding.etFolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 更新按钮状态
                if (s.toString().trim().isEmpty() && s.toString().isNotEmpty()) {
                    dataBinding.confirmButton.isEnabled = false
                    // An alpha of 0.6 fades the disabled button, and 1.0 on the enabled path
                    // restores it.
                    dataBinding.confirmButton.alpha = 0.6f
                } else {
                    dataBinding.confirmButton.isEnabled = true
                    dataBinding.confirmButton.alpha = 1.0f
                }
            }
        })
    }

    fun showWithKeyboard() {
        showWithAnimation()
        // Queues the runnable on the field about 60 ms after showing starts, so the popup has had
        // time to be laid out. The runnable receives this popup.
        dataBinding.etFolderName.postDelayed(RemoveRunnable(this), 60)
    }
}
