package app.audio.main.ui.listener

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.FileTranslateRecord
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity
import com.obrodex.audiototext.utils.CommonUtils

/** Puts the loaded records into the list; the select text shows only while there are records. */
class RecordListObserver(private val activity: PictureTransHistoryActivity) : Observer<List<FileTranslateRecord>?> {
    override fun onChanged(value: List<FileTranslateRecord>?) {
        if (value != null) {
            activity.adapter.setList(value)
            CommonUtils.setVisibleOrGone(activity.binding.layoutTitle.rightText, value.isNotEmpty())
        }
    }
}
