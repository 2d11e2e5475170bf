/*
 * Drives PhotoTransResultFragment's voicePlayView from voice compose callbacks: loading on start,
 * failed state and stop on a failed download. On completion the file path is saved to sourceFile
 * first, so it is kept even when the fragment is not resumed. In that case the view is only
 * stopped.
 */
package app.ui.listener2

import app.ui.binding5.PhotoTransResultBinding
import com.hd.trans.common.interf.VoiceComposeListener
import com.obrodex.audiototext.ui.fragment.PhotoTransResultFragment

class PhotoVoiceListener(val fragment: PhotoTransResultFragment) : VoiceComposeListener {
    override fun onCompleted(file: String) {
        fragment.sourceFile = file

        if (fragment.resumed) {
            (fragment.binding as PhotoTransResultBinding).voicePlayView.startPlay()
            fragment.voicePlayUtil.playerImp.startPlay(file)
        } else {
            (fragment.binding as PhotoTransResultBinding).voicePlayView.stopPlay()
        }
    }

    override fun onStarting() {
        (fragment.binding as PhotoTransResultBinding).voicePlayView.loading()
    }

    override fun onDownloadFailed() {
        (fragment.binding as PhotoTransResultBinding).voicePlayView.loadingFailed()
        (fragment.binding as PhotoTransResultBinding).voicePlayView.stopPlay()
    }
}
