package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.model.bean.RCEvent

/**
 * Differs from RecordFreshHandler only in also setting needRefresh before reloading.
 */
class RecordBoxModeHandler(private val fragment: OCRResultPreViewFragment) : (RCEvent.BoxMode) -> Unit {
    override fun invoke(p1: RCEvent.BoxMode) {
        // Set before the reload is requested, so the flag is already true when the fetch starts.
        fragment.needRefresh = true
        // the second argument is left at its default value
        fragment.viewModel.getRecordById(fragment.bean.id, listIds = fragment.listIds)
    }
}
