package com.obrodex.audiototext.ui.fragment

import android.os.CountDownTimer
import app.ui.listener2.SimulTransStartRunnable

// Represents a countdown timer that stops recording when finished.
class AutoStopTimer(
    millis: Long,
    private val fragment: SimulTransFragment
) : CountDownTimer(millis, millis) {

    // Called when the countdown is finished.
    override fun onFinish() {
        // Check if the fragment is currently recording.
        if (fragment.recording) {
            // Stop the recording in the fragment.
            fragment.stopRecording()
            // Post the follow-up runnable to the fragment's handler.
            fragment.handler!!.post(SimulTransStartRunnable(fragment))
        }
    }

    // No action needed on each tick of the timer.
    override fun onTick(millisUntilFinished: Long) {}
}
