package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.global.Config
import kotlin.jvm.internal.Lambda

class StartOrStopCallback (private val fragment:SimulTransFragment): Lambda<Unit>(1),(Boolean) -> Unit {
    /**
     * The Boolean is ignored, so every call tries to start recording and never stops it.
     */
    override fun invoke(b: Boolean){
        // Paid quota skips the usage check.
        if (Config.hasAnyPaidQuota()) {
            fragment.startRecording()
        } else {
            // Without paid quota, recording only starts if the usage check for this feature passes
            if(fragment.isLimit4Use(1033)){
                fragment.startRecording()
            }
        }
    }
}
