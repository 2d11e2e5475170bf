/*
 * Text watcher for the simultaneous-interpretation input box that enables the translate button
 * only when the text has visible content. On each change it trims characters with code 32 or less
 * from both ends. It toggles the button and the parsing layout together: empty input disables the
 * button and shows the layout, otherwise the reverse.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2

/**
 * 同传输入框文字更改监听
 */
class SimulInputWatcher(private val activity: SimulHomeActivity2) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // 去除掉首尾所有不可见字符，并重新判断
        val str = s.toString()
        var startIndex = 0
        var endIndex = str.length - 1
        var running = false

        // Two-phase scan: while running is false it advances startIndex past invisible characters,
        // the first visible one sets running, and then endIndex moves back. For "  ab " startIndex
        // stops at 2 and endIndex at 3, giving "ab".
        while (startIndex <= endIndex) {
            val check = if (!running) str[startIndex] else str[endIndex]
            val isInvisibleCharacter = check.code <= 32
            if (!running) {
                if (isInvisibleCharacter) {
                    startIndex++
                    continue
                } else {
                    running = true
                    continue
                }
            }
            if (isInvisibleCharacter) {
                endIndex--
            } else {
                break
            }
        }
        // For all-invisible text such as two spaces, startIndex ends at 2 and endIndex at 1, so
        // subSequence(2, 2) yields an empty range rather than throwing.
        val input = str.subSequence(startIndex, endIndex + 1)
        if (TextUtils.isEmpty(input.toString())) {// 没有文字时，翻译按钮置灰色
            activity.dataBinding.btnTranslate.isEnabled = false
            CommonUtils.setVisibleOrGone(activity.dataBinding.parsingLayout, true)
        } else {
            CommonUtils.setVisibleOrGone(activity.dataBinding.parsingLayout, false)
            activity.dataBinding.btnTranslate.isEnabled = true
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
