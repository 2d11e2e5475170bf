/*
 * Implements ActivityCloser by finishing the voice translation activity it was given.
 */
package app.ui.listener

import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity
import app.ui.dialog2.ActivityCloser

class VoiceTranslateCloseListener(val activity: VoiceTranslateActivity):ActivityCloser {
    override fun close() {
        activity.finish()
    }
}
