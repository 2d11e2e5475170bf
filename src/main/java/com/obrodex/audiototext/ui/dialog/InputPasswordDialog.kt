/*
 * Password prompt that checks the typed text against a password fixed at construction.
 * onViewCreated hooks up a PasswordTextWatcher and three click handlers: the left button
 * dismisses, the right button validates, and the delete icon clears the field. Only a match calls
 * passwordListener and closes the dialog. Empty or wrong input keeps the dialog open and shows a
 * message in tvMsg, which the watcher hides again on the next edit.
 */
package com.obrodex.audiototext.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ui.dialog.BaseDialogFragment
import com.obrodex.audiototext.utils.CommonUtils
import app.module.common.databinding.DialogPasswordBinding
import com.obrodex.audiototext.R

class InputPasswordDialog(password: String) : BaseDialogFragment<DialogPasswordBinding>(R.layout.dialog_password) {

    /**
     * Compared for exact equality with the trimmed input, so " abc " typed matches "abc".
     */
    private val expectedPassword: String = password

    /**
     * Should be set before the confirm button is pressed; if null, a correct password only
     * dismisses.
     */
    var passwordListener: ((String) -> Unit)? = null

    companion object {

        /**
         * Makes tvMsg visible before setting its text, because the watcher leaves it INVISIBLE
         * after every edit.
         */
        fun showMessage(dialog: InputPasswordDialog, msg: String?) {
            CommonUtils.setVisibleOrGone(dialog.dataBinding.tvMsg, true)
            dialog.dataBinding.tvMsg.text = msg
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.apply {
            etPassword.addTextChangedListener(PasswordTextWatcher(this))

            CommonUtils.setOnClickActionCoroutine(btnLeft) { dismissDialog() }

            CommonUtils.setOnClickActionCoroutine(btnRight) {
                val code = etPassword.text.toString().trim()
                if (TextUtils.isEmpty(code)) {
                    InputPasswordDialog.showMessage(this@InputPasswordDialog, "密码不能为空")
                    return@setOnClickActionCoroutine
                }

                // The listener runs before the dialog is dismissed.
                if (TextUtils.equals(code, expectedPassword)) {//可执行下一步
                    passwordListener?.invoke(code)
                    dismissDialog()
                    return@setOnClickActionCoroutine
                }

                // The dialog stays open so the user can retype.
                showMessage(this@InputPasswordDialog, "密码错误")
            }

            CommonUtils.setOnClickActionCoroutine(ivPwdDel) { etPassword.setText(null) }

        }
    }

}
