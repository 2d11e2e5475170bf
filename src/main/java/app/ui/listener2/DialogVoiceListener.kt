/*
 * Drives the voicePlay view of a TranslationResultDialog from voice compose callbacks. Starting
 * shows loading. A failed download shows the failed state and stops the view. A completed file is
 * played through the dialog's voicePlayUtil player.
 */
package app.ui.listener2

import app.ui.binding5.ListBindingBase2
import com.hd.trans.common.interf.VoiceComposeListener
import com.obrodex.audiototext.ui.fragment.TranslationResultDialog

class DialogVoiceListener(val dialog: TranslationResultDialog) : VoiceComposeListener {
    override fun onCompleted(file: String) {
        // A file that arrives while the dialog is paused only stops the view, so nothing plays in
        // the background.
        if (dialog.isPaused) {
            (dialog.binding as ListBindingBase2).voicePlay.stopPlay()
        } else {
            (dialog.binding as ListBindingBase2).voicePlay.startPlay()
            val path = file
            dialog.voicePlayUtil.playerImp.startPlay(path)
        }
    }

    override fun onStarting() {
        val index = TranslationResultDialog.defaultIndex
        (dialog.binding as ListBindingBase2).voicePlay.loading()
    }

    override fun onDownloadFailed() {
        val index = TranslationResultDialog.defaultIndex
        (dialog.binding as ListBindingBase2).voicePlay.loadingFailed()
        (dialog.binding as ListBindingBase2).voicePlay.stopPlay()
    }
}
