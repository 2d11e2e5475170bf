/*
 * Brings a file picked in another app into the import folder. It takes the provider's display
 * name, or failing that the uri's last path segment, and checks its lowercased extension before
 * any bytes are read. On success it copies the stream and shows a toast with the name.
 */
package com.obrodex.audiototext.ui.fragment

import android.net.Uri
import android.provider.OpenableColumns
import app.ui.listener2.TutorialItem
import com.obrodex.audiototext.R
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.utils.FileUtils
import java.io.File

/**
 * Storage granted: the picked file is copied into the app's import folder, where the file pickers list it. A type
 * not in the page's supportedExtensions is refused.
 */
class TutorialFragmentSave1(private val fragment: TutorialItem, private val uri: Uri) : () -> Unit {
    override fun invoke() {
        val resolver = fragment.requireContext().contentResolver
        // A null cursor or an empty one falls through to the uri-based name.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment?.substringAfterLast('/') ?: ""
        if (name.substringAfterLast('.', "").lowercase() !in fragment.supportedExtensions) {
            CommonUtils.showBetterToastMessage(R.string.tran_tutorial_unsupported)
            return
        }
        // File(name).name keeps only the last path part, so the copy lands directly in the import
        // folder, replacing any file of that name.
        val target = File(FileUtils.getImportPath(), File(name).name)
        val input = resolver.openInputStream(uri)
        if (input == null) {
            CommonUtils.showBetterToastMessage(R.string.open_in_other_app_faild)
            return
        }
        // Both streams are closed by use, even if the copy throws.
        input.use { src -> target.outputStream().use { src.copyTo(it) } }
        CommonUtils.showBetterToastMessage(fragment.getString(R.string.tran_tutorial_saved, name))
    }
}
