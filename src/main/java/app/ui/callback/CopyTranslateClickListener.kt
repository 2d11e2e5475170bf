/*
 * Handles a copy tap by reading the subtitle text, reporting a tracker click, and, only if the
 * activity's limit check for 1020 passes, putting the text on the clipboard as plain text, showing
 * a toast and consuming one limit count.
 */
package app.ui.callback

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import app.ui.binding5.ReadBindingBase
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.ui.activity.TransReadingActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CopyTranslateClickListener(val activity: TransReadingActivity, val dataBinding: ReadBindingBase) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The text is read before the limit check, so the copy holds what was shown at tap time.
        val result: String = dataBinding.subtitleText.text.toString()
        val listener = TransReadingActivity.limitListener
        TransInit.getTrackerListener().click("拍照翻译", "复制翻译结果")
        // Copying, the toast and consumeLimitCount run only when checkLimit(1020) passes.
        if (activity.checkLimit(1020)) {
            val clipboard = activity.getSystemService("clipboard") as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("翻译结果", result))
            ToastUtils.showNormal(activity.resources.getString(2131820927))
            activity.consumeLimitCount()
        }
        // This auto-track call runs whether or not the limit check passed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
