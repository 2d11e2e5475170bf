/*
 * Passes speech recognition events to the component's callback on its handler. It can also build
 * up finished sentences in resultBuilder. Error, result and completion events return early when no
 * callback is set.
 */
package app.recognition

import com.hd.trans.ui.component.HdRecognitionComponent.TranscriberListenerProvider
import com.lyc.speechtranscriber.TranscriberAnalysisListener
import kotlin.math.abs

class TranscriberListener(
    private val owner: TranscriberListenerProvider
) : TranscriberAnalysisListener {

    override fun onEventAsrError(error: String?) {
        if (owner.component.callBack == null) return
        owner.component.handler.post {
            owner.component.callBack?.onRecognitionFailed(error, -1)
        }
    }

    override fun onEventAsrPartialResult(result: String?) {
        if (owner.component.callBack == null) return
        // Partials are shown without being stored. For example, with built text "Hi. " and partial
        // "how", the callback gets "Hi. how" and the builder is unchanged.
        val text = if (owner.component.appendResults) {
            "${owner.component.resultBuilder}$result"
        } else {
            result
        }
        owner.component.handler.post {
            owner.component.callBack?.onRecognitionChanged(text, 1, false, result)
        }
    }

    override fun onEventSentenceEnd(result: String?) {
        if (owner.component.callBack == null) return
        val text = if (owner.component.appendResults) {
            // Append changes the shared builder, so later partials and sentences start from the
            // text that includes this sentence.
            owner.component.resultBuilder.append(result).toString()
        } else {
            result
        }
        owner.component.handler.post {
            owner.component.callBack?.onRecognitionChanged(text, 1, true, result)
        }
    }

    override fun onEventTranscriberComplete() {
        if (owner.component.callBack == null) return
        owner.component.handler.post {
            owner.component.callBack?.onRecognitionCompleted("", 0)
        }
    }

    /**
     * Reports the current and previous levels as absolute ints, for example -3.7 becomes 3. It
     * then stores the current level for the next call.
     */
    override fun onNuiAudioRMSChanged(rms: Float) {
        owner.component.callBack?.onVoiceChanged(
            abs(rms.toInt()),
            abs(owner.component.lastRms.toInt())
        )
        owner.component.lastRms = rms
    }

    override fun onEventDialogEx(dialogEx: String?) {
    }
}
