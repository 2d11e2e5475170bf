/*
 * Password prompt that does not check the input itself: any non-empty trimmed text is passed to
 * passwordListener, and the caller decides what to do with it. It uses the same layout as the
 * other dialog and a PwdTextWatcher for message and clear-icon updates. Both closing paths hide
 * the keyboard first.
 */
package com.obrodex.audiototext.ui.dialog

import android.os.Bundle
import android.view.View
import app.ui.dialog.BaseDialogFragment
import com.obrodex.audiototext.utils.CommonUtils
import app.module.common.databinding.DialogPasswordBinding
import com.obrodex.audiototext.R
import android.text.TextUtils

class InputPwdDialog : BaseDialogFragment<DialogPasswordBinding>(R.layout.dialog_password) {

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    /**
     * Receives the trimmed text, never an empty string.
     */
    var passwordListener: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.apply {
            etPassword.addTextChangedListener(PwdTextWatcher(this))

            CommonUtils.setOnClickActionCoroutine(btnLeft) {
                // Hides the keyboard before dismissing so it does not stay open over the screen
                // underneath.
                CommonUtils.hideKeyboard(etPassword)
                dismissDialog()
            }

            CommonUtils.setOnClickActionCoroutine(btnRight) {
                val code = etPassword.text.toString().trim()

                // Whitespace-only input trims to empty, so the message shows and the dialog stays
                // open.
                if (TextUtils.isEmpty(code)) {
                    CommonUtils.setVisibleOrGone(dataBinding.tvMsg, true)
                    dataBinding.tvMsg.text = "密码不能为空"
                    return@setOnClickActionCoroutine
                }

                // Dismissal is requested before the listener is called, the reverse of the
                // checking dialog's order.
                CommonUtils.hideKeyboard(etPassword)
                dismissDialog()

                passwordListener?.invoke(code)
            }

            // Clearing fires the watcher, which then hides this icon.
            CommonUtils.setOnClickActionCoroutine(ivPwdDel) { etPassword.setText(null) }

        }
    }

}
