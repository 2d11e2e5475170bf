/*
 * Dialog result callback that copies a fixed translation text to the system clipboard on a
 * picture-translation screen. Each call first reports a click to the tracker. It then asks the
 * activity whether limit key 1020 allows the action, and only then copies the text, shows a toast
 * and consumes the limit.
 */
package app.ui.listener

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.ui.dialog2.ResultCallback
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.hd.trans.ui.activity.PictureTransResultActivity

/**
 * 图片翻译结果复制到剪切板的监听器
 */
class CopyResultClickListener(
    private val activity: PictureTransResultActivity,
    private val text: String
) : ResultCallback {

    override fun onResult(dialog: Dialog?, record: FileTranslateRecord?) {
        val textContent = text
        TransInit.getTrackerListener().click("拍照翻译", "复制翻译结果")
        if (activity.checkLimit(1020)) {
            val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("翻译结果", textContent)
            cmb.setPrimaryClip(clipData)
            ToastUtils.showNormal(
                activity.resources.getString(2131820941)
            )
            // The limit is consumed only after a successful copy, so a refused check leaves the
            // count untouched.
            activity.consumeLimit()
        }
    }
}
