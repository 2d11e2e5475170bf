package core.app.main.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.base.kit.view.ViewUtils
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.ui.bean.HomeTextModel
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/**
 * Shows the record being worked on (a new translation or one picked from the history): its
 * translation in the result area, the collect icon, and the translated state (2).
 */
class OperateRecordObserver(val fragment: TextTranslateFragment, val model: HomeTextModel) : Observer<TranslateRecord?> {
    override fun onChanged(value: TranslateRecord?) {
        fragment.translateRecord = value
        val binding = fragment.binding ?: return
        if (value == null) return
        fragment.translatedText = value.contentTranslate
        binding.resultText.text = value.contentTranslate
        if (value.languageTo != null) binding.targetLanguageText.text = value.languageTo.name
        // A record picked from the history brings its original text back into the input.
        if (!TextUtils.equals(binding.etContent.text.toString(), value.contentOrig)) {
            binding.etContent.setText(value.contentOrig)
            fragment.lastTranslatedText = value.contentOrig
        }
        ViewUtils.setVisible(binding.lyTranslateOp, true)
        ViewUtils.setVisible(binding.llAfterTitle, true)
        ViewUtils.setVisible(binding.viewTransLine, true)
        fragment.updateCollectIcon(value)
        model.setTranslateState(2)
    }
}
