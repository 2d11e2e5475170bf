/*
 * Loads the chosen text of a file translation into the editor when the observed record arrives.
 * The record is stored on the activity, and showTranslation picks translateText or originalText as
 * a file path. The file's whole content fills textContent and etContent. Any failure, such as a
 * missing file, is only printed.
 */
package app.activity.task

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.framework.rom.IOUtils
import com.hd.trans.ui.activity.EditTransResultActivity
import java.io.FileInputStream

class EditTransResultObserver<T>(private val activity: EditTransResultActivity):Observer<T> {
    override fun onChanged(t: T) {
        activity.fileTranslateRecord = t as FileTranslateRecord
        val filePath = if (activity.showTranslation) activity.fileTranslateRecord.translateText else
            activity.fileTranslateRecord.originalText
        try {
            val input = FileInputStream(filePath)
            activity.textContent = IOUtils.toString(input)
            activity.dataBinding.etContent.setText(activity.textContent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
