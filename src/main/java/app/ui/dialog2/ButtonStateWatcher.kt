/*
 * Enables or disables the owner dialog's send button after each edit of the watched text, so blank
 * input cannot be sent.
 */
package app.ui.dialog2

import android.text.Editable
import android.text.TextWatcher

/**
 * 按钮状态监听器
 */
class ButtonStateWatcher(private val owner: CreateOrRenameDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Trimming makes whitespace-only text count as empty; the disabled button is dimmed to
        // alpha 0.6.
        if (s.toString().trim().isEmpty()) {
            owner.dataBinding.sendButton.isEnabled = false
            owner.dataBinding.sendButton.alpha = 0.6f
        } else {
            owner.dataBinding.sendButton.isEnabled = true
            owner.dataBinding.sendButton.alpha = 1.0f
        }
    }
}
