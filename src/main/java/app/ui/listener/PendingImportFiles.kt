package app.ui.listener

/**
 * A file another app shared with this one, copied into the import folder, that the home screen
 * has not taken up yet. [type] may be empty.
 */
data class PendingImportFile(val path: String, val type: String)

/** The one pending import: set when a shared file arrives, cleared once the home screen took it. */
object PendingImportFiles {
    @JvmStatic
    var file: PendingImportFile? = null
}
