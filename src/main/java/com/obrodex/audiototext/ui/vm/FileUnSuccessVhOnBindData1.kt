/*
 * Click action for a record row that sends the record and its position to the holder's
 * selectListener as a share request, and does nothing without a listener.
 */
package com.obrodex.audiototext.ui.vm

import app.home.menu.RecordItemHolder
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class FileUnSuccessVhOnBindData1(
    private val recordItemHolder: RecordItemHolder,
    private val data: RCOcrRecordBean,
    private val dataPosition: Int
) :
    () -> Unit {
    override fun invoke() {
        recordItemHolder.selectListener?.onItemShare(data, dataPosition)
    }
}
