/*
 * Global layout listener that detects the soft keyboard by comparing the root view's height with
 * the bottom of the visible window frame. It lifts the activity's bottom layout above the keyboard
 * by changing that layout's bottom margin. It runs on every layout pass, so it rewrites the
 * margins to match the current state each time.
 */
package app.ui.listener

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import app.ui.helpers.DimensionUtils
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/**
 * 键盘弹起降低控件位置的监听器
 */
class KeyboardLayoutListener2(private val activity: TextTranslateActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r = Rect()
        activity.binding.root.getWindowVisibleDisplayFrame(r)

        // 当前根布局的高度
        val screenHeight = activity.binding.root.height

        // 计算键盘占据区域的高度
        val keyboardHeight = screenHeight - r.bottom

        // 定义一个缓冲区域值，防止微小误差
        val threshold = screenHeight * 0.15 // 设定为屏幕高度的15%

        // Example: a root height of 2000 px gives a threshold of 300; a visible bottom of 1200
        // gives a keyboard height of 800, which exceeds the threshold, so the keyboard counts as
        // shown, while smaller gaps stay below it.
        if (keyboardHeight > threshold) {
            // 键盘弹出，设置底部边距
            val layoutParams = activity.binding.bottomLayout.layoutParams as RelativeLayout.LayoutParams
            // The bottom margin is the layout's own height plus the keyboard height, and the top
            // margin stays at 15 dp in both branches.
            layoutParams.setMargins(0, DimensionUtils.dpToPx(15f), 0, activity.binding.bottomLayout.height + keyboardHeight)
            activity.binding.bottomLayout.layoutParams = layoutParams
        } else {
            // 键盘未弹出
            val layoutParams = activity.binding.bottomLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(0, DimensionUtils.dpToPx(15f), 0, 0)
            activity.binding.bottomLayout.layoutParams = layoutParams
        }
    }
}
