/*
 * Forwards recorder events to the component's record file callback. Start creates a file for the
 * id, incoming bytes are written to it, and stop saves it.
 */
package app.recognition

import com.hd.trans.ui.component.HdRecognitionComponent.RecordingListenerProvider
import com.lyc.speechtranscriber.RecordingListener

class RecordingCallbackAdapter(
    private val owner: RecordingListenerProvider
) : RecordingListener {

    override fun readBytes(data: ByteArray?) {
        // With no record file callback set, each event is dropped.
        owner.component.recordFileCallback?.writeByteToFile(data)
    }

    override fun startRecording(id: String) {
        owner.component.recordFileCallback?.createRecordFile(id)
    }

    override fun stopRecording(id: String) {
        // 结束录音并将pcm转为wav
        owner.component.recordFileCallback?.savePcmToWav(id)
    }
}
