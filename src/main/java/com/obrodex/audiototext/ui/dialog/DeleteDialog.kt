/*
 * A two-button confirmation dialog with an optional title. Either button dismisses the dialog and
 * then runs its own callback, and cancelAble goes to the base class unchanged.
 */
package com.obrodex.audiototext.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import app.ui.dialog.ActionTarget
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.binding5.TitleFrameBindingBase
import com.obrodex.audiototext.R

class DeleteDialog(
    context: Context,
    title: String,
    content: String,
    leftText: String,
    rightText: String,
    cancelAble: Boolean
) : ActionTarget<TitleFrameBindingBase>(
    context, LayoutInflater.from(context).inflate(R.layout.dialog_delete, null), cancelAble
) {
    // 左侧按钮点击回调
    var leftCallback: (() -> Unit)? = null

    // 右侧按钮点击回调
    var rightCallback: (() -> Unit)? = null

    init {
        mDataBinding.apply {
            // 标题（控制显示/隐藏）
            setVisibleOrGone(tvTitle, title.isNotEmpty())
            tvTitle.text = title

            // 内容
            contentView.text = content

            // 按钮文字
            btnLeft.text = leftText
            btnRight.text = rightText

            // 左侧按钮
            setOnClickActionCoroutine(btnLeft) {
                // dismissDialog is called before the callback. The callbacks are read at click
                // time, so they can be set after construction, and a null one simply closes.
                dismissDialog()
                leftCallback?.invoke()
            }

            // 右侧按钮
            setOnClickActionCoroutine(btnRight) {
                dismissDialog()
                rightCallback?.invoke()
            }
        }

    }

}
