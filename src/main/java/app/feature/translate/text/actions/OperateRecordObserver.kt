package app.feature.translate.text.actions

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.base.ui.ext.view.setVisibleOrGone
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.ui.bean.HomeTextModel
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/**
 * Shows the record being worked on (a new translation or one picked from the history): its
 * translation in the result area, the collect icon, and the translated state (2).
 */
class OperateRecordObserver(val activity: TextTranslateActivity, val model: HomeTextModel) : Observer<TranslateRecord?> {
    override fun onChanged(value: TranslateRecord?) {
        activity.translateRecord = value
        if (value == null) return
        val binding = activity.dataBinding
        activity.translatedText = value.contentTranslate
        binding.tvResult.text = value.contentTranslate
        if (value.languageTo != null) binding.tvTargetLanguage.text = value.languageTo.name
        // A record picked from the history brings its original text back into the input.
        if (!TextUtils.equals(binding.etContent.text.toString(), value.contentOrig)) {
            binding.etContent.setText(value.contentOrig)
            activity.lastQueryText = value.contentOrig
        }
        setVisibleOrGone(binding.lyTranslateOp, true)
        setVisibleOrGone(binding.llAfterTitle, true)
        setVisibleOrGone(binding.viewTransLine, true)
        activity.updateCollectIcon(value)
        model.setTranslateState(2)
    }
}
