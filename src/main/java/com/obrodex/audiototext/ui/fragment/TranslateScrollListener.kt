/*
 * Drives tip animations from scroll state: when scrolling completes, each visible tip kind starts
 * a delayed job on the IO dispatcher, and while scrolling, hidden tips get slide animations posted
 * to the UI thread.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.listener.HomeSlideAnimTask
import app.ui.listener.SlideFadeAnimTask
import com.obrodex.audiototext.ui.view.CommonScrollView.ScrollListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TranslateScrollListener(val owner: TextTranslateFragment) : ScrollListener {

    override fun onScrollStateChanged(scrollComplete: Boolean) {
        if (scrollComplete) {
            if (owner.homeFragment.showSpeechTips) {
                // Cancels the pending job only while isTranslating is set, so a new scroll stop
                // restarts the delay.
                if (owner.isTranslating) owner.translatorHelper?.cancel()
                owner.translatorHelper = CoroutineScope(Dispatchers.IO).launch {
                    scrollOverVoice(owner)
                }
            }
            if (owner.homeFragment.showRecordTips) {
                // When both tips show, this job overwrites translatorHelper, leaving only it
                // reachable for cancelling.
                if (owner.isTranslating) owner.translatorHelper?.cancel()
                owner.translatorHelper = CoroutineScope(Dispatchers.IO).launch {
                    ScrollOverTipsTask(owner).run()
                }
            }
        } else {
            if (!owner.homeFragment.showSpeechTips) {
                owner.homeFragment.requireBaseActivity().runOnUiThread(HomeSlideAnimTask(owner.homeFragment))
            }
            if (!owner.homeFragment.showRecordTips) {
                owner.homeFragment.requireBaseActivity().runOnUiThread(SlideFadeAnimTask(owner.homeFragment))
            }
        }
    }
}
