/*
 * Translation callback for the text-file result screen. On success it hands the result to the UI,
 * saves the chosen languages on the file record and writes the translated text to the record's
 * file; on failure it only shows a toast.
 */
package app.ui.listener

import app.analytics.StreamUtils
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.network.component.TextTranslateCallback
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.ui.activity.TextFileTranslateResultActivity
import java.io.FileOutputStream

class TextFileTranslateCallback(private val activity: TextFileTranslateResultActivity) : TextTranslateCallback {

    override fun startTranslate() {

    }

    override fun onTranslateCompleted(
        translateResult: String?,
        source: String?,
        target: String?,
        deduct: Boolean
    ) {
        // Posting runs SetTextRunnable on the view's UI thread.
        activity.binding.durationText.post(SetTextRunnable(activity, translateResult))
        activity.fileTranslateRecord.textLanguageFrom =
            activity.dataModel.languageFrom?.value as HuDunLanguage?
        activity.fileTranslateRecord.textLanguageTo =
            activity.dataModel.languageTo?.value as HuDunLanguage?
        DataBaseMgr.getInstance().updateFileTranslateRecord(activity.fileTranslateRecord)
        // FileOutputStream truncates the file at translateText before the result is written.
        StreamUtils.writeString(
            translateResult,
            FileOutputStream(activity.fileTranslateRecord.translateText)
        )
    }

    override fun onTranslateFailed(code: Int, msg: String?) {
        ToastUtils.showNormal("翻译失败")
    }
}
