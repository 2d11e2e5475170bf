/*
 * Loads a stored translation record into the result page. It copies the record's file paths and
 * languages into the activity and its data model, then refreshes the shown image.
 */
package app.activity.task

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.ui.activity.PictureTransResultActivity

class RecordObserver(private val activity: PictureTransResultActivity) : Observer<Any?> {

    override fun onChanged(fileTranslateRecord: Any?) {
        // A null value or a value of another type fails this cast.
        val record = fileTranslateRecord as FileTranslateRecord
        activity.fileTranslateRecord = record
        activity.filePath = record.originalFilePath
        activity.translatedFilePath = record.translateFilePath
        activity.dataModel.setLanguageFrom(record.fileLanguageFrom)
        activity.dataModel.setLanguageTo(record.fileLanguageTo)
        // Fields and languages are set before showImage(true) so the refresh sees this record.
        activity.showImage(true)
    }
}
