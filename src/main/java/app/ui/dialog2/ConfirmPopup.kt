/*
 * Shows a two-button confirmation popup. The constructor fills the title, labels and colors from
 * resources, and onClick runs the callback for the tapped button, then closes the popup. Both
 * callbacks start null and the caller assigns them after construction. If a callback is unset, a
 * tap on its button only dismisses the popup.
 */
package app.ui.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding5.ConfirmPopupBinding
import app.ui.dialog.ActionTarget
import com.hd.rectificationlib.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * ## 两选项弹窗
 *
 *   注: 默认确认颜色为 {colorDivider}，取消颜色为 {colorPrimary}
 *   @param context 上下文
 *   @param titleRes 标题
 *   @param confirmTextRes 确认文字
 *   @param cancelTextRes 取消文字
 *   @param confirmTextColor 确认文字颜色
 *   @param cancelTextColor 取消文字颜色
 */
class ConfirmPopup(
    context: Context,
    titleRes: Int,
    confirmTextRes: Int = R.string.text_confirm,
    cancelTextRes: Int = R.string.text_cancel,
    confirmTextColor: Int = context.resources.getColor(R.color.colorDivider),
    cancelTextColor: Int = context.resources.getColor(R.color.colorPrimary)
) : ActionTarget<ConfirmPopupBinding>(
    context, LayoutInflater.from(context).inflate(R.layout.popup_confirm, null), true
), View.OnClickListener {

    /**
     * Runs synchronously inside onClick, before dismiss().
     */
    var confirmCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null

    init {
        mDataBinding.click = this
        mDataBinding.titleView.setText(titleRes)
        mDataBinding.confirmButton.setText(confirmTextRes)
        mDataBinding.confirmButton.setTextColor(confirmTextColor)
        mDataBinding.cancelButton.setText(cancelTextRes)
        mDataBinding.cancelButton.setTextColor(cancelTextColor)
    }

    /**
     * Marks this handler for the analytics SDK's click instrumentation; the trackViewOnClick call
     * at the end reports the tap.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (v == mDataBinding.confirmButton) confirmCallback?.invoke()
        else if (v == mDataBinding.cancelButton) cancelCallback?.invoke()
        // Every tap that reaches here closes the popup, including taps on other views. The close
        // happens only after the chosen callback has returned.
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
