/*
 * A dialog that asks for a PDF password twice and hands it to passwordListener once both entries
 * match and pass a pattern check. Each field's watcher hides the error text and shows its clear
 * icon only for non-blank input; each icon clears its paired field. Validation runs on the right
 * button, and showError writes failures into tvMsg.
 */
package com.obrodex.audiototext.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.ui.binding5.SetPdfPwdBinding
import app.ui.dialog.BaseDialogFragment
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import com.obrodex.audiototext.R

class SetPdfPwdDialog : BaseDialogFragment<SetPdfPwdBinding>(R.layout.dialog_set_pdf_pwd) {

    var passwordListener: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.apply {
            inputEdit.addTextChangedListener(object : TextWatcher {

                @SuppressLint("UseCompatLoadingForDrawables")
                override fun afterTextChanged(s: Editable) {
                    // INVISIBLE rather than GONE keeps the space tvMsg occupies.
                    tvMsg.visibility = View.INVISIBLE
                    // Whitespace-only input counts as empty, matching the trimming used in
                    // validation.
                    ivConfirmPwdDel.setVisibleOrGone(!TextUtils.isEmpty(s.trim().toString()))
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            confirmEdit.addTextChangedListener(object:TextWatcher{
                @SuppressLint("UseCompatLoadingForDrawables")
                override fun afterTextChanged(s: Editable) {
                    tvMsg.visibility = View.INVISIBLE
                    ivPwdDel.setVisibleOrGone(!TextUtils.isEmpty(s.trim().toString()))
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            btnLeft.setOnClickActionCoroutine{
                dismissDialog()
            }

            btnRight.setOnClickActionCoroutine {
                val confirm = confirmEdit.text.toString().trim()
                val text = inputEdit.text.toString().trim()
                // Checks run in order: confirm field empty, input field empty, then equality, so a
                // mismatch is reported only when both are filled.
                when {
                    TextUtils.isEmpty(confirm) -> showError(this@SetPdfPwdDialog, "密码不能为空")
                    TextUtils.isEmpty(text) -> showError(this@SetPdfPwdDialog, "确认密码不能为空")
                    TextUtils.equals(confirm, text) -> {
                        // Accepts 6 to 16 characters from digits, ASCII letters and the symbols -
                        // _ = [ ] ~ ! @ # $ % ^ * ( ) +. For example "abc12" fails and gets the
                        // too-short message, while "abcdef&" fails on the ampersand.
                        if(Regex("[0-9a-zA-Z\\-_=\\[\\]~!@#\$%^*()+]{6,16}").matches(confirm)) {
                            // The trimmed value is passed on, so leading or trailing spaces never
                            // reach the listener.
                            passwordListener?.invoke(confirm)
                            dismissDialog()
                        }else {
                            if(confirm.length < 6) {
                                showError(this@SetPdfPwdDialog, "密码至少6位")
                            }else{
                                showError(this@SetPdfPwdDialog, "密码含有非法字符")
                            }
                        }
                    }
                    else -> showError(this@SetPdfPwdDialog, "两次输入的密码不一致")
                }
            }

            ivPwdDel.setOnClickActionCoroutine {
                confirmEdit.setText(null)
            }

            ivConfirmPwdDel.setOnClickActionCoroutine {
                inputEdit.setText(null)
            }

        }
    }

    /**
     * Reports the dialog as not cancelable to BaseDialogFragment; the buttons here dismiss it
     * themselves.
     */
    override fun isDialogCancelable(): Boolean {
        return false
    }

    companion object {
        /**
         * Shows tvMsg with the text; any later edit in either field hides it again.
         */
        fun showError(dialog:SetPdfPwdDialog,s:String?){
            dialog.dataBinding.tvMsg.setVisibleOrGone(true)
            dialog.dataBinding.tvMsg.text = s
        }
    }

}
