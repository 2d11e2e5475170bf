package app.feature.translate.text.actions

import androidx.lifecycle.Observer
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/**
 * "COLLECTION_SHOW": a record's collected flag was changed on another screen (history, full
 * screen). The record on show takes the flag and its collect icon follows.
 */
class CollectionShowObserver(val activity: TextTranslateActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val record = activity.translateRecord ?: return
        if (value is Boolean) record.isCollected = value
        activity.updateCollectIcon(record)
    }
}
