/*
 * Posts the count with postValue, so it may be called off the main thread.
 */
package com.obrodex.audiototext.ui.viewmodel

class RecordCountCallback(private val recordViewModel: RecordViewModel) :
    (Int) -> Unit {
    override fun invoke(count: Int) {
        recordViewModel.recordCount.postValue(count)
    }
}
