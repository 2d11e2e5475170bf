package app.core.common.ui.listener.pending

import app.module.core.ui.home.pending.PendingImport
import app.ui.listener.PendingImportFiles
import java.io.File

/** A file shared into the app and copied into the import folder, waiting for the home screen. [type] may be empty. */
typealias PendingImportFile = app.ui.listener.PendingImportFile

/**
 * The receive screen's slot for the shared file: setting it hands the file to the home screen (HomeFragment
 * and the home listener each take it up once on resume, show "already imported" and clear it).
 */
object PendingImportHolder {
    @JvmStatic
    var pendingImportFile: PendingImportFile?
        get() = PendingImportFiles.file
        set(value) {
            PendingImportFiles.file = value
            PendingImport.pendingFile = value?.let { File(it.path) }
        }
}
