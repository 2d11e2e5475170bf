package app.ui.listener

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.TalkHisBean
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity

/**
 * Answer of the translation of one conversation line: the translation is shown on the other
 * speaker's half (the upper text for a line spoken below, the lower text for one spoken above),
 * stored with the record and saved to the dialogue history (chatType 0 lower speaker, 1 upper).
 */
class ConverTranslateResultCallback(
    private val record: TranslateRecord,
    private val activity: ConverTranslateActivity
) : TranslateCallback {

    override fun onTranslateCompleted(
        result: String,
        sourceLanguage: String?,
        targetLanguage: String?,
        callbackSource: Boolean
    ) {
        record.contentTranslate = result
        record.translateState = 0
        DataBaseMgr.getInstance().updateTranslateRecord(record)
        if (!activity.isDestroyed) {
            val target = if (record.isReverse) activity.dataBinding.statusText else activity.dataBinding.titleText
            target.text = result
            activity.talkHistoryViewModel.saveRecord(
                TalkHisBean(originalText = record.contentOrig, transText = result, chatType = if (record.isReverse) 1 else 0)
            )
        }
        TransInit.getTrackerListener().view("对话翻译结果")
    }

    override fun onTranslateFailed(code: Int, msg: String) {
        ToastUtils.showError(R.string.conver_translate_failed)
        record.translateState = activity.errorState
        DataBaseMgr.getInstance().updateTranslateRecord(record)
    }
}
