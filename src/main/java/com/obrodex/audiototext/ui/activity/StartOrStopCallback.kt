/*
 * Toggles recording when hasRemainingQuota() holds or, failing that, checkLimit(1033) passes;
 * granted is ignored.
 */
package com.obrodex.audiototext.ui.activity

class StartOrStopCallback(private val activity: SimulHomeActivity2) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (activity.hasRemainingQuota() || activity.checkLimit(
                1033
            )
        ) {
            activity.toggleRecording()
        }
    }
}
