package com.obrodex.audiototext.ui.fragment

// Runs the fragment's resume logic again for the settings pop-up.
class SimulTransSettingPopResumeAction(private val fragment: SimulTransFragment) : () -> Unit {

    override fun invoke() {
        // This calls the lifecycle method directly, so only its body runs again.
        fragment.onResume()
    }
}
