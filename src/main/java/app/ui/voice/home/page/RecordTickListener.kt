package app.ui.voice.home.page

import android.os.SystemClock
import android.widget.Chronometer
import app.login.LoginEntry
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

/**
 * The recording clock's tick: on the channel with the trial limit, a user without VIP who is on
 * the trial setting may record 30 s; then the recording ends and the retain dialog is offered.
 */
class RecordTickListener(private val fragment: VoiceTransFragment) : Chronometer.OnChronometerTickListener {
    override fun onChronometerTick(chronometer: Chronometer) {
        val seconds = (SystemClock.elapsedRealtime() - chronometer.base) / 1000
        if (!Config.isHuaweiChannel() || Preferences.intSetting != 1 || seconds < 30) {
            return
        }
        var vip = false
        if (LoginEntry.getInstance().userInfoLiveData != null) {
            val user = LoginEntry.getInstance().userInfoLiveData.value
            vip = user?.vip != null && user.vip!!.isNotEmpty() && user.vip!![0].auth_value!! > user.nowtime
        }
        if (!vip) {
            chronometer.stop()
            fragment.showRetainDialog()
        }
    }
}
