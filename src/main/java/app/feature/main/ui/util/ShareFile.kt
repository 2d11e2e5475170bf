package app.feature.main.ui.util

import android.app.Activity
import app.ocr.viewmodel.MediaUtils
import java.io.File

/** Offers the file at [path] to other apps (the system's share sheet); no path does nothing. */
fun Activity.shareFile(path: String?) {
    if (path.isNullOrEmpty()) {
        return
    }
    MediaUtils.shareFileWithChooser(this, File(path), "分享")
}
