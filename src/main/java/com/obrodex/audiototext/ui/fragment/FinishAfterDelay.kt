/*
 * Suspends for 800 milliseconds, then finishes the host activity.
 */
package com.obrodex.audiototext.ui.fragment

import kotlinx.coroutines.delay

internal suspend fun QuickTransformFragment.finishAfterDelay() {
    delay(800L)
    requireBaseActivity().finish()
}
