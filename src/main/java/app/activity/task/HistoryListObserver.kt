/*
 * Feeds the picture-translation history list: a non-null record list replaces the adapter's data,
 * and the title's right text is shown only while that list has entries.
 */
package app.activity.task

import androidx.lifecycle.Observer
import app.common.CommonUtil
import com.hd.trans.db.bean.FileTranslateRecord
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity

class HistoryListObserver<T>(private val activity: PictureTransHistoryActivity):Observer<T> {
    override fun onChanged(t: T) {
        (t as List<FileTranslateRecord>?)?.let {
            activity.adapter.setList(it)
            CommonUtil.setVisible(activity.binding.layoutTitle.rightText, it.isNotEmpty())
        }
    }

}
