/*
 * Click action that forwards a record and its row position to the holder's listener as a share
 * request, if a listener is set.
 */
package com.obrodex.audiototext.ui.vm

import app.home.menu.RecordViewHolder
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class FileVhOnBindData1(
    private val recordViewHolder: RecordViewHolder,
    private val data: RCOcrRecordBean,
    private val dataPosition: Int
) :
    () -> Unit {
    override fun invoke() {
        recordViewHolder.listener?.onItemShare(data, dataPosition)
    }
}
