/*
 * A two-button dialog with a title and message, where the title view is hidden when the title is
 * empty. Each button runs its optional callback and then dismisses, so callers assign leftCallback
 * or rightCallback after construction and before the user taps.
 */
package com.obrodex.audiototext.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.obrodex.audiototext.R
import databinding.DialogCommonTitleTipBinding
import dialog.BaseBindingDialog
import ext.setVisibile
import ext.singleClick

class TitleTipDialog(
    context: Context,
    title: String,
    content: String,
    leftText: String,
    rightText: String,
    cancelable: Boolean = true
) :
    BaseBindingDialog<DialogCommonTitleTipBinding>(
        context,
        LayoutInflater.from(context).inflate(R.layout.common_title_tips_dialog, null),
        cancelable
    ) {
    var leftCallback: (() -> Unit)? = null
    var rightCallback: (() -> Unit)? = null

    init {
        mDataBinding.tvTitle.setVisibile(title.isNotEmpty())
        mDataBinding.tvTitle.text = title
        mDataBinding.tvContent.text = content
        mDataBinding.btnLeft.text = leftText
        mDataBinding.btnRight.text = rightText
        // A null callback still dismisses the dialog.
        mDataBinding.btnLeft.singleClick {
            leftCallback?.invoke()
            dismiss()
        }
        mDataBinding.btnRight.singleClick {
            rightCallback?.invoke()
            dismiss()
        }
    }
}
