package standin

import com.lyc.speechtranscriber.NuiSdkClient
import org.robolectric.shadows.ShadowAudioRecord
import java.util.concurrent.LinkedBlockingQueue

/** A voice at the microphone (Robolectric's AudioRecord) and the cloud engine's ear for it: [say] queues 0.3 s of tone the transcriber hears as that text. */
object Speaker {
    private val audio = LinkedBlockingQueue<ByteArray>()
    private val words = LinkedBlockingQueue<String>()

    fun install() {
        audio.clear(); words.clear()
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(b: ByteArray, off: Int, n: Int, blocking: Boolean): Int {
                val block = audio.poll() ?: ByteArray(n)
                System.arraycopy(block, 0, b, off, minOf(n, block.size))
                return n
            }
        })
        NuiSdkClient.setRecogniser { words.poll() }
    }

    fun say(text: String) {
        words.add(text)
        repeat(3) { audio.add(ByteArray(3200) { i -> if (i % 2 == 1) (if (i % 32 < 16) 0x10 else -0x10).toByte() else 0 }) }
    }
}
