/*
 * Handles a translation result for SimulHomeActivity2. A failure shows a toast that is reused, and
 * a completion appends the text to the current subsection and refreshes the activity.
 */
package app.ui.listener

import android.widget.Toast
import com.hd.trans.network.component.TranslateCallback
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2

class SimulHomeTranslateCallback(
    private val activity: SimulHomeActivity2,
    private val sourceText: String
) : TranslateCallback {

    override fun onTranslateFailed(code: Int, msg: String) {
        // The toast is built once and kept on the activity, so later failures reuse it.
        if (activity.toast == null) {
            activity.toast = Toast.makeText(activity, 2131821050, Toast.LENGTH_SHORT)
        }
        activity.toast!!.show()
    }

    override fun onTranslateCompleted(data: String, fromLangCode: String?, toLangCode: String?, status: Boolean) {
        activity.isWaitingResult = true

        activity.currentSubsection?.let { subsection ->
            subsection.translated = subsection.translated + data.replace("\n", "")
            // The pending subsection copies the accumulated original plus this call's source text,
            // and the accumulated translation.
            activity.pendingSubsection!!.original = subsection.original + sourceText
            activity.pendingSubsection!!.translated = subsection.translated
        }

        // The last subsection is updated with an empty string before the translation text is
        // redrawn.
        activity.updateLastSubsection("")
        activity.updateTranslationText()
    }
}
