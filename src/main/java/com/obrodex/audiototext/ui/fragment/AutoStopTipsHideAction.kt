package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.utils.CommonUtils

// Hides the auto-stop tips and notifies the fragment.
class AutoStopTipsHideAction(private val fragment: SimulTransFragment) : () -> Unit {

    override fun invoke() {
        // Set the visibility of the auto-stop tips to GONE.
        CommonUtils.setVisibleOrGone(fragment.mDataBinding.textLabelFive, false)
        // The fragment is notified only after the tips view has been set to gone.
        fragment.handler?.removeCallbacks(fragment.clearTipsTask)
    }
}
