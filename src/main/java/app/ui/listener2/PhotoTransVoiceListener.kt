/*
 * Voice compose callback that shows the fragment's loading dialog on start and dismisses it on
 * failure or completion.
 */
package app.ui.listener2

import com.hd.trans.common.interf.VoiceComposeListener
import com.obrodex.audiototext.ui.fragment.PhotoTransResultFragment

class PhotoTransVoiceListener(val fragment: PhotoTransResultFragment) : VoiceComposeListener {

    override fun onDownloadFailed() {
        fragment.loadingDialog.dismiss()
    }

    override fun onStarting() {
        fragment.loadingDialog.showLoading()
    }

    override fun onCompleted(file: String) {
        // The composed file path must be stored before openQuickTransform runs.
        fragment.sourceFile = file
        fragment.openQuickTransform()
        fragment.loadingDialog.dismiss()
    }
}
