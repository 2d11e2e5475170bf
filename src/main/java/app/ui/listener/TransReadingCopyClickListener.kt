/*
 * Copies the shown translation text to the clipboard when the activity's limit check for 1020
 * passes, then shows a toast and uses up one count.
 */
package app.ui.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.ui.binding5.ReadBindingBase
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.TransReadingActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TransReadingCopyClickListener(private val activity: TransReadingActivity, private val dataBinding: ReadBindingBase) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val trim = dataBinding.subtitleText.text.toString()
        // The click is tracked before the limit check, so denied copies are counted too.
        TransInit.getTrackerListener().click("拍照翻译", "复制翻译结果")
        if (activity.checkLimit(1020)) {
            val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("翻译结果", trim))
            ToastUtils.showNormal(activity.resources.getString(R.string.ocr_result_tips_26))
            // A count is consumed only after the copy has been made.
            activity.consumeLimitCount()
        }
        // Auto-track reporting runs whether or not the copy happened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
