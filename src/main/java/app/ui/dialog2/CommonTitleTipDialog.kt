/*
 * Shows a dialog built on ActionTarget from the text_row layout, with an optional title, a body
 * text and two text buttons. The two buttons are registered through CommonUtils with listeners
 * that each receive this dialog. leftCallback and rightCallback are public slots that a caller
 * fills in after construction. autoDismiss is passed straight to the base class.
 */
package app.ui.dialog2

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding5.TextRowBinding
import app.ui.dialog.ActionTarget
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.dialog.CommonTitleTipLeftListener
import com.obrodex.audiototext.ui.dialog.CommonTitleTipRightListener

class CommonTitleTipDialog(
    context: Context, title: String, content: String,
    leftText: String,
    rightText: String,
    autoDismiss: Boolean = true
) :
  ActionTarget<TextRowBinding>(context, LayoutInflater.from(context).inflate(R.layout.text_row, null),autoDismiss) {
    /**
     * Stays null unless the caller assigns it after constructing the dialog.
     */
    var leftCallback: (() -> Unit)? = null
    var rightCallback: (() -> Unit)? = null

    init {
        // 设置标题
        CommonUtils.setVisibleOrGone(mDataBinding.titleText, title.isNotEmpty())
        mDataBinding.titleText.text = title
        mDataBinding.detailText.text = content
        // 设置按钮点击事件
        mDataBinding.subtitleText.text = leftText
        mDataBinding.valueText.text = rightText
        CommonUtils.setOnClickActionCoroutine(mDataBinding.subtitleText, CommonTitleTipLeftListener(this))
        CommonUtils.setOnClickActionCoroutine(mDataBinding.valueText, CommonTitleTipRightListener(this))
    }
}
