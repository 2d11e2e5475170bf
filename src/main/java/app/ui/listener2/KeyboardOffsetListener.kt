/*
 * On every global layout pass, estimates the soft keyboard's height and shifts the top bar of a
 * text-translation screen above it. The fragment's binding is cast to RecordDetailBinding, so it
 * must hold that type.
 */
package app.ui.listener2

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import app.ui.binding5.RecordDetailBinding
import app.ui.helpers.DimensionUtils
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

class KeyboardOffsetListener(val fragment: TextTranslateFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // 获取布局
        val binding = fragment.binding as RecordDetailBinding
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)

        val rootHeight = binding.root.height
        // Hidden height is root height minus the visible frame's bottom. For example, root 2000
        // and bottom 1200 give 800. Anything above 15% of the root (300 here) counts as an open
        // keyboard.
        val keyboardHeight = rootHeight - rect.bottom

        // 根据键盘高度判断是否显示
        if (keyboardHeight > rootHeight * 0.15) {
            // 键盘弹起，向上移动布局
            (binding.topBar.layoutParams as RelativeLayout.LayoutParams).apply {
                // The bottom margin is the bar's height plus the keyboard height, so 100 + 800
                // gives 900px. The top stays at 15dp.
                setMargins(0, DimensionUtils.dpToPx( 15f) , 0, binding.topBar.height + keyboardHeight)
                // Reassigning layoutParams makes the view apply the new margins on relayout.
                binding.topBar.layoutParams = this
            }
        } else {
            // 键盘隐藏，恢复默认位置
            (binding.topBar.layoutParams as RelativeLayout.LayoutParams).apply {
                setMargins(0, DimensionUtils.dpToPx( 15f), 0, 0)
                binding.topBar.layoutParams = this
            }
        }
    }
}
