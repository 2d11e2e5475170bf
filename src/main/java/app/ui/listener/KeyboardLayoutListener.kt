/*
 * Resizes the divider view of the translate-result editor when the keyboard opens or closes. On
 * each global layout pass, the keyboard height is the root view height minus the bottom of the
 * visible frame, and work is done only when that value differs from the last one. A height under
 * 200 px counts as closed and restores a fixed dimension. Otherwise the divider takes a height
 * derived from the scroll view's size and scroll offset. An EditResultScrollTask then runs 100 ms
 * later with the same target height.
 */
package app.ui.listener

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.ui.binding5.DetailBinding
import com.hd.trans.R
import com.obrodex.audiototext.ui.activity.EditTranslateResultActivity

/**
 * 监听键盘布局变化
 *
 * 功能：
 * - 监听 ViewTreeObserver 全局布局变化
 * - 根据可见区域计算键盘高度（小于 200px 视为收起）
 * - 动态调整编辑区域高度：
 *   - 键盘弹起：按滚动位置计算的高度调整编辑区域
 *   - 键盘收起：恢复默认高度
 * - 延迟 100ms 执行滚动任务
 */
class KeyboardLayoutListener(
    private val activity: EditTranslateResultActivity,
    private val contentHolder: DetailBinding
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Starts at 0, so a first layout with no keyboard gap returns early and leaves the divider
     * unchanged.
     */
    private var lastKeyboardHeight: Int = 0

    override fun onGlobalLayout() {
        val rect = Rect()

        activity.activity.window.decorView.getWindowVisibleDisplayFrame(rect)

        // 键盘高度 = 根视图高度 - 可见区域底部
        val currentKeyboardHeight = activity.activity.window.decorView.rootView.height - rect.bottom

        // 键盘高度没变化，不处理
        if (lastKeyboardHeight == currentKeyboardHeight) {
            return
        }

        lastKeyboardHeight = currentKeyboardHeight

        // 获取分隔线的布局参数
        val layoutParams = contentHolder.dividerView.layoutParams

        // 计算新的编辑区域高度
        val targetHeight = activity.resources.getDimensionPixelOffset(R.dimen.dp_400dp) - (
            contentHolder.scrollView.height - (
                activity.fontScale - contentHolder.scrollView.scrollY
            )
        ).toInt()

        // A gap of 120 px counts as closed, while 800 px counts as open and applies targetHeight.
        if (currentKeyboardHeight < KEYBOARD_THRESHOLD_PX) {
            // 键盘收起：恢复默认高度
            layoutParams.height = activity.resources.getDimensionPixelOffset(2131165351)
        } else {
            // 键盘弹起：按计算的高度调整
            layoutParams.height = targetHeight
        }

        // 应用新的布局参数
        contentHolder.dividerView.layoutParams = layoutParams
        contentHolder.dividerView.invalidate()

        // 延迟 100ms 执行滚动任务
        contentHolder.scrollView.postDelayed(
            EditResultScrollTask(activity, contentHolder, targetHeight),
            DELAY_SCROLL_MS
        )
    }

    companion object {
        /** 键盘高度阈值 */
        private const val KEYBOARD_THRESHOLD_PX = 200

        /** 滚动延迟 100ms */
        private const val DELAY_SCROLL_MS = 100L
    }
}
