package core.app.main.ui.fragment

import androidx.lifecycle.Observer
import com.hd.trans.db.DataBaseMgr
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/**
 * "COLLECTION_SHOW": a record's collected flag was changed on another screen (history, full
 * screen). The current record is read again so its collect icon follows.
 */
class CollectionShowObserver(val fragment: TextTranslateFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val record = fragment.translateRecord ?: return
        if (value is Boolean) record.isCollected = value
        fragment.updateCollectIcon(record)
    }
}
