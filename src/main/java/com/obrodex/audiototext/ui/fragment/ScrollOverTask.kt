/*
 * Marks the fragment as translating for two seconds, then runs the home fragment's slide animation
 * on the UI thread.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.listener.HomeFragmentSlideAnimation
import kotlinx.coroutines.delay

class ScrollOverTask(private val fragment: TextTranslateFragment) {

    suspend fun scrollOver() {
        fragment.isTranslating = true
        delay(2000)
        fragment.homeFragment.requireBaseActivity().runOnUiThread( HomeFragmentSlideAnimation(fragment.homeFragment))
        // The flag is cleared once the Runnable is handed over, which may be before it runs.
        fragment.isTranslating = false
    }
}
