/*
 * Watches the rename input and updates two controls after every edit. The searchIcon depends on
 * the raw text not being empty. The hintText is enabled, at full opacity, only when the trimmed
 * text is not empty.
 */
package app.ui.dialog2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.ui.dialog.RenameNewDialog

// 添加文本变化监听
class RenameTextWatcher(val dialog: RenameNewDialog) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        // 空方法，不需要处理
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // 空方法，不需要处理
    }

    override fun afterTextChanged(s: Editable) {
        // 当输入框有文字时显示清除按钮，否则隐藏
        CommonUtils.setVisibleOrGone(dialog.binding.searchIcon, s.isNotEmpty())

        // 检查是否为空，更新确认按钮状态
        if (TextUtils.isEmpty(s.toString().trim())) {
            // Whitespace-only input counts as empty here but not for the icon above, so "  " shows
            // searchIcon while hintText stays disabled and dimmed to 0.6.
            dialog.binding.hintText.isEnabled = false
            dialog.binding.hintText.alpha = 0.6f
        } else {
            dialog.binding.hintText.isEnabled = true
            dialog.binding.hintText.alpha = 1.0f
        }
    }
}
