/*
 * Keeps the chat input's inner layout in step with the text after each edit. An empty field sets
 * the background drawable's level to 1 and disables the layout. Any text sets level 2 and enables
 * it.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.obrodex.audiototext.ui.activity.AiChatActivity
import app.ui.binding5.ImageEditBindingBase

/**
 * 输入框监听器
 */
class AiChatInputWatcher(val activity: AiChatActivity,val binding:ImageEditBindingBase) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Example: typing "a" gives level 2 and an enabled layout; deleting it again returns to
        // level 1 and a disabled one.
        if (s == null || s.isNullOrEmpty()) {
            activity.dataBinding.innerLayout.background.setLevel(1)
            binding.innerLayout.isEnabled = false
        } else {
            activity.dataBinding.innerLayout.background.setLevel(2)
            binding.innerLayout.isEnabled = true
        }
    }
}
