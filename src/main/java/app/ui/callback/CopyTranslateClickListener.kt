package app.ui.callback

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import app.ui.binding5.TransReadingBinding
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.ui.activity.TransReadingActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CopyTranslateClickListener(val activity: TransReadingActivity, val dataBinding: TransReadingBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The text is read and the click tracked before the limit check, so both happen even when
        // the copy is blocked.
        val result: String = dataBinding.tvResult.text.toString()
        val listener = TransReadingActivity.limit4UseListener
        TransInit.getTrackerListener().click("拍照翻译", "复制翻译结果")
        // Copying, the toast and onCopied run only when checkUseLimit(1020) passes.
        if (activity.checkUseLimit(1020)) {
            val clipboard = activity.getSystemService("clipboard") as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("翻译结果", result))
            ToastUtils.showNormal(activity.resources.getString(2131820927))
            activity.onCopied()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
