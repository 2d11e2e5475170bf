/*
 * Shows a wrap-content popup with a correction count and closes it itself after two seconds. While
 * it is being built, it hands a measured width and height to the caller's two lambdas.
 */
package com.obrodex.audiototext.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.ClickablePopup
import app.ui.binding5.TextOnlyBinding
import com.obrodex.audiototext.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CorrectingPop(
    context: AppCompatActivity,
    correctingCount: Int,
    widthX: (Int) -> Unit,
    heightX: (Int) -> Unit
) : ClickablePopup<TextOnlyBinding>(
    LayoutInflater.from(context).inflate(R.layout.pop_correcting, null), false
) {

    val activity: AppCompatActivity = context

    val onWidthMeasured: (Int) -> Unit = widthX

    val onHeightMeasured: (Int) -> Unit = heightX

    init {
        // 宽度包裹内容
        width = ViewGroup.LayoutParams.WRAP_CONTENT

        // 设置 View
        dataBinding.textView.text = activity.getString(R.string.str_correcting_count, correctingCount)

        // 2秒后自动关闭
        activity.lifecycleScope.launch {
            // This runs in the activity's lifecycleScope, so the delayed dismiss is cancelled if
            // the activity is destroyed first.
            delay(2000)
            dismiss()
        }

        // 动态测量宽高
        val root = LayoutInflater.from(activity).inflate(R.layout.pop_correcting, null)
        // This measures a second, freshly inflated copy of the layout, not the popup's bound view.
        // UNSPECIFIED specs let it report its natural, unconstrained size.
        root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        val finalWidth = root.measuredWidth
        val finalHeight = root.measuredHeight

        // 回调
        onWidthMeasured.invoke(finalWidth)
        // Both callbacks fire synchronously inside the constructor, before the caller holds the
        // popup instance.
        onHeightMeasured.invoke(finalHeight)
    }
}
