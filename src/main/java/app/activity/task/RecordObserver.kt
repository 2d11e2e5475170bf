package app.activity.task

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.ui.activity.PictureTransResultActivity

class RecordObserver<T>(private val activity: PictureTransResultActivity) : Observer<Any?> {

    override fun onChanged(fileTranslateRecord: Any?) {
        // A null record throws here, because the cast is to a non-null type.
        val record = fileTranslateRecord as FileTranslateRecord
        activity.fileRecord = record
        activity.originalFilePath = record.originalFilePath
        activity.translateFilePath = record.translateFilePath
        activity.viewModel.setLanguageFrom(record.fileLanguageFrom)
        activity.viewModel.setLanguageTo(record.fileLanguageTo)
        // Fields and languages are set before refreshPage(true) so the refresh sees this record.
        activity.refreshPage(true)
    }
}
