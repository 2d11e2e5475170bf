package com.obrodex.audiototext.ui.fragment

// Initiates the recording process for a simultaneous translation fragment.
class AutoStopTipsStartAction(private val fragment: SimulTransFragment) : () -> Unit {

    override fun invoke() {
        // This does not check fragment.recording before starting.
        fragment.startRecording()
    }
}
