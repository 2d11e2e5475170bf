/*
 * Handles taps on the AI chat input. While the binding's input field is focusable, it asks the
 * input method to show the keyboard for the activity's input field. Otherwise it shows a toast
 * asking the user to wait while the AI is thinking.
 */
package app.ui.listener

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.ui.activity.AiChatActivity
import app.ui.binding5.ImageEditBindingBase

/**
 * 输入框点击监听器
 */
class AiChatInputClickListener(val binding:ImageEditBindingBase,val activity: AiChatActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        if (binding.inputField.isFocusable()) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(activity.dataBinding.inputField, InputMethodManager.SHOW_IMPLICIT)
        } else {
            ToastUtils.showNormal("AI智能思考中，请稍等…")
        }
    }
}
