package app.feature.translate.text.actions

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.ui.activity.TextTranslateActivity
import core.app.main.ui.adapter.TextRecordAdapter

/** A history record's buttons: voice goes through the permission and limit path; collect toggles. */
class HistoryItemActionListener(val activity: TextTranslateActivity) : TextRecordAdapter.ItemActionListener {
    override fun onPlay(view: VoicePlayView, record: TranslateRecord, isTranslateText: Boolean, position: Int) {
        activity.playWithPermission(view, record, isTranslateText, 1)
    }

    override fun onCollect(record: TranslateRecord, position: Int) {
        record.isCollected = !record.isCollected
        DataBaseMgr.getInstance().updateTranslateRecord(record)
        activity.historyAdapter?.notifyItemChanged(position)
        // The record on show may be this one; its icon follows.
        if (activity.translateRecord?.id == record.id) activity.updateCollectIcon(record)
    }
}
