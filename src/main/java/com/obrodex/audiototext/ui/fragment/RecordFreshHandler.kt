package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.model.bean.RCEvent

class RecordFreshHandler(private val fragment: OCRResultPreViewFragment) : (RCEvent.RecordFresh) -> Unit {
    /**
     * Reloads the record by the bean's id and current id list, leaving needRefresh untouched.
     */
    override fun invoke(p1: RCEvent.RecordFresh) {
        // the second argument is left at its default value
        fragment.viewModel.getRecordById(fragment.bean.id, listIds = fragment.listIds)
    }
}
