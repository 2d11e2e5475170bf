/*
 * A no-argument callback that resets the download dialog's progress, empties the manager's pending
 * languages and releases it, sets isDownloading, then has the dialog report a translation failure.
 */
package com.obrodex.audiototext.ui.dialog

import android.content.Context
import app.audio.text.ui.dialog.TextTransDownLangDialog
import com.belriza.assistant.manager.OfflineTranslatorManager

class TextTransDownLangCallback(
    private val downloader: TextTransDownLangDialog,
    private val offlineTranslatorManager: OfflineTranslatorManager,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        downloader.resetProgress()
        offlineTranslatorManager.pendingLanguages.clear()
        offlineTranslatorManager.release()
        downloader.isDownloading = true
        downloader.notifyTransFailure(context)
    }
}
