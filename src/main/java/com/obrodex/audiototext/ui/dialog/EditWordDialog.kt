/*
 * A full-height slide dialog for editing text passed in through the "content" argument. "Done"
 * reports the text to listener only if it differs from the original, then closes. "Cancel" goes
 * through onBackPressed, which closes at once when nothing changed and otherwise asks first. The
 * dialog reports itself as not cancelable.
 */
package com.obrodex.audiototext.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import app.analytics.EventTracker
import app.ui.binding5.InputRowBindingBase
import app.ui.dialog2.ConfirmPopup
import app.ui.dialog.BaseSlideDialog
import com.common.ui.util.view.hideKeyboard
import app.base.ui.ext.view.setOnClickActionCoroutine
import com.obrodex.audiototext.R

class EditWordDialog : BaseSlideDialog<InputRowBindingBase>(R.layout.dialog_edit_word) {

    interface OnTextConfirmListener {
        fun onTextConfirmed(text: String)
    }

    /**
     * The original text, read in onCreate so it is ready before initView fills the field. It is
     * null when no argument was given.
     */
    private var content: String? = null
    var listener: OnTextConfirmListener? = null

    override fun getDimAmount(): Float = 0.7f
    override fun getWindowHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    val isFullScreen: Boolean
        get() = false
    override fun isDialogCancelable(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        content = arguments?.getString("content")
    }

    override fun initView() {
        activity?.apply {
            window?.apply {
                // Applied to the host activity's window, not the dialog's own window.
                val mode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                //设置软键盘的模式：SOFT_INPUT_ADJUST_RESIZE  这个属性表示Activity的主窗口总是会被调整大小，从而保证软键盘显示空间。
                setSoftInputMode(mode)
            }
        }
        // If content is null, the field starts empty.
        dataBinding.etContent.setText(content)
        dataBinding.btnCancel.setOnClickActionCoroutine { onBackPressed() }
        dataBinding.btnSure.setOnClickActionCoroutine {
            EventTracker.trackClick("图片转Word结果页", name = "完成", module = "编辑页面")
            hideKeyboard(dataBinding.etContent)
            // The listener is skipped when the text is unchanged, so callers hear only about real
            // edits.
            if (isContentChanged()) {
                listener?.onTextConfirmed(dataBinding.etContent.text.toString())
            }
            dismissDialog()
        }
    }

    private fun isContentChanged(): Boolean {
        // TextUtils.equals(null, "") is false. So a missing argument with an empty field still
        // counts as changed, and the confirm popup would appear.
        return !TextUtils.equals(content, dataBinding.etContent.text.toString())
    }

    /**
     * If nothing changed, this closes directly. If the text changed, a popup asks first. Its
     * confirm only closes the popup and keeps the editor open. Its cancel closes the popup and
     * also runs dismissProgress2, discarding the edits. The cancel key calls it.
     */
    fun onBackPressed(): Boolean {
        EventTracker.trackClick("图片转Word结果页", name = "取消", module = "编辑页面")
        hideKeyboard(dataBinding.etContent)
        if (isContentChanged()) {
            // If the fragment has no activity, pop is null, so no popup shows and the dialog stays
            // open.
            val pop = activity?.let { ConfirmPopup(it, R.string.tips, R.string.pic2word_reserve_tips, R.string.confirm) }
            pop?.apply {
                confirmCallback = {
                    dismiss()
                }
                cancelCallback = {
                    dismiss()
                    dismissDialog()
                }
                show()
            }
        } else {
            dismissDialog()
        }
        // Returns false on every path.
        return false
    }
}
