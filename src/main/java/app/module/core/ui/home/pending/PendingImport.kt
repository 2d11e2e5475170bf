package app.module.core.ui.home.pending

import java.io.File

/**
 * The one file shared into the app ("open with") that waits for the home screen. The receiving
 * screen sets it; the home screen tracks it, shows a toast once and clears it.
 */
object PendingImport {
    @JvmStatic
    var pendingFile: File? = null
}
