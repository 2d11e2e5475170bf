/*
 * Forwards a click to the request's playCallback with its content, ttsCode and the voice view
 * taken from the Ref.
 */
package app.ui.dialog2

import android.view.View
import com.hd.trans.widgets.VoicePlayView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class VoicePlayClickListener(
    private val owner: TtsPlayRequest,
    private val viewVoice: Ref.ObjectRef<VoicePlayView>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Nothing plays if playCallback is null; the click is still tracked.
        owner.playCallback?.onPlay(
            owner.content,
            owner.ttsCode,
            viewVoice.element
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
