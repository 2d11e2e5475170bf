/*
 * Closes the dialog by finishing the voice translation activity.
 */
package app.ui.listener

import app.ui.dialog2.ActivityCloser
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity

class VoiceTranslateActivityCloser(
    private val activity: VoiceTranslateActivity
) : ActivityCloser {

    override fun close() {
        activity.finish()
    }
}
