package com.obrodex.audiototext.ui.fragment

import app.ui.listener.TransAnimationRunnable
import kotlinx.coroutines.delay

class ScrollOverTipsTask(owner: TextTranslateFragment) {

    private val fragment = owner

    suspend fun run() {
        // Stays marked as busy for two seconds so a new scroll can cancel this job first.
        fragment.isTranslating = true
        delay(2000)
        // The coroutine runs on an IO thread, so the animation is posted to the UI thread.
        fragment.homeFragment.requireBaseActivity().runOnUiThread(TransAnimationRunnable(fragment.homeFragment))
        fragment.isTranslating = false
    }

}
