/*
 * Updates the password dialog after every edit: it hides the error message and toggles the clear
 * icon according to whether the trimmed input has any characters.
 */
package com.obrodex.audiototext.ui.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.obrodex.audiototext.utils.CommonUtils
import app.module.common.databinding.DialogPasswordBinding

class PwdTextWatcher(private val dataBinding: DialogPasswordBinding) : TextWatcher {

    /**
     * Unused callback; all the work happens in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun afterTextChanged(s: Editable) {
        // Hides any earlier error as soon as the user types.
        dataBinding.tvMsg.visibility = View.INVISIBLE
        // Shows the delete icon for "a" but not for "  ".
        CommonUtils.setVisibleOrGone(dataBinding.ivPwdDel, !TextUtils.isEmpty(s.trim().toString()))
    }
}
