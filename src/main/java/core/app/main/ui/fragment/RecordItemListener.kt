package core.app.main.ui.fragment

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment
import core.app.main.ui.adapter.TextRecordAdapter

/** A history record's buttons: voice goes through the permission and limit path; collect toggles. */
class RecordItemListener(val fragment: TextTranslateFragment) : TextRecordAdapter.ItemActionListener {
    override fun onPlay(view: VoicePlayView, record: TranslateRecord, isTranslateText: Boolean, position: Int) {
        TextTranslateFragment.playVoiceWithPermission(fragment, view, record, isTranslateText, position)
    }

    override fun onCollect(record: TranslateRecord, position: Int) {
        record.isCollected = !record.isCollected
        DataBaseMgr.getInstance().updateTranslateRecord(record)
        fragment.recordAdapter?.notifyItemChanged(position)
        // The record on show may be this one; its icon follows.
        if (fragment.translateRecord?.id == record.id) fragment.updateCollectIcon(record)
    }
}
