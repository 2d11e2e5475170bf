/*
 * Marks the app as initialized and starts a file translation through the given
 * FileTranslateManager.
 */
package com.obrodex.audiototext.ui.service

import com.hd.trans.network.component.FileTranslateManager
import com.obrodex.audiototext.RecognizeApp

internal suspend fun quickTransFormWord(
    mFileTranslateManager: FileTranslateManager,
    preDocumentTranslateLanguage: String?,
    postDocumentTranslateLanguage: String?,
    path: String?,
    passWord: String?,
) {
    RecognizeApp.getInstance().isInitialized = true
    // Both languages are force-unwrapped, so a null throws NullPointerException; a null password
    // is passed as an empty string.
    mFileTranslateManager.fileTranslate(
        preDocumentTranslateLanguage!!,
        postDocumentTranslateLanguage!!,
        path,
        passWord ?: "",
    )
}
