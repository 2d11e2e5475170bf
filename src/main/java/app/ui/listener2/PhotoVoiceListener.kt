package app.ui.listener2

import app.ui.binding5.PhotoTransResultBinding2
import com.hd.trans.common.interf.VoiceComposeListener
import com.obrodex.audiototext.ui.fragment.PhotoTransResultFragment

class PhotoVoiceListener(val fragment: PhotoTransResultFragment) : VoiceComposeListener {
    override fun onCompleted(file: String) {
        // The path is stored before the resume check, so it is kept even when playback is skipped.
        fragment.sourceFile = file

        // Audio starts only while the fragment is resumed; otherwise the view is stopped.
        if (fragment.resumed) {
            (fragment.binding as PhotoTransResultBinding2).playView.startPlay()
            fragment.voicePlayUtil.playerImp.startPlay(file)
        } else {
            (fragment.binding as PhotoTransResultBinding2).playView.stopPlay()
        }
    }

    override fun onStarting() {
        val index = PhotoTransResultFragment.animType
        (fragment.binding as PhotoTransResultBinding2).playView.loading()
    }

    /**
     * Shows the failure state, then stops the play animation.
     */
    override fun onDownloadFailed() {
        val index = PhotoTransResultFragment.animType
        (fragment.binding as PhotoTransResultBinding2).playView.loadingFailed()
        (fragment.binding as PhotoTransResultBinding2).playView.stopPlay()
    }
}
