/*
 * Declares argument-free callbacks marking a download's start, progress and end.
 */
package app.ui.listener2

interface DownloadListener {
    fun onStart()

    fun onProgress()

    fun onFinish()
}
