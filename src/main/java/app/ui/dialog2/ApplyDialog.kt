/*
 * Builds a popup from the toolbar_2 layout that sizes itself to its content and moves its triangle
 * arrow by the given left margin. It also wires its four menu items to click listeners, each built
 * around this popup. All of the setup happens in init. The context must be an Activity, or the
 * cast in init throws a ClassCastException.
 */
package app.ui.dialog2

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding5.ToolbarBinding2
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.R

class ApplyDialog(var context: Context, var marginLeft: Int, var anchorWidth: Int, var callBack: IndexChangeListener) :
    ClickablePopup<ToolbarBinding2>(LayoutInflater.from(context).inflate(R.layout.toolbar_2, null),true) {

    init {
        // 获取屏幕尺寸
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)

        // 设置对话框宽度和高度
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 调整箭头位置
        val arrowLayoutParams = mDataBinding.triangle.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is in pixels. Assigning the params back on the next line makes the view
        // request a new layout with the shifted arrow.
        arrowLayoutParams.leftMargin = marginLeft
        mDataBinding.triangle.layoutParams = arrowLayoutParams

        // 设置菜单项点击事件
        mDataBinding.firstItem.setOnClickListener(ApplyAndDismissClickListener(this))
        // Each listener gets this popup as its only argument. Any behaviour beyond that, such as
        // dismissing, lives in the listener.
        mDataBinding.fourthItem.setOnClickListener(DismissDialogClickListener2(this))
        mDataBinding.thirdItem.setOnClickListener(ConfirmDismissClickListener(this))
        mDataBinding.secondItem.setOnClickListener(SaveDismissClickListener(this))
    }
}
