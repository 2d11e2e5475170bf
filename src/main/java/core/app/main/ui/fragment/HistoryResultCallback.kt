package core.app.main.ui.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/**
 * Takes the history screen's result (TextHisActivity) and makes the chosen record the model's
 * operate record, as the text translation activity does.
 */
class HistoryResultCallback(val fragment: TextTranslateFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val intent = result.data
        // Only result code 10101 with data is handled.
        if (result.resultCode != 10101 || intent == null) return
        val model = fragment.homeTextModel ?: return
        val list = model.listTranslateRecord?.value
        model.setOperateRecord(list?.get(intent.getIntExtra("History_index", 0)))
    }
}
